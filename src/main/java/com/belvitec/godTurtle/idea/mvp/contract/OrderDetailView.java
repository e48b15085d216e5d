package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity;

public interface OrderDetailView extends c_2 {
    /**
     * The detail arrives as one OrderEntity.
     */
    void showOrderDetail(OrderEntity orderEntity);
}
