// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.utils.RxLifecycleUtils.
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;

/** Ties a stream to a view's lifecycle: it ends at the event that matches the one it began in. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** For an activity/fragment view; a view without a lifecycle leaves the stream as it is. */
    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof Lifecycleable) return bindToLifecycle((Lifecycleable<?>) view);
        return RxLifecycle.bind(Observable.never());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull Lifecycleable<?> lifecycleable) {
        if (lifecycleable instanceof ActivityLifecycleable)
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) lifecycleable).provideLifecycleSubject());
        if (lifecycleable instanceof FragmentLifecycleable)
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) lifecycleable).provideLifecycleSubject());
        throw new IllegalArgumentException("Lifecycleable not match");
    }
}
