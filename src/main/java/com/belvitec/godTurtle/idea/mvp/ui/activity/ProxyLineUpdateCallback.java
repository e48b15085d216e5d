/*
 * Once a LitePal update or delete finishes, for any rowsAffected count including zero, finishes
 * the activity held by the LineSaver.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

final class ProxyLineUpdateCallback implements UpdateOrDeleteCallback {
    final ProxyLineActivity.LineSaver outer;

    ProxyLineUpdateCallback(ProxyLineActivity.LineSaver outer) {
        super();

        this.outer = outer;
    }


    @Override
    public final void onFinish(int rowsAffected) {
        this.outer.activity.finish();
    }
}
