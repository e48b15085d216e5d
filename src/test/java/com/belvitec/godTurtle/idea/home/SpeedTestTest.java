package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.TestSpeedActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.mikephil.charting.charts.LineChart;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J10: the speed test from Home pings the chosen line 100 times, draws them and gives a verdict. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest extends HomeScreens {

    @After
    public void realTime() {
        RxJavaPlugins.reset();
    }

    @Test
    public void hundredPingsGiveChartAndVerdict() throws Exception {
        logInMember("13800138101");
        ConnectTest.chooseLine();
        HomeFragment home = home();
        tap(home.requireView(), R.id.btn_test);
        // On WiFi: the local gateway the test pings beside the line is this machine.
        TestSpeedActivity test = hundredTicks(0x0100007F);
        assertEquals("香港 01", text(test.getWindow().getDecorView(), R.id.line_name_ping));
        assertEquals(100, ((LineChart) test.findViewById(R.id.linechart)).getData().getDataSets().get(0).getEntryCount());
        assertTrue(text(test.getWindow().getDecorView(), R.id.ping_description).contains("network stability"));
        assertEquals("开始测速", text(test.getWindow().getDecorView(), R.id.button_start_ping));
    }

    @Test
    public void onMobileDataAGatewayThatNeverAnswersStillEndsTheRun() throws Exception {
        logInMember("13800138103");
        ConnectTest.chooseLine();
        tap(home().requireView(), R.id.btn_test);
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // No WiFi gateway answers (the broadcast address fails at once); the line still does.
        TestSpeedActivity test = hundredTicks(0xFFFFFFFF);
        assertTrue(text(test.getWindow().getDecorView(), R.id.ping_description).contains("network stability"));
        // The line's delays are kept though the gateway gave none.
        assertFalse(text(test.getWindow().getDecorView(), R.id.ping_description).contains("Maximum delay：0.0ms"));
    }

    /** Opens the speed test with this WiFi gateway and plays its 100 ticks up to the verdict. */
    private TestSpeedActivity hundredTicks(int gateway) throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        TestSpeedActivity test = open(TestSpeedActivity.class, started(TestSpeedActivity.class));

        // The 500 ms ticks run on a test clock; each tick's pings are real round trips.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        tap(test.getWindow().getDecorView(), R.id.button_start_ping);
        ProgressBar progress = test.findViewById(R.id.progress_bar_2);
        for (int i = 1; i <= 100; i++) {
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            int sample = i;
            waitFor("sample " + i, () -> progress.getProgress() >= sample);
        }
        // The system language here is en-US, so the verdict is the English one.
        waitFor("the verdict", () -> text(test.getWindow().getDecorView(), R.id.ping_description).contains("conclusion"));
        return test;
    }

    @Test
    public void speedTestNeedsAChosenLine() throws Exception {
        logInMember("13800138102");
        HomeFragment home = home();
        tap(home.requireView(), R.id.btn_test);
        assertShowsOrAnyToast(home.requireActivity(), "没有匹配到合适的线路，请手动选择");
    }
}
