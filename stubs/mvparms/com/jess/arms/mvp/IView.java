// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.mvp.IView.
package com.jess.arms.mvp;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;

/**
 * The V of MVP. Every method has a default, so a view implements only what it shows: loading
 * states are no-ops, messages are shown as a toast, killMyself finishes an activity.
 */
public interface IView {
    default void showLoading() {
    }

    /** A loading state with a text; shows the plain loading state unless overridden. */
    default void showLoading(String message) {
        showLoading();
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    default void killMyself() {
        if (this instanceof Activity) ((Activity) this).finish();
    }
}
