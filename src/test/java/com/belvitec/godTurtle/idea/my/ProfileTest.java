/*
 * Signs a phone in, opens MainActivity and posts ProductEvent(2). It then checks that the masked
 * phone shows, the expiry label gets its prefix, and a push token reaches the server's tickets
 * list. Two clicks on the account view, with the main looper idled after each, must put the
 * server's user id on the clipboard, and the expiry text must not contain the word null.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.sync.ProductEvent;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the My tab shows the account (masked phone) and its expiry, registers the push token; a double tap copies the user id. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MyScreens {

    @Test
    public void myTabShowsProfileAndCopiesUserId() throws Exception {
        logIn("13800138013");
        MainActivity main = open(MainActivity.class);
        new ProductEvent(2).post();
        assertShowsOrToast(main, "138****8013");
        waitFor("the expiry", () -> text(main, R.id.expried_time).startsWith("到期时间："));
        waitFor("the push token on the server", () -> !((List<?>) server.user("13800138013").get("tickets")).isEmpty());

        View account = main.findViewById(R.id.profile_email);
        account.performClick();
        // Idling between the clicks lets the first click's posted work run before the second click
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        account.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.user("13800138013").get("id"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(((TextView) main.findViewById(R.id.expried_time)).getText().toString().contains("null"));
    }
}
