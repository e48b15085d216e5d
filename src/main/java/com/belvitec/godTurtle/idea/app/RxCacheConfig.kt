/*
 * Lets RxCache serve expired cached data when a fresh load is not available. It returns no RxCache
 * of its own and only changes the builder.
 */
package com.belvitec.godTurtle.idea.app

import android.content.Context
import com.jess.arms.di.module.ClientModule
import io.rx_cache2.internal.RxCache

internal object RxCacheConfig : ClientModule.RxCacheConfiguration {
    override fun configRxCache(context: Context, builder: RxCache.Builder): RxCache? {
        builder.useExpiredDataIfLoaderNotAvailable(true)
        return null
    }
}
