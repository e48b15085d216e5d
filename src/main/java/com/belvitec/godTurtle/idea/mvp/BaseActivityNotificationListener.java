/*
 * Click listener for BaseActivity notifications; it takes the activity, keeps nothing, and ignores
 * clicks.
 */
package com.belvitec.godTurtle.idea.mvp;

import com.kongzue.dialog.interfaces.OnNotificationClickListener;

class BaseActivityNotificationListener implements OnNotificationClickListener {
    BaseActivityNotificationListener(BaseActivity baseActivity) {
    }

    @Override
    public void onClick() {

    }
}
