// Stand-in for Anko commons 0.10 Async.kt: doAsync on a background pool, uiThread posts back to the main thread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

internal object BackgroundExecutor {
    val executor = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
    fun <T> submit(task: () -> T): Future<T> = executor.submit(Callable { task() })
}

internal object ContextHelper {
    val handler = Handler(Looper.getMainLooper())
    val mainThread: Thread = Looper.getMainLooper().thread
}

/** Runs task on a background thread; a throwable goes to exceptionHandler (or is logged and dropped). */
fun <T> T.doAsync(
        exceptionHandler: ((Throwable) -> Unit)? = null,
        task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            if (exceptionHandler != null) exceptionHandler(thr) else Log.w("Anko", "doAsync task failed", thr)
        }
        Unit
    }
}

/** Runs f with the receiver on the main thread; false when the receiver is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (ContextHelper.mainThread == Thread.currentThread()) f(ref) else ContextHelper.handler.post { f(ref) }
    return true
}
