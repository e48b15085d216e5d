/*
 * Checks the feedback history screens against the test backend; each test logs in and sends one
 * feedback first. One test opens the feedback from the in-process tab, checks its text, reply and
 * category, and waits for the backend to mark it read. It then checks that an empty reply is
 * refused and that a reply with a picture uploads it, closes the reply screen and shows up in the
 * detail. Another test closes the feedback on the server first, so it moves to the completed tab
 * with no reply area. The last uses FanKuiActivity's flat list.
 */
package com.belvitec.godTurtle.idea.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConFeedBackActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackDetailActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: the feedback history (flat list and status tabs), a feedback's conversation marked read, a reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackHistoryTest extends FeedbackScreens {
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The tab's list in FeedBackActivity (0 in process, 1 completed). */
    private static RecyclerView tab(FeedBackActivity history, int i) {
        ViewPager pager = history.findViewById(R.id.viewpagers);
        // Selecting the page and idling lets the pager create that tab's fragment. The lookup
        // assumes the fragment manager holds the fragments in tab order.
        pager.setCurrentItem(i);
        idle();
        return history.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void conversationIsReadAndAnswered() throws Exception {
        logIn();
        String id = sentFeedback("网页打不开");
        FeedBackActivity history = start(FeedBackActivity.class, intent(FeedBackActivity.class));
        assertTrue(shows(history, "网页打不开"));
        tapRow(tab(history, 0), 0);
        FeedBackDetailActivity detail = start(FeedBackDetailActivity.class, startedNext(FeedBackDetailActivity.class));
        assertTrue(shows(detail, "网页打不开"));
        assertTrue(shows(detail, "您的反馈已收到"));
        assertTrue(shows(detail, "使用问题"));
        // Opening the detail must clear the is_new flag on the backend. await polls because that
        // request is asynchronous.
        assertTrue(await(() -> "0".equals(myFeedback().get(0).get("is_new"))));

        tap(detail, R.id.reply_feedback);
        ConFeedBackActivity reply = start(ConFeedBackActivity.class, startedNext(ConFeedBackActivity.class));
        // Submitting with no text must be refused with the prompt.
        tap(reply, R.id.tijiaoaction);
        assertTrue(shows(reply, "请输入回复内容"));
        ((EditText) reply.findViewById(R.id.descriptionedittext)).setText("换了线路还是不行");
        // Counting upload calls before picking proves that picking the picture triggers exactly
        // one upload.
        long uploads = calls("/upload/feedback");
        tap(reply, R.id.feedbackselectimage);
        pickPicture(reply, "reply");
        assertTrue(await(() -> calls("/upload/feedback") == uploads + 1));
        settle(500);
        tap(reply, R.id.tijiaoaction);
        assertTrue(await(reply::isFinishing));
        assertTrue(shows(detail, "换了线路还是不行"));   // the detail reloads after the reply
        // The stored conversation must now contain an uploaded file path, which shows the picture
        // went with the reply.
        assertTrue(post("feedback/feedback-detail", "token", AppPrefs.INSTANCE.getToken(), "feedback_id", id).contains("/uploads/"));
    }

    @Test
    public void completedFeedbackHasNoReply() throws Exception {
        logIn();
        String id = sentFeedback("无法购买");
        server.closeFeedback(id);
        FeedBackActivity history = start(FeedBackActivity.class, intent(FeedBackActivity.class));
        // With its only feedback completed, the in-process tab's single child is the empty view.
        assertTrue(await(() -> tab(history, 0).getChildCount() == 1));   // the empty view
        assertTrue(shows(history, "提交新反馈"));
        tapRow(tab(history, 1), 0);
        FeedBackDetailActivity detail = start(FeedBackDetailActivity.class, startedNext(FeedBackDetailActivity.class));
        assertTrue(shows(detail, "无法购买"));
        // A completed feedback hides the reply area.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_view).getVisibility());

        tab(history, 0).findViewById(R.id.empty_add).performClick();
        startedNext(UploadFeedBackActivity.class);
    }

    @Test
    public void myFeedbackListShowsStatusAndNewReply() throws Exception {
        logIn();
        sentFeedback("速度很慢");
        FanKuiActivity list = start(FanKuiActivity.class, intent(FanKuiActivity.class));
        assertTrue(shows(list, "速度很慢"));
        // The flat list marks a feedback that has an unread reply.
        assertTrue(shows(list, "新回复"));
        tapRow(list.findViewById(R.id.fankuirecycle), 0);
        Intent open = startedNext(FeedBackDetailActivity.class);
        // The row passes the whole list item as a Serializable under datumExtraKey, and its issues
        // text is the feedback that was sent.
        assertEquals("速度很慢", ((FeedBackListEntity.Datum) open.getSerializableExtra(AppConstants.CryptoKeys.INSTANCE.datumExtraKey())).getIssues());
        tap(list, R.id.wantfankui);
        startedNext(UploadFeedBackActivity.class);
    }
}
