// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.RepositoryManager.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/** Creates each Retrofit service once and keeps it. */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    /**
     * Services stay in this unbounded map, whereas MVPArms keeps them in a size-bounded cache
     * built by its Cache.Factory.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(@NonNull Application application, @NonNull Retrofit retrofit, RxCache rxCache) {
        mApplication = application;
        mRetrofit = retrofit;
        mRxCache = rxCache;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }
}
