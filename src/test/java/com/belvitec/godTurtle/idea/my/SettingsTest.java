/*
 * Writes a 300 KB file into the app's cache directory so the settings screen has something to
 * measure. It then checks that the size label ends in KB and that tapping the switch turns on the
 * custom-DNS preference. Confirming the clear dialog must delete the file and start
 * LaunchActivity.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SettingActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J15: settings show the cache size and clear it (then the app restarts); the DNS switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MyScreens {

    @Test
    public void cacheIsMeasuredAndClearedAndDnsSwitchKept() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 * 1024 = 307200 bytes, a size the label is expected to give in KB.
            out.write(new byte[300 * 1024]);
        }
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(text(settings, R.id.tv_cache), text(settings, R.id.tv_cache).endsWith("KB"));

        tap(settings, R.id.switch1);
        assertTrue(AppPrefs.INSTANCE.isCustomDns());

        tap(settings, R.id.tv_clear);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clearing follows the dialog click; idling the main looper lets it finish before the
        // file is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        started(LaunchActivity.class);
    }
}
