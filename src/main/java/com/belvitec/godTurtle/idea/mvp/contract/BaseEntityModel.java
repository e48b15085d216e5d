/*
 * Model contract with one call that looks up a BaseEntity for a package name and emits it as an
 * Observable.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface BaseEntityModel extends IModel {

    Observable<BaseEntity> fetchBaseEntity(String packageName);
}
