// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.AppManager.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The stack of live activities, kept by the framework's ActivityLifecycleCallbacks (created ->
 * pushed, destroyed -> removed; the resumed one is the current activity).
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public AppManager init(@NonNull Application application) {
        mApplication = application;
        return this;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        mCurrentActivity = activity;
    }

    /** The resumed activity, or null between one activity's stop and the next one's resume. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    @NonNull
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    public synchronized void addActivity(@NonNull Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(@NonNull Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    /** Starts from the top activity, or from the application as a new task when there is none. */
    public void startActivity(Intent intent) {
        Activity from = getCurrentActivity() != null ? getCurrentActivity() : getTopActivity();
        if (from != null && !from.isFinishing()) {
            from.startActivity(intent);
        } else if (mApplication != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            throw new IllegalStateException("AppManager has no activity or application to start from");
        }
    }

    /** Finishes every live activity of this class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(activityClass)) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every live activity. */
    public void killAll() {
        List<Activity> activities = getActivityList();
        synchronized (this) {
            mActivityList.clear();
            mCurrentActivity = null;
        }
        for (Activity activity : activities) activity.finish();
    }

    public void release() {
        synchronized (this) {
            mActivityList.clear();
        }
        mCurrentActivity = null;
        mApplication = null;
    }
}
