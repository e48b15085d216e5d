package com.belvitec.godTurtle.idea.app.utils;

public abstract class SyncClock {
    /**
     * Static and shared by every caller; zero until setLastSyncTime is called.
     */
    private static long lastSyncTime;
    public static final ClickThrottle companion = new ClickThrottle(null);

    public static final long getLastSyncTime() {
        return lastSyncTime;
    }

    public static final void setLastSyncTime(long time) {
        lastSyncTime = time;
    }
}
