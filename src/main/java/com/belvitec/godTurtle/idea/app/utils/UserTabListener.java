/*
 * Click handler for the user-agreement tab of PrivacyDialog and the mirror of PrivacyTabListener.
 * It sets the web_yonghu label to 16sp dark and the web_yinsi label to 14sp grey, then loads
 * PrivacyDialog.getUserAgreementUrl into the dialog's WebView, so the enlarged label matches the
 * page shown.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvitec.godTurtle.idea.R;

final class UserTabListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    UserTabListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((TextView) this.dialog.findViewById(R.id.web_yonghu)).setTextSize(16.0f);
        ((TextView) this.dialog.findViewById(R.id.web_yonghu)).setTextColor(Color.parseColor("#333333"));
        ((TextView) this.dialog.findViewById(R.id.web_yinsi)).setTextSize(14.0f);
        ((TextView) this.dialog.findViewById(R.id.web_yinsi)).setTextColor(Color.parseColor("#666666"));
        ((WebView) this.dialog.findViewById(R.id.webview)).loadUrl(PrivacyDialog.getUserAgreementUrl(this.dialog));
    }
}
