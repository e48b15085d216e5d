/*
 * Covers choosing a proxy line in three ways: from Home through the line list, through the
 * auto-select control, and through the shortcut line list, which also connects. Each test first
 * waits until the list adapter holds the three lines the server offers. It then checks the
 * ServerSaveLite table, which HomeScreens empties before each test, so findFirst returns the line
 * this test saved.
 */
package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ProxyLineActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ShortCutsLineActivity;
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ProxyLineAdapter;
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ShortLineAdapter;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** J7: the line list from Home loads the lines, pings and sorts them; the tapped or auto-picked line is saved. */
@RunWith(RobolectricTestRunner.class)
public class LineChoiceTest extends HomeScreens {

    @Test
    public void lineChosenFromHomeIsSavedAndShownOnHome() throws Exception {
        logInMember("13800138071");
        HomeFragment home = home();
        // With the saved-line table empty, Home shows its placeholder text.
        assertEquals("请选择线路", text(home.requireView(), R.id.line_name));

        tap(home.requireView(), R.id.ll_line);
        // The list is opened with the intent the tap on Home started, so it opens as Home asked.
        ProxyLineActivity lines = open(ProxyLineActivity.class, started(ProxyLineActivity.class));
        RecyclerView list = lines.findViewById(R.id.proxylinerecycle);
        ProxyLineAdapter adapter = (ProxyLineAdapter) list.getAdapter();
        // Both conditions are needed: the rows can arrive before their pings, and the ordering
        // check below parses every ping value, which would throw on null.
        waitFor("the pinged lines", () -> adapter.getData().size() == 3 && adapter.getData().stream().allMatch(n -> n.getPingValue() != null));
        ServerEntity.Data.NodeItem first = adapter.getData().get(0);
        // Every ping must be at least the first one's, which means ascending order. Values are
        // parsed as integers, so 9 counts as lower than 30.
        for (ServerEntity.Data.NodeItem node : adapter.getData())
            assertTrue(Integer.parseInt(first.getPingValue()) <= Integer.parseInt(node.getPingValue()));

        // row() lays the list out at 1080 by 1920 first, since an unmeasured RecyclerView has no
        // child views to click.
        row(list, 0).performClick();
        waitFor("the screen to close", lines::isFinishing);
        ServerSaveLite saved = LitePal.findFirst(ServerSaveLite.class);
        assertEquals(first.getId(), saved.getServerid());
        // Home shows the new line's name only after the list closes, so this waits for it rather
        // than asserting at once.
        waitFor("the line on Home", () -> first.getServerName().equals(text(home.requireView(), R.id.line_name)));
    }

    @Test
    public void autoSelectSavesAnAutoLine() throws Exception {
        logInMember("13800138072");
        ProxyLineActivity lines = open(ProxyLineActivity.class);
        ProxyLineAdapter adapter = (ProxyLineAdapter) ((RecyclerView) lines.findViewById(R.id.proxylinerecycle)).getAdapter();
        waitFor("the lines", () -> adapter.getData().size() == 3);
        // The control is looked up under the window's decor view because tap searches inside a
        // root View.
        tap(lines.getWindow().getDecorView(), R.id.auto_select1);
        // The saved row carries the auto-select name instead of a server's name, and the list has
        // already closed when tap returns.
        assertEquals("自动选择", LitePal.findFirst(ServerSaveLite.class).getServer_name());
        assertTrue(lines.isFinishing());
    }

    @Test
    public void lineListThatConnectsStartsTheAccelerator() throws Exception {
        logInMember("13800138073");
        chooseApp("com.example.game", "Game");
        ShortCutsLineActivity lines = open(ShortCutsLineActivity.class);
        RecyclerView list = lines.findViewById(R.id.proxylinerecycle);
        ShortLineAdapter adapter = (ShortLineAdapter) list.getAdapter();
        waitFor("the lines", () -> adapter.getData().size() == 3);
        // Row 1 is tapped so the saved server id is matched against a row other than the first.
        row(list, 1).performClick();
        // The shared BaseService state reaching Connected, together with the list finishing, marks
        // the connect as done.
        waitFor("the accelerator to connect", () -> BaseService.INSTANCE.getState() == BaseService.State.Connected && lines.isFinishing());
        assertEquals(adapter.getData().get(1).getId(), LitePal.findFirst(ServerSaveLite.class).getServerid());
        // The profile's package is the app chosen before the list opened.
        assertEquals("com.example.game", Core.INSTANCE.getCurrentProfile().getIndividual());
    }
}
