// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's reaction to an error of any stream subscribed with ErrorHandleSubscriber. */
public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
