/*
 * Logs in by phone, opens Main and finds its tab fragments by class-name tags in MainFragment's
 * child fragment manager. It then posts events and idles the main looper before each assertion, so
 * the subscribers have run. ProductEvent(2) selects tab position 2, the My tab, and swaps which
 * fragments are hidden. MessageReadEvent drives the My tab's badge: 0 sets the unread count to 1
 * and 1 clears it.
 */
package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.BottomBar;
import com.belvitec.godTurtle.idea.app.sync.MessageReadEvent;
import com.belvitec.godTurtle.idea.app.sync.ProductEvent;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MainFragment;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: Main hosts the three tabs; other screens switch tabs and set the My tab's badge by events. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends LoginScreens {

    @Test
    public void mainShowsThreeTabsAndSwitchesThemByEvent() throws Exception {
        loginByPhone("13800138031");
        MainActivity main = open(MainActivity.class, started(MainActivity.class));
        assertShows(main, "首页");
        assertShows(main, "特惠");
        assertShows(main, "我的");
        // The tabs are children of MainFragment, not of the activity's own fragment manager, so
        // they must be looked up through its child manager.
        FragmentManager tabs = main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName())
                .getChildFragmentManager();
        Fragment home = tabs.findFragmentByTag(HomeFragment.class.getName());
        Fragment my = tabs.findFragmentByTag(MyFragment.class.getName());
        // Home is the visible tab after launch; the other tabs exist but are hidden until
        // selected.
        assertFalse(home.isHidden());
        assertTrue(my.isHidden());

        new ProductEvent(2).post();
        // The event reaches the screen through the main looper, so it must be drained before the
        // bar and the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(2, bar.getCurrentItemPosition());
        assertTrue(home.isHidden());
        assertFalse(my.isHidden());

        new MessageReadEvent(0).post();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar counts items from 0, so item 2 is the My tab that carries the badge.
        assertEquals(1, bar.getItem(2).getUnreadCount());
        new MessageReadEvent(1).post();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.getItem(2).getUnreadCount());
    }
}
