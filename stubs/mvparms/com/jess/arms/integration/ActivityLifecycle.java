// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.ActivityLifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * The framework's activity callbacks. onActivityCreated is dispatched from inside the activity's
 * super.onCreate, so an IActivity's setupActivityComponent (which injects its presenter) has run
 * before the rest of its onCreate (initView, initData). Also keeps the AppManager stack, EventBus
 * registration, ActivityEvents for RxLifecycle and the fragment callbacks of each FragmentActivity.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppComponent mAppComponent;
    private final FragmentLifecycle mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mAppFragmentLifecycles;

    public ActivityLifecycle(@NonNull AppComponent appComponent,
                             @NonNull List<FragmentManager.FragmentLifecycleCallbacks> appFragmentLifecycles) {
        mAppComponent = appComponent;
        mFragmentLifecycle = new FragmentLifecycle(appComponent);
        mAppFragmentLifecycles = appFragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
        emit(activity, ActivityEvent.CREATE);
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            iActivity.setupActivityComponent(mAppComponent);
            if (iActivity.useEventBus()) EventBusManager.getInstance().register(activity);
            useFragment = iActivity.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mAppFragmentLifecycles)
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        AppManager manager = AppManager.getAppManager();
        if (manager.getCurrentActivity() == activity) manager.setCurrentActivity(null);
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus())
            EventBusManager.getInstance().unregister(activity);
        emit(activity, ActivityEvent.DESTROY);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.unregisterFragmentLifecycleCallbacks(mFragmentLifecycle);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mAppFragmentLifecycles)
                fm.unregisterFragmentLifecycleCallbacks(callbacks);
        }
    }

    /**
     * MVPArms sends these RxLifecycle events from a separate ActivityLifecycleForRxLifecycle
     * callback, while this stub sends them from its own callbacks, alongside the AppManager and
     * EventBus work.
     */
    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable)
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
    }
}
