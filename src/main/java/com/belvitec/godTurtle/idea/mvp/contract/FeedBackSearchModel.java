/*
 * Model call that searches feedback by keywords under a String key, answering with a list entity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

import io.reactivex.Observable;

public interface FeedBackSearchModel extends IModel {

    Observable<FeedBackListEntity> searchFeedBack(String key, String keywords);
}
