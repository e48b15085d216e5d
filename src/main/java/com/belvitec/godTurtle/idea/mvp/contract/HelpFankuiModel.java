/*
 * Model call that fetches the help feedback entity for a String key as an Observable.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity;

import io.reactivex.Observable;

public interface HelpFankuiModel extends IModel {
    Observable<HelpFankuiEntity> queryHelpFankui(String key);
}
