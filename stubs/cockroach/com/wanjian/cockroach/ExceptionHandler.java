// Stand-in for Cockroach 2 (com.wanjian.cockroach): what the app does with an exception it survives.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {
    /** An exception ended a thread other than a guarded main loop; the process goes on. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** The guarded main loop caught an exception outside an activity's start; it keeps looping. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The main loop caught its first exception and runs guarded from now on. */
    protected abstract void onEnterSafeMode();

    /** The main loop caught an exception while an activity was being started: its screen may stay black. */
    protected void onMayBeBlackScreen(Throwable e) {
    }
}
