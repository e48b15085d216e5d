/*
 * Tests the mode screen reached from Home, which lists installed launcher apps and keeps the
 * user's picks as AppsLite rows with proxySwitch 1. Each test installs packages through
 * Robolectric's package manager, then opens the screen from Home's mode control. It waits until
 * the app list has the installed count and the game-package query has reached the server. Picks
 * are made by clicking rows, idling the main looper after each click so its effects land before
 * rows are counted. The first test also switches to global mode through the spinner and its
 * confirm dialog.
 */
package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SelectModelActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.shadowsocks.preference.DataStore;
import com.jaredrummler.materialspinner.MaterialSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J8: the mode screen lists the installed apps; two picked apps are saved; global mode switches after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class ModeTest extends HomeScreens {

    /**
     * Registers a package together with a launcher activity carrying a MAIN and LAUNCHER filter,
     * so queries for launchable apps can find it, not just the package.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The label is the name shown in each row, which the search and the name check below match
        // on.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void twoAppsArePickedThenGlobalModeSwitches() throws Exception {
        logInMember("13800138081");
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        HomeFragment home = home();
        tap(home.requireView(), R.id.ll_model);
        SelectModelActivity mode = open(SelectModelActivity.class, started(SelectModelActivity.class));
        RecyclerView all = mode.findViewById(R.id.appselect_recyclerview);
        // Both must hold: the count shows the local apps are listed, and the call shows the server
        // lookup has been made.
        waitFor("the installed apps", () -> all.getAdapter().getItemCount() == 2 && server.calls().contains("/app/game-package-query-v3"));

        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(all, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps on two different rows give two rows with proxySwitch 1.
        assertEquals(2, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
        // select_model_02 is visible in app mode and gone after the switch to global mode checked
        // below.
        assertEquals(View.VISIBLE, mode.findViewById(R.id.select_model_02).getVisibility());
        // backToHome pauses and resumes the main screen, after which Home's mode text shows the
        // count of 2.
        backToHome();
        assertEquals("应用模式（2 个应用）", text(home.requireView(), R.id.model_text));

        MaterialSpinner spinner = mode.findViewById(R.id.sp_model);
        spinner.expand();
        // Picking item 0 alone does not switch: global mode stays false until the dialog's confirm
        // is clicked.
        spinner.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DataStore.INSTANCE.getGlobalMode());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The most recent dialog is the confirm that the spinner pick opened.
        confirm.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DataStore.INSTANCE.getGlobalMode());
        // Both app-mode sections hide once global mode is on.
        assertEquals(View.GONE, mode.findViewById(R.id.select_model_02).getVisibility());
        assertEquals(View.GONE, mode.findViewById(R.id.select_model_04).getVisibility());
        backToHome();
        assertEquals("全局模式", text(home.requireView(), R.id.model_text));
    }

    @Test
    public void aPickWhileSearchingShowsTheWholeListForTheNextTap() throws Exception {
        logInMember("13800138082");
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        tap(home().requireView(), R.id.ll_model);
        SelectModelActivity mode = open(SelectModelActivity.class, started(SelectModelActivity.class));
        RecyclerView all = mode.findViewById(R.id.appselect_recyclerview);
        waitFor("the installed apps", () -> all.getAdapter().getItemCount() == 2 && server.calls().contains("/app/game-package-query-v3"));

        ((EditText) mode.findViewById(R.id.app_search)).setText("Beta");
        waitFor("the search", () -> all.getAdapter().getItemCount() == 1);
        row(all, 0).performClick();
        waitFor("the whole list", () -> all.getAdapter().getItemCount() == 2);
        assertEquals("", ((EditText) mode.findViewById(R.id.app_search)).getText().toString());
        // Row order after the reset is not assumed. The name in row 0 decides whether Alpha is at
        // 0 or 1, so the tap lands on Alpha and the count reaches 2.
        row(all, text(row(all, 0), R.id.tv_app_name).equals("Alpha") ? 0 : 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
    }

    @Test
    public void aPickAfterClearingSwitchesTheAppOn() throws Exception {
        logInMember("13800138083");
        install("com.example.alpha", "Alpha");
        tap(home().requireView(), R.id.ll_model);
        SelectModelActivity mode = open(SelectModelActivity.class, started(SelectModelActivity.class));
        RecyclerView all = mode.findViewById(R.id.appselect_recyclerview);
        waitFor("the installed apps", () -> all.getAdapter().getItemCount() == 1 && server.calls().contains("/app/game-package-query-v3"));

        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The clear control switches the pick off, dropping the count from 1 to 0; the next tap on
        // the same row must switch it back on, giving 1.
        mode.findViewById(R.id.shanchu_changyong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
    }

    @Test
    public void aSwitchAmongThePicksIsSeenByTheListsNextTap() throws Exception {
        logInMember("13800138084");
        install("com.example.alpha", "Alpha");
        tap(home().requireView(), R.id.ll_model);
        SelectModelActivity mode = open(SelectModelActivity.class, started(SelectModelActivity.class));
        RecyclerView all = mode.findViewById(R.id.appselect_recyclerview);
        waitFor("the installed apps", () -> all.getAdapter().getItemCount() == 1 && server.calls().contains("/app/game-package-query-v3"));

        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the app in the picked list switches it off, giving 0; the main list's next tap
        // is expected to switch it on again, giving 1.
        row(mode.findViewById(R.id.changyong_recyclerview), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
        row(all, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LitePal.where("proxySwitch=?", "1").count(AppsLite.class));
    }
}
