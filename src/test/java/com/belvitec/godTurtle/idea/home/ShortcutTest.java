/*
 * Drives the launcher-shortcut activity through its entry paths. An ACTION_CREATE_SHORTCUT request
 * must come back with RESULT_OK and a shortcut intent. An ACTION_MAIN launch, with a member logged
 * in and an app chosen, starts the accelerator, and a second launch stops it. With no chosen app,
 * a launch only closes the screen. Both toggle checks read the shared BaseService.INSTANCE state,
 * so the stopping launch only means something once the first launch has reached Connected.
 */
package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ToggleShortcutActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the launcher shortcut is offered, and each launch toggles the accelerator (a line is picked when none is). */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest extends HomeScreens {

    /**
     * Builds the same ACTION_MAIN intent the home-screen shortcut fires; each call returns a new
     * intent, so the on and off launches are separate starts.
     */
    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), ToggleShortcutActivity.class).setAction(Intent.ACTION_MAIN);
    }

    @Test
    public void shortcutTogglesTheAccelerator() throws Exception {
        // The create-shortcut action asks for a shortcut to be returned as a result, so the
        // activity must answer without touching the accelerator.
        ToggleShortcutActivity create = open(ToggleShortcutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToggleShortcutActivity.class).setAction(Intent.ACTION_CREATE_SHORTCUT));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertNotNull(shadowOf(create).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));

        // A logged-in member with a chosen app is the precondition for a launch to connect; the
        // second test shows a launch without a chosen app is refused.
        logInMember("13800138121");
        chooseApp("com.example.game", "Game");
        ToggleShortcutActivity on = open(ToggleShortcutActivity.class, launch());
        // The activity finishes itself after starting the connection, so the wait needs both
        // conditions; waiting only on the state could pass before the screen closes.
        waitFor("connected", () -> BaseService.INSTANCE.getState() == BaseService.State.Connected && on.isFinishing());
        // No line was picked beforehand, so the saved server row holds the automatic choice.
        assertEquals("自动选择", LitePal.findFirst(ServerSaveLite.class).getServer_name());
        assertEquals("com.example.game", Core.INSTANCE.getCurrentProfile().getIndividual());

        ToggleShortcutActivity off = open(ToggleShortcutActivity.class, launch());
        waitFor("stopped", () -> BaseService.INSTANCE.getState() == BaseService.State.Stopped && off.isFinishing());
    }

    @Test
    public void shortcutRefusesWithoutChosenApps() throws Exception {
        logInMember("13800138122");
        ToggleShortcutActivity on = open(ToggleShortcutActivity.class, launch());
        waitFor("the screen to close", on::isFinishing);
        // getCanStop false means the service is in no state that could be stopped, so nothing was
        // started.
        assertFalse(BaseService.INSTANCE.getState().getCanStop());
        assertShowsOrAnyToast(on, "请先添加需要加速的应用");
    }
}
