// Stand-in for AndroidX WorkManager 2.x (androidx.work): what a worker is made with (its request's id).
package androidx.work;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;

    WorkerParameters(@NonNull UUID id) {
        this.id = id;
    }

    @NonNull
    public UUID getId() {
        return id;
    }
}
