/*
 * Logs each fragment lifecycle step through Timber, marks every created fragment as retained, and
 * hands each destroyed fragment to the RefWatcher that AppLifecycleImpl stored in the app
 * component's extras. GlobalConfiguration.injectFragmentLifecycle registers it with the framework.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher
import timber.log.Timber

class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentStarted")
    }

    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        Timber.i("$f - onFragmentActivityCreated")
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        Timber.i("$f - onFragmentViewCreated")
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        Timber.i("$f - onFragmentAttached")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentPaused")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentStopped")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentDestroyed")
        // Looks up the watcher by the same keep-key that AppLifecycleImpl used. The cast fails if
        // no RefWatcher is stored under that key, as in LeakCanary's analyzer process, where
        // AppLifecycleImpl returns before storing it.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
                .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher
        refWatcher.watch(f)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentViewDestroyed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentDetached")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Timber.i("$f - onFragmentResumed")
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        Timber.i("$f - onFragmentSaveInstanceState")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        Timber.i("$f - onFragmentCreated")
        // With retainInstance set, the fragment instance survives configuration changes of its
        // host activity. This line therefore runs once per instance, and onFragmentDestroyed is
        // reached only when the fragment is really torn down.
        f.retainInstance = true
    }
}
