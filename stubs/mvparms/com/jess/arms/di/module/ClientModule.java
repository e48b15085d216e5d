// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.di.module.ClientModule.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.JolyglotGenerics;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the network stack: OkHttpClient, Retrofit and RxCache, each open to the app's configuration. */
public final class ClientModule {
    private static final int TIME_OUT_SECONDS = 10;

    private ClientModule() {
    }

    /** OkHttp with 10 s timeouts, the GlobalHttpHandler's interceptor, then the app's own setup. */
    public static OkHttpClient provideClient(@NonNull Application application,
                                             @Nullable OkhttpConfiguration configuration,
                                             @Nullable GlobalHttpHandler handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        if (handler != null) builder.addInterceptor(new RequestInterceptor(handler));
        if (configuration != null) configuration.configOkhttp(application, builder);
        return builder.build();
    }

    /**
     * Retrofit on the base URL with RxJava2 call adapters. Converters the app adds come first;
     * then String results are the raw body text, and everything else goes through Gson.
     */
    public static Retrofit provideRetrofit(@NonNull Application application,
                                           @Nullable RetrofitConfiguration configuration,
                                           @NonNull String baseUrl, @NonNull OkHttpClient client,
                                           @NonNull Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        if (configuration != null) configuration.configRetrofit(application, builder);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new StringResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    /** The app's configuration may build the RxCache itself; otherwise it persists in cacheDirectory. */
    public static RxCache provideRxCache(@NonNull Application application,
                                         @Nullable RxCacheConfiguration configuration,
                                         @NonNull File cacheDirectory, @NonNull Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = configuration == null ? null : configuration.configRxCache(application, builder);
        if (rxCache != null) return rxCache;
        return builder.persistence(cacheDirectory, new JolyglotGenerics() {
            @Override
            public String toJson(Object src) {
                return gson.toJson(src);
            }

            @Override
            public <T> T fromJson(String json, Type type) {
                return gson.fromJson(json, type);
            }
        });
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returns the RxCache to use, or null to let the framework build it from the builder. */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    /** A response declared as String is the body's text, whatever its format. */
    private static final class StringResponseConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
