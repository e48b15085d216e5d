/*
 * Opens About directly and checks four things: the version label's "V " prefix, the e-mail row
 * copying tv_pwd's text to the system clipboard, the terms row starting CustomerWebViewActivity
 * with the agreement URL, and the privacy row starting LoadWebViewActivity.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.mvp.ui.activity.AboutActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoadWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: About shows the version, copies the e-mail and opens the terms and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends MyScreens {

    @Test
    public void aboutShowsVersionCopiesEmailAndOpensPages() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        assertTrue(text(about, R.id.tv_versionname).startsWith("V "));

        tap(about, R.id.rl_feedback);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text shown in tv_pwd, so the copied address follows
        // whatever the screen shows.
        assertEquals(text(about, R.id.tv_pwd), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertShowsOrToast(about, "复制邮箱成功");

        tap(about, R.id.rl_service);
        // started returns the launched intent without opening the page, so the URL extra is
        // checked instead of a loaded page.
        Intent terms = started(CustomerWebViewActivity.class);
        assertEquals(server.baseUrl() + "protocol?lang=zh-cn", terms.getStringExtra(AppConstants.CryptoKeys.INSTANCE.urlKey()));
        tap(about, R.id.rl_protocol);
        started(LoadWebViewActivity.class);
    }
}
