/*
 * Advert data calls, each answering through an RxJava Observable. They cover lookup by id or by a
 * JSON type string, a location query with lat and lng passed as Strings, and a page fetch that
 * returns a raw String.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface AdvertDataModel extends IModel {
    Observable<AppAdvertising> queryAdvertById(String id);
    Observable<BaseEntity> queryAdvert(String type, String lat, String lng);
    Observable<String> queryAdvertPage(String id, String link,String token, String deviceMac, String userName);

    Observable<AppAdvertising> queryAdvertByType(String json);
}
