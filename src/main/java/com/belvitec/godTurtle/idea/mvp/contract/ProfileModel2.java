/*
 * Model contract with one call that takes an authorization string and a user id and emits a plain
 * BaseEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ProfileModel2 extends IModel {
    Observable<BaseEntity> fetchProfile(String authorization, String userId);
}
