// Stand-in for LitePal 3.x: runs a database task on a worker thread; the listener gets its result
// on the main thread, whether it is registered before or after the task ends.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncExecutor<R, L> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private boolean done;
    private R result;
    private L listener;

    protected AsyncExecutor(final Callable<R> task) {
        WORKER.execute(() -> {
            R value;
            try {
                value = task.call();
            } catch (Exception e) {
                value = null;
            }
            finish(value);
        });
    }

    private synchronized void finish(R value) {
        result = value;
        done = true;
        if (listener != null) deliver();
    }

    protected synchronized void setListener(L l) {
        listener = l;
        if (done) deliver();
    }

    private void deliver() {
        final L l = listener;
        final R r = result;
        listener = null;
        new Handler(Looper.getMainLooper()).post(() -> onResult(l, r));
    }

    protected abstract void onResult(L listener, R result);
}
