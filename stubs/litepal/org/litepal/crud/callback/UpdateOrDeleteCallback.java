// Stand-in for LitePal 3.x: rows affected by an async update or delete, on the main thread.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
