package com.belvitec.godTurtle.idea.mvp.ui.activity;

/**
 * When run, closes the order screen (posted 3 s after a paid order).
 */
final class ConfirmOrderTask implements Runnable {
    final ConfirmOrderActivity activity;

    ConfirmOrderTask(ConfirmOrderActivity activity) {
        super();

        this.activity = activity;
    }


    @Override
    public final void run() {
        this.activity.closeActivity();
    }
}
