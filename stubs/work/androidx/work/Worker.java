// Stand-in for AndroidX WorkManager 2.x (androidx.work): work done synchronously by doWork on
// WorkManager's background thread.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public abstract class Worker extends ListenableWorker {
    public Worker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @WorkerThread
    @NonNull
    public abstract Result doWork();
}
