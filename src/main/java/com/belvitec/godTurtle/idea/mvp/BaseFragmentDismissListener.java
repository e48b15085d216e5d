/*
 * Dismiss listener for BaseFragment notifications; it ignores the fragment and does nothing.
 */
package com.belvitec.godTurtle.idea.mvp;

import com.kongzue.dialog.interfaces.OnDismissListener;

class BaseFragmentDismissListener implements OnDismissListener {
    BaseFragmentDismissListener(BaseFragment baseFragment) {
    }

    @Override
    public void onDismiss() {

    }
}
