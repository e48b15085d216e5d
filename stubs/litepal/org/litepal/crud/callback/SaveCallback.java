// Stand-in for LitePal 3.x: result of an async save, delivered on the main thread.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
