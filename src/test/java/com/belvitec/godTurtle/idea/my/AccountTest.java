package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.AccountActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DestroyAccountActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.PhoneChangeActivity;
import com.belvitec.godTurtle.idea.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J14: the account screen (profile, avatar, log out), changing the phone and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MyScreens {

    @Test
    public void accountShowsPhoneUploadsAvatarAndLogsOut() throws Exception {
        logIn("13800138014");
        // Main is opened first so the test can check that logging out finishes it beneath Login.
        MainActivity main = open(MainActivity.class);
        AccountActivity account = open(AccountActivity.class);
        // The middle four digits are masked: 13800138014 is shown as 138****8014.
        assertShowsOrToast(account, "138****8014");
        assertShowsOrToast(account, "未绑定");

        tap(account, R.id.rl_head);
        ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 64x64 PNG is written to the cache directory so the upload has a decodable image
        // file.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri stands as the picker's answer; the screen reads it from the result intent's
        // data.
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // String.valueOf turns a missing avatar into "null", so polling before the upload finishes
        // does not throw.
        waitFor("the avatar on the server", () -> String.valueOf(server.user("13800138014").get("avatar")).contains("/uploads/"));

        tap(account, R.id.loginoutAction);
        started(LoginActivity.class);
        assertTrue("Main closes under Login", main.isFinishing());
        // Logout leaves the token as an empty string.
        assertEquals("", AppPrefs.INSTANCE.getToken());
        assertTrue(server.calls().contains("/user/logout"));
    }

    @Test
    public void weChatIsBoundThenUnbound() throws Exception {
        logIn("13800138022");
        AccountActivity account = open(AccountActivity.class);
        tap(account, R.id.wx_rl);
        // Only the code is set; the nickname is derived from it, as the wait below shows.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode8022";
        weChatAnswers(resp, WXEntryActivity.class);
        // The nickname takes the code's last four characters: "wxcode8022" gives "8022".
        waitFor("the nickname on the WeChat row", () -> text(account, R.id.wx_text).equals("微信用户8022"));
        assertEquals("微信用户8022", server.user("13800138022").get("wechat"));

        tap(account, R.id.wx_rl);
        TextView unbind = null;
        // Tapping a bound row opens a dialog; the loop takes the last text view whose label
        // matches the unbind option.
        for (TextView item : textViews(ShadowDialog.getLatestDialog().getWindow().getDecorView()))
            if (item.getText().toString().equals("解除绑定")) unbind = item;
        unbind.performClick();
        // Unbinding sets the server's wechat field to null; the row is checked after it so both
        // sides agree.
        waitFor("WeChat unbound on the server", () -> server.user("13800138022").get("wechat") == null);
        waitFor("the WeChat row", () -> text(account, R.id.wx_text).equals("未绑定"));
    }

    @Test
    public void phoneChangesWithTheTextedCode() throws Exception {
        logIn("13800138015");
        PhoneChangeActivity change = open(PhoneChangeActivity.class);
        // The screen starts with the +86 country code.
        assertEquals("+ 86", text(change, R.id.login_country_code));
        // Submitting with no phone entered is refused before any request.
        tap(change, R.id.btn_change);
        assertShowsOrToast(change, "请输入手机号");
        type(change, R.id.phone_edittext, "13900139015");
        tap(change, R.id.code_send);
        waitFor("the SMS code", () -> server.lastSmsCode("13900139015") != null);
        type(change, R.id.phone_verification, server.lastSmsCode("13900139015"));
        tap(change, R.id.btn_change);
        waitFor("the new phone on the server", () -> server.user("13900139015") != null);
        // The old number's record is gone, so the change moves the user rather than copying it.
        assertNull(server.user("13800138015"));
        waitFor("the screen to close", change::isFinishing);
    }

    @Test
    public void accountIsDeletedOnlyWhenConfirmed() throws Exception {
        logIn("13800138016");
        DestroyAccountActivity destroy = open(DestroyAccountActivity.class);
        // Submitting with the box unticked is refused, and the user still exists on the server.
        tap(destroy, R.id.tijiaoaction);
        assertShowsOrToast(destroy, "请勾选");
        assertTrue(server.user("13800138016") != null);

        ((CheckBox) destroy.findViewById(R.id.cb_status)).setChecked(true);
        tap(destroy, R.id.tijiaoaction);
        // After confirmation the server record is removed, Login opens and the token is emptied.
        waitFor("the account to be gone", () -> server.user("13800138016") == null);
        started(LoginActivity.class);
        assertEquals("", AppPrefs.INSTANCE.getToken());
    }
}
