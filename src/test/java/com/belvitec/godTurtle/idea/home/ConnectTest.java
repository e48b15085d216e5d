/*
 * Exercises the connect button on Home. One test signs in a member, picks an app and a line, and
 * answers the system's VPN permission request. It then checks the connected state in three places:
 * on screen, on the server's device record and in the VPN core's current profile, and finally
 * disconnects. The other test checks two refusals, first for an account without time and then for
 * a member with no saved line. It also checks that one of two stored app rows is removed once Home
 * opens.
 */
package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/** J9: connect from Home (status, connect-v2, the VPN core with the line's profile), its figures, disconnect; refusals. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends HomeScreens {

    /** The first line of the list, saved as the line list saves a tapped line. */
    static void chooseLine() {
        // The address is stored encrypted with the server key; the profile host check in the
        // connect test expects it to come back as 127.0.0.1.
        ServerSaveLite line = new ServerSaveLite();
        line.setServerid("101");
        line.setServer_name("香港 01");
        line.setServer_name_en("Hong Kong 01");
        line.setServer_ip(XorHexCipher.INSTANCE.encryptHex(AppConstants.CryptoKeys.INSTANCE.serverKey(), "127.0.0.1"));
        line.setRegion("HK");
        line.setType("1");
        line.setExtra_type("1");
        line.setLatency("30");
        // HomeScreens clears this table before each test, so this is the only saved line when Home
        // reads it.
        line.save();
    }

    @Test
    public void connectsWithTheChosenLineAndDisconnects() throws Exception {
        logInMember("13800138091");
        chooseApp("com.example.game", "Game");
        chooseLine();
        HomeFragment home = home();
        View view = home.requireView();
        waitFor("the public IP", () -> text(view, R.id.tv_ip).contains("127.0.0.1"));

        // A non-null prepare result makes VpnService.prepare report that permission is still
        // needed, so the tap must start the system's request activity.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        tap(view, R.id.vpn_text);
        ShadowActivity main = shadowOf(home.requireActivity());
        waitFor("the system's VPN question", () -> main.peekNextStartedActivityForResult() != null);
        // Clearing it before answering RESULT_OK means any later prepare check sees the permission
        // as already granted.
        ShadowVpnService.setPrepareResult(null);  // allowed
        main.receiveResult(main.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor("connected", () -> HomeFragment.isConnected() && text(view, R.id.tv_connect).equals("已连接"));
        assertEquals("停止加速", text(view, R.id.vpn_text));
        // The server's first device record for this phone must turn connected and carry server id
        // 101, the id chooseLine saved.
        waitFor("the device connected on the server", () -> Boolean.TRUE.equals(server.devices("13800138091").get(0).get("connected")));
        assertEquals("101", server.devices("13800138091").get(0).get("server_id"));
        Profile profile = Core.INSTANCE.getCurrentProfile();
        assertEquals("127.0.0.1", profile.getHost());
        // The profile is tied to the package that chooseApp stored.
        assertEquals("com.example.game", profile.getIndividual());
        // Both figures start as --, so a change shows they were filled in after connecting.
        waitFor("the latency figure", () -> !text(view, R.id.ping_text).equals("--"));
        assertNotEquals("--", text(view, R.id.tisheng_text));

        // A second tap on the same button disconnects.
        tap(view, R.id.vpn_text);
        waitFor("disconnected", () -> !HomeFragment.isConnected() && text(view, R.id.tv_connect).equals("未连接"));
        waitFor("the device stopped on the server", () -> Boolean.FALSE.equals(server.devices("13800138091").get(0).get("connected")));
        assertTrue(calls("/connect/stop") > 0);
    }

    @Test
    public void connectIsRefusedWithoutLineOrTimeAndBlacklistedAppsLeave() throws Exception {
        // A plain logIn leaves the account without paid time, so the first tap is refused for that
        // reason.
        logIn("13800138092");
        chooseApp("com.tencent.mm", "WeChat");
        chooseApp("com.example.game", "Game");
        HomeFragment home = home();
        View view = home.requireView();
        waitFor("the blacklisted app removed", () -> LitePal.where("pkgName=?", "com.tencent.mm").count(AppsLite.class) == 0);

        tap(view, R.id.vpn_text);
        assertShowsOrAnyToast(home.requireActivity(), "您的会员已过期，请先续费或领取时长");

        // logInMember adds 48 hours, leaving the line as the only missing piece; no line exists
        // because the saved-line table was cleared before the test.
        logInMember("13800138092");
        long statusCalls = calls("/connect/status");
        tap(view, R.id.vpn_text);
        assertShowsOrAnyToast(home.requireActivity(), "没有匹配到合适的线路，请手动选择");
        // An unchanged status count shows the refusal happens before any status request is made.
        assertEquals(statusCalls, calls("/connect/status"));
        assertFalse(HomeFragment.isConnected());
    }
}
