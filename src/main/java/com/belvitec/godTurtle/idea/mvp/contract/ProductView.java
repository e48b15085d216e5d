/*
 * View contract whose single callback passes a ProductsEntity to the view.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity;

public interface ProductView extends IView {
    void showProducts(ProductsEntity entity);
}
