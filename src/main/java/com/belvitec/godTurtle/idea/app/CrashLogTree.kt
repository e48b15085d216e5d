package com.belvitec.godTurtle.idea.app

//日志在打印的同时也交给 Logger 输出
class CrashLogTree internal constructor() : h.a.b() {
    override fun a(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.a(priority, tag, message, t)
        d.e.a.f_2.a(priority, tag, message, t)
    }
}
