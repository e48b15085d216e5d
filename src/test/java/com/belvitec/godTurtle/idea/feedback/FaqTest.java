/*
 * Walks the FAQ screens against the test backend. After logging in, the list must show the
 * questions the server returns, and its first row opens the answer screen with that entry's id.
 * The answer screen must load the help page for that id in its web view. Both screens'
 * create-feedback buttons are checked for where they lead.
 */
package com.belvitec.godTurtle.idea.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFanKuiActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFankuiDetailActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21: the FAQ list from /help/faq-v2, an answer page, and the ways on to feedback. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest extends FeedbackScreens {
    @Test
    public void faqListOpensItsAnswer() throws Exception {
        logIn();
        HelpFanKuiActivity faq = start(HelpFanKuiActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpFanKuiActivity.class));
        assertTrue(shows(faq, "连接不上怎么办？"));
        assertTrue(shows(faq, "如何更换绑定的手机号？"));

        tapRow(faq.findViewById(R.id.recyclerview), 0);
        Intent answer = startedNext(HelpFankuiDetailActivity.class);
        // The first row's id is passed as a string extra, here 201.
        assertEquals("201", answer.getStringExtra("id"));
        HelpFankuiDetailActivity detail = start(HelpFankuiDetailActivity.class, answer);
        WebView page = detail.findViewById(R.id.webview);
        // The page address is the backend base URL followed by help/info?id= and the entry's id.
        assertEquals(server.baseUrl() + "help/info?id=201", shadowOf(page).getLastLoadedUrl());

        // From an answer, the button opens the new-feedback form directly; from the list, it opens
        // the feedback history.
        tap(detail, R.id.createFeedBack);
        startedNext(UploadFeedBackActivity.class);
        tap(faq, R.id.createFeedBack);
        startedNext(FeedBackActivity.class);
    }
}
