package com.belvitec.godTurtle.idea.app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.squareup.leakcanary.RefWatcher

class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentStarted")
    }

    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        h.a.d_2.b("$f - onFragmentActivityCreated")
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        h.a.d_2.b("$f - onFragmentViewCreated")
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        h.a.d_2.b("$f - onFragmentAttached")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentPaused")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentStopped")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentDestroyed")
        val refWatcher = com.jess.arms.c.a.a(f.activity).i()
                .get(com.jess.arms.integration.r.h_2.d(RefWatcher::class.java.name)) as RefWatcher
        refWatcher.watch(f)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentViewDestroyed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentDetached")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        h.a.d_2.b("$f - onFragmentResumed")
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        h.a.d_2.b("$f - onFragmentSaveInstanceState")
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        h.a.d_2.b("$f - onFragmentCreated")
        f.retainInstance = true
    }
}
