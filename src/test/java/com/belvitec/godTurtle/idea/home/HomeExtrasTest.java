/*
 * Checks three extras on Home: claiming the free trial, the update prompt driven by the server's
 * latest version, and the notice picture set through AppPrefs keys. Both update tests change the
 * server's latest version and set it back to 1.0.0 with flag 0 in a finally block. This keeps a
 * failed assertion from leaving later tests facing an update prompt.
 */
package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.dialog.PictureDialog;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J11: the free-trial claim (once), the app-update prompt and the notice picture on Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest extends HomeScreens {

    @Test
    public void freeTrialIsClaimedOnce() throws Exception {
        logIn("13800138111");
        // A fresh plain login starts expired, so the claim's effect shows as is_expired turning
        // false.
        assertEquals(Boolean.TRUE, server.user("13800138111").get("is_expired"));
        HomeFragment home = home();
        tap(home.requireView(), R.id.free_rl);
        assertShowsOrAnyToast(home.requireActivity(), "领取时长成功");
        assertEquals(Boolean.FALSE, server.user("13800138111").get("is_expired"));
        // A second claim on the same tile must be refused with the already-claimed message.
        tap(home.requireView(), R.id.free_rl);
        assertShowsOrAnyToast(home.requireActivity(), "您已领取过新人福利");
    }

    @Test
    public void newerVersionIsOfferedAndTheNoticePictureShows() throws Exception {
        logInMember("13800138112");
        AppConstants.CryptoKeys keys = AppConstants.CryptoKeys.INSTANCE;
        // These four preference keys are written before Home opens, so Home finds a notice picture
        // served from the test server's static path.
        AppPrefs.INSTANCE.putString(keys.jumpKey(), "JUMP_PAGE");
        AppPrefs.INSTANCE.putString(keys.pageKey(), "PRODUCT");
        AppPrefs.INSTANCE.putString(keys.dialogKey(), server.baseUrl() + "static/notice.png");
        AppPrefs.INSTANCE.putString(keys.showTypeKey(), "3");
        // The second argument is the update flag. With 1 the prompt closes after the positive
        // button; with 2, in the last test, it stays open and has no negative button.
        server.setLatestVersion("9.9.9", "1");
        try {
            home();
            waitFor("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 9.9.9", shadowOf(update).getTitle().toString());
            assertTrue(update.isShowing());
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Calling home() again only supplies an activity whose shadow reads the next started
            // intent, which must be ACTION_VIEW from the positive button.
            assertEquals(Intent.ACTION_VIEW, shadowOf(home().requireActivity()).getNextStartedActivity().getAction());
            assertFalse(update.isShowing());
        } finally {
            server.setLatestVersion("1.0.0", "0");
        }
        Dialog notice = null;
        // Only a PictureDialog is kept from the shown dialogs, so the update dialog is passed
        // over.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PictureDialog) notice = d;
        assertTrue(notice != null && notice.isShowing());
        notice.findViewById(R.id.iv_pic).performClick();
        // Idling runs what the click posted, so the dismissal has happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void aRequiredUpdateStaysOpenAfterTheDownloadOpens() throws Exception {
        logInMember("13800138113");
        server.setLatestVersion("9.9.9", "2");
        try {
            home();
            waitFor("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            // A required update hides the negative button, leaving no way to dismiss the prompt.
            assertFalse(update.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
            update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(home().requireActivity()).getNextStartedActivity().getAction());
            // Unlike flag 1, the prompt must still be showing after the download intent starts.
            assertTrue(update.isShowing());
        } finally {
            server.setLatestVersion("1.0.0", "0");
        }
    }
}
