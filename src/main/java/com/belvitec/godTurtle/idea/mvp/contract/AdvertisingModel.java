/*
 * Model contract of three Observable calls: a ConfigV2Entity, user info as a plain String for a
 * token, and an AppAdvertising for an app key.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity;

import io.reactivex.Observable;

public interface AdvertisingModel extends IModel {
    Observable<ConfigV2Entity> fetchConfig();

    Observable<String> getUserInfo(String token);

    Observable<AppAdvertising> fetchAdvertising(String appKey);
}
