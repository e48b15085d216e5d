/*
 * Model contract with one call that fetches a ProductsEntity for an authorization string and emits
 * it as an Observable.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity;

import io.reactivex.Observable;

public interface ProductModel extends IModel {
    Observable<ProductsEntity> fetchProducts(String authorization);
}
