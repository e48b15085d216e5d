/*
 * Calls the points page's bridge methods directly on LessWebActivity. One test watches a reward
 * video three times, each time waiting until the server's expire_time changes and the video screen
 * finishes. It then checks that a fourth watch shows the daily-cap toast and leaves expire_time
 * unchanged. The other test checks that sharing starts a chooser carrying the given text, and that
 * the product call starts MainActivity.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LessWebActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LookVedioActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J20: the points page's JS bridge: watch a video (reward time on the server, capped per day), share, go to a product. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends MyScreens {
    private static final String PHONE = "13800138020";

    @Test
    public void videoRewardsAreCountedAndCapped() throws Exception {
        logIn(PHONE);
        LessWebActivity points = open(LessWebActivity.class);
        points.loadVideo();
        // Three rewarded watches, each followed by a new loadVideo so the next video screen gets
        // started; the fourth watch after the loop must hit the cap.
        for (int watched = 1; watched <= 3; watched++) {
            Object before = server.user(PHONE).get("expire_time");
            LookVedioActivity video = open(LookVedioActivity.class, started(LookVedioActivity.class));
            tap(video, R.id.guankanshipin);
            // Both conditions must hold: the reward has landed on the server, and the video screen
            // has closed itself.
            waitFor("the reward", () -> !before.equals(server.user(PHONE).get("expire_time")) && video.isFinishing());
            points.loadVideo();
        }
        Object capped = server.user(PHONE).get("expire_time");
        LookVedioActivity fourth = open(LookVedioActivity.class, started(LookVedioActivity.class));
        tap(fourth, R.id.guankanshipin);
        waitFor("the cap message", () -> "今日观看奖励已达上限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(capped, server.user(PHONE).get("expire_time"));
    }

    @Test
    public void pageSharesAndOpensTheStore() throws Exception {
        logIn("13800138021");
        LessWebActivity points = open(LessWebActivity.class);
        points.loadShare("godTurtle invite");
        Intent chooser = org.robolectric.Shadows.shadowOf(points).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("godTurtle invite", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        points.loadProduct();
        assertNotEquals(null, started(MainActivity.class));
    }
}
