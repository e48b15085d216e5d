/*
 * Holds a ProductView for getView and returns the StoreModel it is given unchanged, typed as
 * ProductModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ProductModel
import com.belvitec.godTurtle.idea.mvp.contract.ProductView
import com.belvitec.godTurtle.idea.mvp.model.StoreModel

class StorePresenter2(private val view: ProductView) {
    fun getView(): ProductView = view
    fun bindModel(model: StoreModel): ProductModel = model
}
