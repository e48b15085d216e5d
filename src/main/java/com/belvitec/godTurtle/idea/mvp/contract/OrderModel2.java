/*
 * Model contract that declares no methods beyond IModel.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface OrderModel2 extends IModel {
}
