// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.base.delegate.AppDelegate.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import java.util.ArrayList;
import java.util.List;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's half of the framework: reads the manifest's ConfigModules, builds the
 * AppComponent in onCreate and registers the activity/fragment lifecycle callbacks.
 */
public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            // Fragment lifecycles are collected once here; MVPArms collects them later, in
            // ActivityLifecycle, from the ConfigModule list it keeps in extras.
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        // Unlike MVPArms, this stub keeps no ConfigModule list in extras and registers neither
        // RxLifecycle activity callbacks nor ComponentCallbacks for low-memory events.
        mAppComponent = new Component(application, builder.build());
        AppManager.getAppManager().init(application);
        mActivityLifecycle = new ActivityLifecycle(mAppComponent, mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles)
            application.registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null)
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles)
            application.unregisterActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
        AppManager.getAppManager().release();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws IllegalStateException before onCreate, where MVPArms's Preconditions.checkNotNull
        // throws NullPointerException.
        if (mAppComponent == null)
            throw new IllegalStateException("AppComponent is built in Application.onCreate");
        return mAppComponent;
    }

    /** The app-wide object graph, wired by hand from the GlobalConfigModule. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final Gson gson;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader = new ImageLoader();
        private final IRepositoryManager repositoryManager;
        private final Cache.Factory cacheFactory;
        private final Cache<String, Object> extras;

        @SuppressWarnings("unchecked")
        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.cacheFactory = config.provideCacheFactory(application);
            this.extras = cacheFactory.build(CacheType.EXTRAS);
            this.gson = AppModule.provideGson(application, config.provideGsonConfiguration());
            this.rxErrorHandler = RxErrorHandler.builder().with(application)
                    .responseErrorListener(config.provideResponseErrorListener()).build();
            OkHttpClient client = ClientModule.provideClient(application,
                    config.provideOkhttpConfiguration(), config.provideGlobalHttpHandler());
            Retrofit retrofit = ClientModule.provideRetrofit(application,
                    config.provideRetrofitConfiguration(), config.provideBaseUrl(), client, gson);
            RxCache rxCache = ClientModule.provideRxCache(application,
                    config.provideRxCacheConfiguration(), config.provideCacheFile(application), gson);
            this.repositoryManager = new RepositoryManager(application, retrofit, rxCache);
        }

        @Override public Application application() { return application; }
        @Override public AppManager appManager() { return AppManager.getAppManager(); }
        @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
        @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
        @Override public ImageLoader imageLoader() { return imageLoader; }
        @Override public Gson gson() { return gson; }
        @Override public Cache<String, Object> extras() { return extras; }
        @Override public Cache.Factory cacheFactory() { return cacheFactory; }
    }
}
