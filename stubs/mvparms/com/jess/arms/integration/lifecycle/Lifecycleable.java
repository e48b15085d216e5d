// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.lifecycle.Lifecycleable.
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/** Something whose lifecycle events the framework feeds into a subject, for RxLifecycle. */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
