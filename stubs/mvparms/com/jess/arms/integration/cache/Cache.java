// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.cache.Cache.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/** A bounded key-value store. */
public interface Cache<K, V> {
    int size();

    int getMaxSize();

    @Nullable
    V get(K key);

    /** Returns the value this key had before, or null. */
    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();

    interface Factory {
        @NonNull
        Cache build(@NonNull CacheType type);
    }
}
