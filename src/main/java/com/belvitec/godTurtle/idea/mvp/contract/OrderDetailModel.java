/*
 * Model call that fetches one order as an Observable, looked up by its order number string.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity;

import io.reactivex.Observable;

public interface OrderDetailModel extends IModel {
    Observable<OrderEntity> queryOrderDetail(String orderNo);
}
