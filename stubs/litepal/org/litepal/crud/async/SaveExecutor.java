// Stand-in for LitePal 3.x: handle of LitePalSupport.saveAsync().
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor extends AsyncExecutor<Boolean, SaveCallback> {
    public SaveExecutor(Callable<Boolean> task) {
        super(task);
    }

    public void listen(SaveCallback callback) {
        setListener(callback);
    }

    @Override
    protected void onResult(SaveCallback callback, Boolean result) {
        callback.onFinish(result != null && result);
    }
}
