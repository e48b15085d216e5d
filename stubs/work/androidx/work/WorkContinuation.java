// Stand-in for AndroidX WorkManager 2.x (androidx.work): a chain of requests run one after another.
package androidx.work;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class WorkContinuation {
    private final WorkManager workManager;
    private final List<OneTimeWorkRequest> chain = new ArrayList<>();

    WorkContinuation(WorkManager workManager, OneTimeWorkRequest first) {
        this.workManager = workManager;
        chain.add(first);
    }

    @NonNull
    public WorkContinuation then(@NonNull OneTimeWorkRequest work) {
        chain.add(work);
        return this;
    }

    /** Queues the chain: its workers run in order on WorkManager's thread; a failed one ends it. */
    @NonNull
    public Operation enqueue() {
        return workManager.run(new ArrayList<>(chain));
    }
}
