// Stand-in for Cockroach 2 (com.wanjian.cockroach): keeps the process alive after uncaught exceptions.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Cockroach {
    private static final String TAG = "Cockroach";
    private static ExceptionHandler handler;
    private static boolean installed;
    private static boolean safeMode;

    private Cockroach() {
    }

    /**
     * Routes exceptions of other threads to onUncaughtExceptionHappened through the default
     * uncaught-exception handler, and, where the main thread runs the app process's own loop
     * (ActivityThread.main), reruns that loop under a guard that hands each exception to
     * onMayBeBlackScreen or onBandageExceptionHappened instead of ending the process.
     */
    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
        if (installed) return;
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                handler.onUncaughtExceptionHappened(thread, e);
            } catch (Throwable inner) {
                Log.e(TAG, "exception handler failed", inner);
            }
        });
        new Handler(Looper.getMainLooper()).post(Cockroach::guardMainLoop);
    }

    public static synchronized boolean isSafeMode() {
        return safeMode;
    }

    private static void guardMainLoop() {
        if (!runsProcessMainLoop()) return;
        while (true) {
            try {
                Looper.loop();
                return; // the loop quit: the process is ending
            } catch (Throwable e) {
                synchronized (Cockroach.class) {
                    if (!safeMode) {
                        safeMode = true;
                        handler.onEnterSafeMode();
                    }
                }
                try {
                    if (startingActivity(e)) handler.onMayBeBlackScreen(e);
                    else handler.onBandageExceptionHappened(e);
                } catch (Throwable inner) {
                    Log.e(TAG, "exception handler failed", inner);
                }
            }
        }
    }

    /** True when this main thread was started by the framework's ActivityThread.main loop. */
    private static boolean runsProcessMainLoop() {
        for (StackTraceElement f : Thread.currentThread().getStackTrace()) {
            if ("android.app.ActivityThread".equals(f.getClassName()) && "main".equals(f.getMethodName())) return true;
        }
        return false;
    }

    /** True when e passed through an activity's launch, resume or start in the framework. */
    private static boolean startingActivity(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement f : t.getStackTrace()) {
                String c = f.getClassName();
                String m = f.getMethodName();
                if ((c.equals("android.app.ActivityThread") || c.equals("android.app.Instrumentation"))
                        && m.matches("(perform|handle|callActivityOn)(Launch|Resume|Start|Create|Relaunch|Restart).*")) {
                    return true;
                }
            }
        }
        return false;
    }
}
