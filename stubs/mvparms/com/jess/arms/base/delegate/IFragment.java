// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.base.delegate.IFragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * A fragment the framework manages: setupFragmentComponent runs in onFragmentCreated (after the
 * fragment's onCreate, before onCreateView), initData in onFragmentActivityCreated.
 */
public interface IFragment {
    @NonNull
    Cache<String, Object> provideCache();

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** True: registered with EventBus from create to destroy (if it has @Subscribe methods). */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Passes data to the fragment from outside; ignored unless the fragment overrides it. */
    default void setData(@Nullable Object data) {
    }
}
