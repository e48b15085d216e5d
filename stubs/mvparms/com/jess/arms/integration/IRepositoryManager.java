// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.IRepositoryManager.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

/** Hands models their Retrofit services. */
public interface IRepositoryManager {
    /** One instance per service interface, made by the app's Retrofit. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
