package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.jess.arms.a.b.j

internal object RxCacheConfig : j {
    override fun a(context: Context, builder: io.rx_cache2.internal.b): Void? {
        builder.a(true)
        return null
    }
}
