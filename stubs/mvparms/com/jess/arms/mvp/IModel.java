// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

/** The M of MVP: data access for one screen. */
public interface IModel {
    /** Called by the presenter's onDestroy; releases what the model holds. */
    void onDestroy();
}
