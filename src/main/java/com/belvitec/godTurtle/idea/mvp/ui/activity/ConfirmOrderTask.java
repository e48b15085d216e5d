package com.belvitec.godTurtle.idea.mvp.ui.activity;

/**
 * When run, calls onCallbackResult on the callback's activity.
 */
final class ConfirmOrderTask implements Runnable {
    final ConfirmOrderActivity.ActivityCallback outer;

    ConfirmOrderTask(ConfirmOrderActivity.ActivityCallback outer) {
        super();

        this.outer = outer;
    }


    @Override
    public final void run() {
        this.outer.activity.onCallbackResult();
    }
}
