// Stand-in for ProgressManager (me.jessyan:progressmanager): me.jessyan.progressmanager.ProgressManager.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Upload/download progress for OkHttp. The app registers no progress listener, so with() adds an
 * interceptor that passes every request and response through unchanged.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()));
    }
}
