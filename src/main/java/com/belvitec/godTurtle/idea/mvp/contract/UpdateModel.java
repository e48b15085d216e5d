/*
 * Model contract that declares no members beyond those of IModel.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface UpdateModel extends IModel {
}
