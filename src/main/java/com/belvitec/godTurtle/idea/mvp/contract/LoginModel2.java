package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

/**
 * Login requests (LoginModel). The login answers come as raw JSON strings, so a caller can read
 * codes the entity does not model (sns_id of code 20000).
 */
public interface LoginModel2 extends IModel {
    /** /user/login with all seventeen fields, in ApiService.login's order (WeChat: type 4, access_code). */
    Observable<String> registerAccount(String type, String email, String password, String code, String phone,
                                       String union_id, String open_id, String nickname, String sex,
                                       String province, String city, String country, String head_img_url,
                                       String verify_code, String access_code, String device_name, String sns_id);

    /** /user/login-with-phone: SMS code, country code, phone. */
    Observable<String> loginBySms(String sms_code, String code, String phone);

    /** /sms/send: country code, phone, type. */
    Observable<BaseEntity> sendSmsCode(String code, String phone, String type);

    Observable<AppAdvertising> fetchLoginAdvertising(String token);

    Observable<AppAdvertising> fetchSplashAdvertising(String token);
}
