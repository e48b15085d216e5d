/*
 * Checks which page each login-screen link opens and what its web view loads. loaded() reads the
 * WebView shadow's last loaded URL, so only the requested address is compared. The first test
 * follows the agreement and privacy links to their activities. The second test starts
 * CustomerWebViewActivity directly, passing its URL and title extras under the
 * AppConstants.CryptoKeys keys.
 */
package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoadWebViewActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ProtocolActivity;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: the user agreement and privacy policy from the login screen; a page with its title and URL. */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest extends LoginScreens {

    /**
     * The page activities used here all look up their WebView as R.id.webview; this helper relies
     * on that shared id.
     */
    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void loginLinksOpenTheUserAgreementAndThePrivacyPolicy() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login, R.id.tv_protocol_action);
        ProtocolActivity agreement = open(ProtocolActivity.class, started(ProtocolActivity.class));
        assertEquals(server.baseUrl() + "protocol?lang=zh-cn", loaded(agreement));
        assertShows(agreement, "用户协议");

        // The login screen is still in place after the first page opens, so the privacy link is
        // tapped on the same instance.
        tap(login, R.id.tv_privacy_policy);
        LoadWebViewActivity privacy = open(LoadWebViewActivity.class, started(LoadWebViewActivity.class));
        assertEquals(server.baseUrl() + "protocol/privacy", loaded(privacy));
        assertShows(privacy, "隐私政策");
    }

    @Test
    public void aWebPageShowsItsTitleAndUrlAndCanBeShared() throws Exception {
        // The extras use the same CryptoKeys accessors as the code under test, so a change to a
        // key name keeps both sides matched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerWebViewActivity.class)
                .putExtra(AppConstants.CryptoKeys.INSTANCE.urlKey(), server.baseUrl() + "help")
                .putExtra(AppConstants.CryptoKeys.INSTANCE.titleKey(), "使用帮助");
        CustomerWebViewActivity page = open(CustomerWebViewActivity.class, intent);
        assertEquals(server.baseUrl() + "help", loaded(page));
        assertShows(page, "使用帮助");
        // A generic web page also shows its share button.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_share).getVisibility());
    }
}
