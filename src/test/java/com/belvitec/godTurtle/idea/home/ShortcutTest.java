package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belvitec.godTurtle.idea.app.net.VpnConnector;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ToggleShortcutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the launcher shortcut is offered, and each launch toggles the accelerator (a line is picked when none is). */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest extends HomeScreens {

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), ToggleShortcutActivity.class).setAction(Intent.ACTION_MAIN);
    }

    @Test
    public void shortcutTogglesTheAccelerator() throws Exception {
        ToggleShortcutActivity create = open(ToggleShortcutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToggleShortcutActivity.class).setAction(Intent.ACTION_CREATE_SHORTCUT));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertNotNull(shadowOf(create).getResultIntent().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));

        logInMember("13800138121");
        chooseApp("com.example.game", "Game");
        ToggleShortcutActivity on = open(ToggleShortcutActivity.class, launch());
        waitFor("connected", () -> VpnConnector.Companion.isConnected() && on.isFinishing());
        assertEquals("自动选择", LitePal.findFirst(ServerSaveLite.class).getServer_name());
        assertEquals(Boolean.TRUE, server.devices("13800138121").get(0).get("connected"));

        ToggleShortcutActivity off = open(ToggleShortcutActivity.class, launch());
        waitFor("stopped", () -> !VpnConnector.Companion.isConnected() && off.isFinishing());
        waitFor("the device stopped on the server", () -> Boolean.FALSE.equals(server.devices("13800138121").get(0).get("connected")));
    }

    @Test
    public void shortcutRefusesWithoutChosenApps() throws Exception {
        logInMember("13800138122");
        ToggleShortcutActivity on = open(ToggleShortcutActivity.class, launch());
        waitFor("the screen to close", on::isFinishing);
        assertFalse(VpnConnector.Companion.isConnected());
        assertShowsOrAnyToast(on, "请先添加需要加速的应用");
    }
}
