/*
 * View contract with two independent callbacks: one receives an AliPayResEntity result, the other
 * a CouponEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity;

public interface PayResultView extends IView {
    void showAliPayResult(AliPayResEntity result);
    void showCoupon(CouponEntity entity);
}
