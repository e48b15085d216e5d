// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.base.delegate.IActivity.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * An activity the framework manages: setupActivityComponent runs from the activity's
 * super.onCreate (ActivityLifecycleCallbacks.onActivityCreated), before its own initView/initData.
 */
public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** True: registered with EventBus from create to destroy (if it has @Subscribe methods). */
    boolean useEventBus();

    void initData(@Nullable Bundle savedInstanceState);

    /** True: the framework follows this activity's fragments (FragmentLifecycleCallbacks). */
    boolean useFragment();
}
