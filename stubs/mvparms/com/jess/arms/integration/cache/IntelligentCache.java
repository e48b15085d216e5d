// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.cache.IntelligentCache.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A cache with two parts: keys made by getKeyOfKeep stay until removed; all other keys live in an
 * LRU part of the given size.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();
    private final Cache<String, V> mCache;

    public IntelligentCache(int size) {
        mCache = new LruCache<>(size);
    }

    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return KEY_KEEP + key;
    }

    /**
     * A null key counts as not kept here and goes to the LRU part; MVPArms calls key.startsWith on
     * it directly and throws NullPointerException.
     */
    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Override public synchronized int size() { return mMap.size() + mCache.size(); }
    @Override public int getMaxSize() { return mMap.size() + mCache.getMaxSize(); }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return isKeep(key) ? mMap.get(key) : mCache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mMap.put(key, value) : mCache.put(key, value);
    }

    @Nullable
    @Override
    public synchronized V remove(String key) {
        return isKeep(key) ? mMap.remove(key) : mCache.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKeep(key) ? mMap.containsKey(key) : mCache.containsKey(key);
    }

    @Override
    public synchronized Set<String> keySet() {
        Set<String> keys = mCache.keySet();
        keys.addAll(mMap.keySet());
        return keys;
    }

    @Override
    public synchronized void clear() {
        mCache.clear();
        mMap.clear();
    }
}
