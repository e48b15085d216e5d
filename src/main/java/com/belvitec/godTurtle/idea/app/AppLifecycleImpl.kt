/*
 * Sets up app-wide logging and a disabled leak watcher when the application is created;
 * attachBaseContext and onTerminate do nothing. FragmentLifecycleCallbacksImpl reads the stored
 * watcher back whenever a fragment is destroyed.
 */
package com.belvitec.godTurtle.idea.app

import android.app.Application
import android.content.Context
import butterknife.ButterKnife
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import timber.log.Timber

class AppLifecycleImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {
        //LeakCanary 的分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // 日志打印
        Logger.addLogAdapter(AndroidLogAdapter())
        // CrashLogTree passes every Timber call on to Logger, so Logger gets its Android adapter
        // before Timber output starts reaching it.
        Timber.plant(CrashLogTree())
        ButterKnife.setDebug(true)
        val extras = ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
        // The key is built from RefWatcher's class name. FragmentLifecycleCallbacksImpl builds the
        // same key and casts the value back to RefWatcher, so the key and the type must stay in
        // step.
        extras.put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {
    }
}
