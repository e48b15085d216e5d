package com.belvitec.godTurtle.idea.app.utils;

public abstract class SyncClock {
    /**
     * Static and shared by every caller; zero until setLastClickTime is called.
     */
    private static long lastClickTime;
    public static final ClickThrottle companion = new ClickThrottle(null);

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    public static final void setLastClickTime(long time) {
        lastClickTime = time;
    }
}
