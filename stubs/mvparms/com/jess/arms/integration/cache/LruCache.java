// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.cache.LruCache.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Keeps at most maxSize entries, dropping the least recently used first. */
public class LruCache<K, V> implements Cache<K, V> {
    private final LinkedHashMap<K, V> mMap = new LinkedHashMap<>(16, 0.75f, true);
    private final int mMaxSize;

    public LruCache(int maxSize) {
        // A size below 1 becomes 1 in this stub, while MVPArms keeps the size it is given.
        mMaxSize = Math.max(1, maxSize);
    }

    @Override public synchronized int size() { return mMap.size(); }
    @Override public int getMaxSize() { return mMaxSize; }
    @Nullable @Override public synchronized V get(K key) { return mMap.get(key); }
    @Nullable @Override public synchronized V remove(K key) { return mMap.remove(key); }
    @Override public synchronized boolean containsKey(K key) { return mMap.containsKey(key); }
    @Override public synchronized Set<K> keySet() { return new java.util.LinkedHashSet<>(mMap.keySet()); }
    @Override public synchronized void clear() { mMap.clear(); }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        V previous = mMap.put(key, value);
        Iterator<Map.Entry<K, V>> eldest = mMap.entrySet().iterator();
        while (mMap.size() > mMaxSize && eldest.hasNext()) {
            eldest.next();
            eldest.remove();
        }
        return previous;
    }
}
