/*
 * Once a LitePal update or delete finishes, for any row count including zero, calls
 * ShortCutsLineActivity.triggerReportServerId with the activity reached through holder.outer.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

final class ShortCutsUpdateCallback implements UpdateOrDeleteCallback {
    final
    ServerSaveCallback holder;

    ShortCutsUpdateCallback(ServerSaveCallback holder) {
        super();

        this.holder = holder;
    }


    @Override
    public final void onFinish(int rowsAffected) {
        ShortCutsLineActivity.triggerReportServerId(this.holder.outer.activity);
    }
}
