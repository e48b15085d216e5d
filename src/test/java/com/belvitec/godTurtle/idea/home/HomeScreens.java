package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.shadowsocks.Core;
import com.google.gson.Gson;
import godturtle.start.Backend;
import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

/** What the Home tests share beyond Backend's helpers: a signed-in member, chosen apps, Home inside the main screen. */
abstract class HomeScreens extends Backend {
    /** A signed-in phone with paid time (the app reads the new expiry from /user/info). */
    static void logInMember(String phone) throws Exception {
        logIn(phone);
        server.addHours(phone, 48);
        String info = post("user/info", "token", AppPrefs.INSTANCE.getToken());
        AppPrefs.INSTANCE.saveLoginUserInfo(new Gson().fromJson(info, LoginEntity.class));
    }

    /** An installed app the user chose to accelerate (as SelectModelActivity stores it). */
    static void chooseApp(String pkg, String name) {
        AppsLite app = new AppsLite();
        app.setPkgName(pkg);
        app.setAppName(name);
        app.setUid("10100");
        app.setProxySwitch("1");
        app.setSelect("1");
        app.setDelected("0");
        app.save();
    }

    private ActivityController<MainActivity> main;

    /** The main screen, and Home in it once it is set up. */
    HomeFragment home() throws InterruptedException {
        main = launch(MainActivity.class, null);
        MainActivity main = this.main.get();
        HomeFragment[] home = new HomeFragment[1];
        waitFor("Home", () -> (home[0] = find(main.getSupportFragmentManager())) != null && home[0].getView() != null);
        return home[0];
    }

    /** Another screen closed over the main one: it comes back to the front. */
    void backToHome() {
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The user allowed the app's VPN earlier (ConnectTest goes through the system's question). */
    @Before
    public void vpnAllowed() {
        ShadowVpnService.setPrepareResult(null);
        // The app's tables start empty (LitePal keeps its database open between tests).
        LitePal.deleteAll(ServerSaveLite.class);
        LitePal.deleteAll(ServerAllLite.class);
        LitePal.deleteAll(AppsLite.class);
    }

    /** The accelerator stops and the screens opened are destroyed, as the system would. */
    @After
    public void stopAccelerator() {
        Core.INSTANCE.stopService();
        closeScreens();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position of a list, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        return row;
    }

    static FragmentActivity host(HomeFragment home) {
        return home.requireActivity();
    }
}
