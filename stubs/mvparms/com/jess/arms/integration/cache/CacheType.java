// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.cache.CacheType.
package com.jess.arms.integration.cache;

import android.app.ActivityManager;
import android.content.Context;

/** What a cache built by Cache.Factory holds, and how many entries it may keep. */
public enum CacheType {
    RETROFIT_SERVICE_CACHE(150, 0.0008f),
    CACHE_SERVICE_CACHE(150, 0.0008f),
    EXTRAS(500, 0.0005f),
    ACTIVITY_CACHE(80, 0.0008f),
    FRAGMENT_CACHE(80, 0.0008f);

    private final int maxSize;
    private final float memoryRatio;

    CacheType(int maxSize, float memoryRatio) {
        this.maxSize = maxSize;
        this.memoryRatio = memoryRatio;
    }

    public int getCacheTypeId() {
        return ordinal();
    }

    /** A share of the app's memory class (in MB x 1024 entries), at most maxSize. */
    public int calculateCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am == null ? 64 : am.getMemoryClass();
        int size = (int) (memoryClass * memoryRatio * 1024);
        return Math.max(1, Math.min(size, maxSize));
    }
}
