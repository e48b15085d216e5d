// Stand-in for AndroidX WorkManager 2.x (androidx.work, not on the registries this build reaches):
// the base of a unit of background work, made by WorkManager with the app context and its parameters.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    @NonNull
    public final Context getApplicationContext() {
        return appContext;
    }

    @NonNull
    public final UUID getId() {
        return workerParams.getId();
    }

    /** The outcome of a piece of work. */
    public abstract static class Result {
        Result() {
        }

        @NonNull
        public static Result success() {
            return new Success();
        }

        @NonNull
        public static Result retry() {
            return new Retry();
        }

        @NonNull
        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
