/*
 * Dismiss listener for BaseActivity notifications; it ignores the activity and does nothing.
 */
package com.belvitec.godTurtle.idea.mvp;

import com.kongzue.dialog.interfaces.OnDismissListener;

class BaseActivityDismissListener implements OnDismissListener {
    BaseActivityDismissListener(BaseActivity baseActivity) {
    }

    @Override
    public void onDismiss() {

    }
}
