// Stand-in for Play services Tasks (com.google.android.gms.tasks): factory of finished tasks.
// Listeners added to a finished task run on the main thread, as with the real Task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class Tasks {
    private Tasks() {
    }

    /** A task that has finished with the given result. */
    @NonNull
    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }

            @NonNull
            @Override
            public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
                final Task<TResult> self = this;
                main.post(() -> listener.onComplete(self));
                return this;
            }
        };
    }
}
