// Stand-in for AndroidX WorkManager 2.x (androidx.work): a request to run a worker class once.
package androidx.work;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class OneTimeWorkRequest {
    private final UUID id = UUID.randomUUID();
    private final Class<? extends ListenableWorker> workerClass;

    OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    @NonNull
    public UUID getId() {
        return id;
    }

    Class<? extends ListenableWorker> getWorkerClass() {
        return workerClass;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;

        public Builder(@NonNull Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @NonNull
        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
