package com.belvitec.godTurtle.idea.mvp.ui.activity;

/**
 * When run, calls refreshPingLog on the callback's activity.
 */
final class NetTestTask implements Runnable {
    final NetTestActivity.PingCallback outer;

    NetTestTask(NetTestActivity.PingCallback outer) {
        super();

        this.outer = outer;
    }


    @Override
    public final void run() {
        NetTestActivity.refreshPingLog(this.outer.activity);
    }
}
