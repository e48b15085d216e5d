// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.di.module.GlobalConfigModule.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.integration.cache.LruCache;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The options every ConfigModule.applyOptions fills in; read once when the AppComponent is built. */
public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder b) {
        mBaseUrl = b.baseUrl;
        mHandler = b.handler;
        mErrorListener = b.errorListener;
        mGsonConfiguration = b.gsonConfiguration;
        mRetrofitConfiguration = b.retrofitConfiguration;
        mOkhttpConfiguration = b.okhttpConfiguration;
        mRxCacheConfiguration = b.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String provideBaseUrl() {
        // Throws when no URL was set; MVPArms instead rejects an empty URL in Builder.baseurl and
        // falls back to a default base URL when none was given.
        if (mBaseUrl == null || mBaseUrl.isEmpty())
            throw new IllegalStateException("GlobalConfigModule: baseurl is required");
        return mBaseUrl;
    }

    @Nullable public GlobalHttpHandler provideGlobalHttpHandler() { return mHandler; }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    @Nullable public AppModule.GsonConfiguration provideGsonConfiguration() { return mGsonConfiguration; }
    @Nullable public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() { return mRetrofitConfiguration; }
    @Nullable public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() { return mOkhttpConfiguration; }
    @Nullable public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() { return mRxCacheConfiguration; }

    /** Where RxCache keeps its files: the app's cache directory. */
    @NonNull
    public File provideCacheFile(@NonNull Context context) {
        // The app cannot choose this directory; MVPArms's Builder accepts a cacheFile and
        // otherwise uses DataHelper.getCacheFile.
        File dir = new File(context.getCacheDir(), "RxCache");
        dir.mkdirs();
        return dir;
    }

    /** Activity, fragment and extras caches keep "Keep=" keys for good; the others are plain LRU. */
    @NonNull
    public Cache.Factory provideCacheFactory(@NonNull Context context) {
        // The app cannot supply its own factory; MVPArms's Builder accepts a cacheFactory and uses
        // this split only when none is set.
        return type -> {
            int size = type.calculateCacheSize(context);
            switch (type) {
                case EXTRAS:
                case ACTIVITY_CACHE:
                case FRAGMENT_CACHE:
                    return new IntelligentCache<>(size);
                default:
                    return new LruCache<>(size);
            }
        };
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
