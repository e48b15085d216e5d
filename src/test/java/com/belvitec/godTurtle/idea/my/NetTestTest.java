/*
 * Drives the network-test screen under Robolectric. With an empty host, Ping must be refused with
 * the host message while the button keeps its Ping label. The loopback address is then pinged
 * until the button, relabelled Stop, is tapped again. The test checks the first listed result,
 * that the list shows while ll_view is gone, and that the result's value is all digits once
 * stopped.
 */
package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.model.entity.NetEntity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.NetTestActivity;
import com.belvitec.godTurtle.idea.mvp.ui.adapter.NetTestAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: the network test pings the host it is given and lists the times; an empty host is refused. */
@RunWith(RobolectricTestRunner.class)
public class NetTestTest extends MyScreens {

    @Test
    public void pingsALocalHostUntilStopped() throws Exception {
        NetTestActivity test = open(NetTestActivity.class);
        tap(test, R.id.btn_ping);
        assertShowsOrToast(test, "域名/主机 不能为空");
        assertEquals("Ping", text(test, R.id.btn_ping));

        type(test, R.id.textinputedit, "127.0.0.1");
        tap(test, R.id.btn_ping);
        assertEquals("Stop", text(test, R.id.btn_ping));
        RecyclerView list = test.findViewById(R.id.recyclerview);
        // Ping results arrive off the main thread, so the test polls until the adapter holds a row
        // instead of asserting at once.
        waitFor("a ping result", () -> list.getAdapter().getItemCount() > 0);
        NetEntity first = ((NetTestAdapter) list.getAdapter()).getData().get(0);
        assertEquals("127.0.0.1", first.getIp());
        assertEquals(1, first.getStatus());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, test.findViewById(R.id.ll_view).getVisibility());

        tap(test, R.id.btn_ping);
        assertEquals("Ping", text(test, R.id.btn_ping));
        assertTrue(first.getValue().matches("[0-9]+"));
    }
}
