/*
 * Runs a crash end to end under Robolectric. After installing the crash library through its init
 * provider, the test opens the order screen, throws an uncaught exception on a background thread,
 * and opens the ErrorActivity that the crash handler started. It then checks that the copy button
 * puts a log containing the exception message on the clipboard. Finally, restart must finish the
 * error screen and start LaunchActivity; the process end it triggers arrives as a caught
 * ProcessEnd after trapProcessEnd.
 */
package com.belvitec.godTurtle.idea.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ErrorActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity;
import com.belvitec.godTurtle.idea.store.StoreScreens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27: a crash in a screen opens ErrorActivity; copy puts the log on the clipboard; restart reopens the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest extends StoreScreens {

    @After
    @SuppressWarnings("removal")
    public void releaseProcessEnd() {
        // Clears the security manager after each test, so nothing set up for trapping the process
        // end stays in place for later tests.
        System.setSecurityManager(null);
    }

    @Test
    public void aCrashOpensTheCrashScreenWhichCopiesTheLogAndRestartsTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The process start's part Robolectric leaves out: the crash library's declared init provider installs it.
        Robolectric.setupContentProvider(CaocInitProvider.class, "com.belvitec.godTurtle.idea.customactivityoncrashinitprovider");
        trapProcessEnd();
        open(OrderActivity.class, new Intent(app, OrderActivity.class));
        // The exception is left uncaught, so the thread's default handler, which the crash library
        // installed, handles it. join makes the test wait until that has run.
        Thread screenWork = new Thread(() -> {
            throw new IllegalStateException("boom in the order screen");
        });
        screenWork.start();
        screenWork.join();

        ErrorActivity error = open(ErrorActivity.class, started(ErrorActivity.class));
        tap(error.findViewById(R.id.error_sendError));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("boom in the order screen"));

        try {
            tap(error.findViewById(R.id.error_restart));
        } catch (ProcessEnd expected) {
            // the restart ends the crashed process after starting the app anew
        }
        // The restart must close the error screen as well as starting the app.
        assertTrue(error.isFinishing());
        assertEquals(LaunchActivity.class.getName(), started(LaunchActivity.class).getComponent().getClassName());
    }
}
