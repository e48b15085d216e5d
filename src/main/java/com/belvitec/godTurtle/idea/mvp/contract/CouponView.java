package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

/**
 * The login screen: the sent SMS code comes as a plain BaseEntity; loading state is switched on
 * and off by two separate calls.
 */
public interface CouponView extends IView {
    void onSmsCodeSent(BaseEntity baseEntity);

    /** The WeChat account has no phone yet (code 20000): its sns_id is saved, a phone is to be bound. */
    void onSnsIdSaved();

    void onLoginSuccess();

    void showLoading();

    void hideLoading();
}
