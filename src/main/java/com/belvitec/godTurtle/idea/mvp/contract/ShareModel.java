/*
 * Model contract adding nothing to the members IModel declares.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface ShareModel extends IModel {
}
