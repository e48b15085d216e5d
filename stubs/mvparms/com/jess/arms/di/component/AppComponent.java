// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.di.component.AppComponent.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The app-wide singletons every screen component draws from (built by AppDelegate). */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** App-wide store for anything; keys made with IntelligentCache.getKeyOfKeep are never evicted. */
    Cache<String, Object> extras();

    Cache.Factory cacheFactory();
}
