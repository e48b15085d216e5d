// Stand-in for AndroidX WorkManager 2.x (androidx.work): runs enqueued workers at once, in order, on
// one background thread of this process (no persistence, constraints or rescheduling). The real
// library initialises itself from its content provider; this one takes the running application.
package androidx.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static WorkManager instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager-worker");
        t.setDaemon(true);
        return t;
    });

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** @deprecated as in the library: use {@link #getInstance(Context)}. */
    @Deprecated
    @NonNull
    public static synchronized WorkManager getInstance() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app == null) throw new IllegalStateException("no application");
                instance = new WorkManager(app);
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalStateException("WorkManager is not initialized properly.", e);
            }
        }
        return instance;
    }

    @NonNull
    public static synchronized WorkManager getInstance(@NonNull Context context) {
        if (instance == null) instance = new WorkManager(context);
        return instance;
    }

    @NonNull
    public WorkContinuation beginWith(@NonNull OneTimeWorkRequest work) {
        return new WorkContinuation(this, work);
    }

    @NonNull
    public Operation enqueue(@NonNull OneTimeWorkRequest work) {
        return beginWith(work).enqueue();
    }

    Operation run(List<OneTimeWorkRequest> chain) {
        executor.execute(() -> {
            try {
                for (OneTimeWorkRequest request : chain) {
                    ListenableWorker worker = request.getWorkerClass()
                            .getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters(request.getId()));
                    ListenableWorker.Result result = worker instanceof Worker ? ((Worker) worker).doWork()
                            : ListenableWorker.Result.failure();
                    if (!(result instanceof ListenableWorker.Result.Success)) break;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "work failed", e);
            }
        });
        return new Operation();
    }
}
