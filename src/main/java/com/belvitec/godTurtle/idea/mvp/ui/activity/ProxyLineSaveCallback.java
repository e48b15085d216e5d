/*
 * Once a LitePal save finishes, whether or not it succeeded, finishes the activity held by the
 * LineSaver.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import org.litepal.crud.callback.SaveCallback;

final class ProxyLineSaveCallback implements SaveCallback {
    final
    ProxyLineActivity.LineSaver outer;

    ProxyLineSaveCallback(ProxyLineActivity.LineSaver outer) {
        super();

        this.outer = outer;
    }


    @Override
    public final void onFinish(boolean success) {
        this.outer.activity.finish();
    }
}
