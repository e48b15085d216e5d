// Stand-in for LitePal 3.x: handle of LitePal.findAllAsync(..).
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> extends AsyncExecutor<List<T>, FindMultiCallback<T>> {
    public FindMultiExecutor(Callable<List<T>> task) {
        super(task);
    }

    public void listen(FindMultiCallback<T> callback) {
        setListener(callback);
    }

    @Override
    protected void onResult(FindMultiCallback<T> callback, List<T> result) {
        callback.onFinish(result != null ? result : new ArrayList<T>());
    }
}
