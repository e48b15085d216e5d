/*
 * Sends every Timber log call both to the standard DebugTree output and to Logger, with the same
 * priority, tag, message and throwable.
 */
package com.belvitec.godTurtle.idea.app

import com.orhanobut.logger.Logger
import timber.log.Timber

//日志在打印的同时也交给 Logger 输出
class CrashLogTree internal constructor() : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        Logger.log(priority, tag, message, t)
    }
}
