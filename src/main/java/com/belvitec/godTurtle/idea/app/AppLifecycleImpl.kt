package com.belvitec.godTurtle.idea.app

import android.app.Application
import android.content.Context
import butterknife.ButterKnife
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecycleImpl : com.jess.arms.base.d.f_2 {
    override fun a(base: Context) {

    }

    override fun a(application: Application) {
        //LeakCanary 的分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // 日志打印
        d.e.a.f_2.a(d.e.a.a())
        h.a.d_2.a(CrashLogTree())
        ButterKnife.setDebug(true)
        val extras = com.jess.arms.c.a.a(application)
                .i()
        extras.put(com.jess.arms.integration.r.h_2.d(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun b(application: Application) {
    }
}
