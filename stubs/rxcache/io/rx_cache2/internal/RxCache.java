// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime): io.rx_cache2.internal.RxCache.
package io.rx_cache2.internal;

import java.io.File;

import io.victoralbertos.jolyglot.JolyglotGenerics;

/**
 * The settings of a disk cache for providers (directory, JSON mapper, expired-data policy). The app
 * builds it through the framework and declares no providers, so it holds the settings only.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public JolyglotGenerics getJolyglot() {
        return jolyglot;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data may be returned when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean value) {
            this.useExpiredDataIfLoaderNotAvailable = value;
            return this;
        }

        /** Builds the cache, persisting into cacheDirectory (which must be a writable directory). */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) throw new IllegalArgumentException("cacheDirectory is null");
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs() || !cacheDirectory.canWrite())
                throw new IllegalArgumentException("cacheDirectory is not writable: " + cacheDirectory);
            if (jolyglot == null) throw new IllegalArgumentException("jolyglot is null");
            return new RxCache(this, cacheDirectory, jolyglot);
        }
    }
}
