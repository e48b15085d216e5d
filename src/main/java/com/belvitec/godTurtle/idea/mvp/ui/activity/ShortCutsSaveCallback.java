/*
 * Once a LitePal save finishes, whether or not it succeeded, calls
 * ShortCutsLineActivity.triggerReportServerId with the activity reached through holder.outer.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import org.litepal.crud.callback.SaveCallback;

final class ShortCutsSaveCallback implements SaveCallback {
    final ServerSaveCallback holder;

    ShortCutsSaveCallback(ServerSaveCallback holder) {
        super();

        this.holder = holder;
    }


    @Override
    public final void onFinish(boolean success) {
        ShortCutsLineActivity.triggerReportServerId(this.holder.outer.activity);
    }
}
