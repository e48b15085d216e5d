package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

/**
 * The coupon outcome comes as a plain BaseEntity; loading state is switched on and off by two
 * separate calls.
 */
public interface CouponView extends IView {
    void showCouponResult(BaseEntity baseEntity);

    void showLoading();

    void hideLoading();
}
