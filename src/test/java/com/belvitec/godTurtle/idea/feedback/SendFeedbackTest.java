/*
 * Drives the feedback-sending screen against the backend helpers inherited through
 * FeedbackScreens. Each test signs in a fresh phone number and opens the screen through open(),
 * then either submits a complete feedback or checks what the screen refuses. Success is judged on
 * the screen, which must finish, and on the server side, by reading back the stored feedback and
 * its detail.
 */
package com.belvitec.godTurtle.idea.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: a new feedback with a type, text and pictures reaches /feedback/add-feedback; what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest extends FeedbackScreens {
    /**
     * Shared setup for every test. Waiting for the type label confirms the type list has loaded,
     * and the contact field must already hold the phone number that logIn just chose.
     */
    private UploadFeedBackActivity open() throws Exception {
        logIn();
        UploadFeedBackActivity screen = start(UploadFeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), UploadFeedBackActivity.class));
        assertTrue(shows(screen, "硬件问题"));
        assertEquals(phone, ((EditText) screen.findViewById(R.id.lianxiedittext)).getText().toString());
        return screen;
    }

    @Test
    public void sendsTypeTextAndTwoPictures() throws Exception {
        UploadFeedBackActivity screen = open();
        // Row 1 is the second type, which the checks at the end expect to be stored as type "2".
        tapRow(screen.findViewById(R.id.rv_view), 1);
        ((EditText) screen.findViewById(R.id.descriptionedittext)).setText("连上后网页打不开");
        // The counter reads 8/200 because the description just set has eight characters.
        assertTrue(shows(screen, "8/200"));
        // The upload count is taken before picking, so the wait below checks for exactly two more
        // uploads, one per picture.
        long uploads = calls("/upload/feedback");
        for (String name : new String[]{"one", "two"}) {
            tap(screen, R.id.feedbackselectimage);
            pickPicture(screen, name);
        }
        assertTrue(await(() -> calls("/upload/feedback") == uploads + 2));
        settle(500);   // the two answers reach the screen
        tap(screen, R.id.tijiaoaction);

        assertTrue(await(screen::isFinishing));
        Map<String, Object> sent = myFeedback().get(0);
        assertEquals("2", sent.get("type"));
        assertEquals("连上后网页打不开", sent.get("issues"));
        assertEquals("1", sent.get("status"));
        String detail = post("feedback/feedback-detail", "token", AppPrefs.INSTANCE.getToken(),
                "feedback_id", (String) sent.get("id"));
        // Splitting on /uploads/ gives one more piece than there are matches, so two picture paths
        // in the detail give three pieces, and 3 - 1 = 2.
        assertEquals(2, detail.split("/uploads/").length - 1);
    }

    @Test
    public void aPastedContactLosesItsSpaces() throws Exception {
        EditText contact = open().findViewById(R.id.lianxiedittext);
        // Inner and trailing spaces go in; the field is expected to drop them as the text is set,
        // leaving the 11 digits.
        contact.setText("139 1234 5678  ");
        assertEquals("13912345678", contact.getText().toString());
    }

    @Test
    public void refusesWithoutTypeOrText() throws Exception {
        UploadFeedBackActivity screen = open();
        ((EditText) screen.findViewById(R.id.descriptionedittext)).setText("闪退");
        tap(screen, R.id.tijiaoaction);
        // With text but no type row tapped, the type prompt is the refusal shown.
        assertTrue(shows(screen, "选择要反馈的选项"));

        tapRow(screen.findViewById(R.id.rv_view), 0);
        ((EditText) screen.findViewById(R.id.descriptionedittext)).setText("");
        tap(screen, R.id.tijiaoaction);
        assertTrue(shows(screen, "请描述您遇到的问题"));
        // Neither refusal may send anything: the screen stays open and the user's stored feedback
        // list stays empty.
        assertFalse(screen.isFinishing());
        assertTrue(myFeedback().isEmpty());
    }
}
