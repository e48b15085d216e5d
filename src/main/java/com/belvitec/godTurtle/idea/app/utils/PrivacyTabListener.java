/*
 * Click handler for the privacy tab of PrivacyDialog. It sets the web_yonghu label to 14sp grey
 * and the web_yinsi label to 16sp dark, then loads PrivacyDialog.getPrivacyUrl into the dialog's
 * WebView. UserTabListener applies the opposite styling, so between them the enlarged label always
 * matches the page shown.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvitec.godTurtle.idea.R;

final class PrivacyTabListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    PrivacyTabListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((TextView) this.dialog.findViewById(R.id.web_yonghu)).setTextSize(14.0f);
        ((TextView) this.dialog.findViewById(R.id.web_yonghu)).setTextColor(Color.parseColor("#666666"));
        ((TextView) this.dialog.findViewById(R.id.web_yinsi)).setTextSize(16.0f);
        ((TextView) this.dialog.findViewById(R.id.web_yinsi)).setTextColor(Color.parseColor("#333333"));
        ((WebView) this.dialog.findViewById(R.id.webview)).loadUrl(PrivacyDialog.getPrivacyUrl(this.dialog));
    }
}
