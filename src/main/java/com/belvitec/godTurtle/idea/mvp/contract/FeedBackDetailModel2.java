/*
 * Feedback detail calls that fetch one item by id and send a reply. Both take a String key and
 * answer through Observables.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity;

import io.reactivex.Observable;

public interface FeedBackDetailModel2 extends IModel {
    Observable<FeedBackDetailEntity> queryFeedBackDetail(String id,String key);

    Observable<BaseEntity> replyFeedBack(String replyId,String key);
}
