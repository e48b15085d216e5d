/*
 * Model contract with one call that fetches the feedback list for a user id, with an authorization
 * string passed alongside.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

import io.reactivex.Observable;

public interface FeedBackListModel2 extends IModel {
    Observable<FeedBackListEntity> fetchFeedBackList(String authorization, String userId);
}
