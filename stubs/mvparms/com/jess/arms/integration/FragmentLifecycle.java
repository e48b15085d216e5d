// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.FragmentLifecycle.
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The framework's fragment callbacks (registered recursively on each FragmentActivity). For an
 * IFragment: setupFragmentComponent in onFragmentCreated (after the fragment's onCreate, before
 * onCreateView/initView), initData in onFragmentActivityCreated (after the view exists), EventBus
 * from create to destroy; FragmentEvents for RxLifecycle.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final AppComponent mAppComponent;

    public FragmentLifecycle(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        emit(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            fragment.setupFragmentComponent(mAppComponent);
            if (fragment.useEventBus()) EventBusManager.getInstance().register(f);
        }
        emit(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                      @Nullable Bundle savedInstanceState) {
        emit(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                          @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) ((IFragment) f).initData(savedInstanceState);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus())
            EventBusManager.getInstance().unregister(f);
        emit(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.DETACH);
    }

    /**
     * MVPArms sends these RxLifecycle events from a separate FragmentLifecycleForRxLifecycle
     * callback, while this stub sends them from its own callbacks, next to the component setup and
     * EventBus work.
     */
    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable)
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
    }
}
