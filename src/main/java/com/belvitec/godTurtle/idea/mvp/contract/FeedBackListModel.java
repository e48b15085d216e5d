/*
 * Model call that fetches the feedback list for a String key as an Observable.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

import io.reactivex.Observable;

public interface FeedBackListModel extends IModel {
    Observable<FeedBackListEntity> queryFeedBackList(String key);
}
