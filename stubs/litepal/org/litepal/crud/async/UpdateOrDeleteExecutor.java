// Stand-in for LitePal 3.x: handle of the async update and delete calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer, UpdateOrDeleteCallback> {
    public UpdateOrDeleteExecutor(Callable<Integer> task) {
        super(task);
    }

    public void listen(UpdateOrDeleteCallback callback) {
        setListener(callback);
    }

    @Override
    protected void onResult(UpdateOrDeleteCallback callback, Integer result) {
        callback.onFinish(result != null ? result : 0);
    }
}
