/*
 * Signs in, then feeds ZxingActivity scan texts through CaptureActivity.KEY_SCAN_INPUT. The first
 * is a fresh login code from the server, which must end up recorded for this phone. The second is
 * an unrelated URL, on which the scanner must close without a second qr-login call, and the first
 * code must stay with the same phone.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ZxingActivity;
import com.king.zxing.CaptureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: a scanned login code of another screen is confirmed on the server for this user; other codes are not sent. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest extends MyScreens {

    private Intent scan(String text) {
        return new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class).putExtra(CaptureActivity.KEY_SCAN_INPUT, text);
    }

    @Test
    public void scannedCodeConfirmsTheLogin() throws Exception {
        logIn("13800138019");
        String qr = server.newQrLogin();
        open(ZxingActivity.class, scan(qr));
        waitFor("the QR login on the server", () -> "13800138019".equals(server.qrLoginPhone(qr)));

        ZxingActivity other = open(ZxingActivity.class, scan("https://example.org/not-a-login"));
        waitFor("the scanner to close", other::isFinishing);
        assertFalse(server.calls().stream().filter("/auth/qr-login"::equals).count() > 1);
        assertEquals("13800138019", server.qrLoginPhone(qr));
    }
}
