/*
 * Model contract that adds no members to those IModel requires.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface PayModel2 extends IModel {
}
