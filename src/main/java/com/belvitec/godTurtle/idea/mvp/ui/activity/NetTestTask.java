package com.belvitec.godTurtle.idea.mvp.ui.activity;

/**
 * When run, starts the next ping of the activity (updatePingLog).
 */
final class NetTestTask implements Runnable {
    final NetTestActivity outer;

    NetTestTask(NetTestActivity outer) {
        super();

        this.outer = outer;
    }


    @Override
    public final void run() {
        this.outer.updatePingLog();
    }
}
