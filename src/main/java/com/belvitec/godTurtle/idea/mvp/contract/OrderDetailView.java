/*
 * View callback that receives one order entity to display.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity;

public interface OrderDetailView extends IView {
    void showOrderDetail(OrderEntity orderEntity);
}
