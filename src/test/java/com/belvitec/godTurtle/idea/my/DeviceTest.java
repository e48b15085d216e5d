package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.BottomBar;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.app.dialog.InputDialog2;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceConnectDialogListener;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceStoreActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.adapter.DeviceAdapter;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J17: the device list loads on the first open; a device is renamed and another deleted; device slots are bought,
 *  after a membership: the upgrade dialog leads to the Store tab. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends MyScreens {
    /**
     * Shared by the first test and name(), which reads only this number's devices from the server.
     */
    private static final String PHONE = "13800138017";

    /**
     * The adapter is fetched on each call, so a poll sees rows that arrive after the screen opens.
     */
    private static DeviceAdapter devices(DeviceActivity screen) {
        return DeviceActivity.Companion.getDeviceAdapter(screen);
    }

    /**
     * Scans the adapter's rows by mask and returns -1 when none matches, which the reopened-list
     * wait treats as not loaded yet.
     */
    private static int indexOf(DeviceActivity screen, String mask) {
        for (int i = 0; i < devices(screen).getData().size(); i++)
            if (devices(screen).getData().get(i).getMask().equals(mask)) return i;
        return -1;
    }

    @Test
    public void devicesAreListedRenamedAndDeleted() throws Exception {
        logIn(PHONE);
        loginElsewhere(PHONE, "other-tablet");
        DeviceActivity list = open(DeviceActivity.class);
        // One device comes from this login and one from loginElsewhere.
        waitFor("both devices", () -> devices(list).getData().size() == 2);

        // The swipe menu's "重命名" opens InputDialog2 with this listener for the row.
        InputDialog2 rename = new InputDialog2(list, new DeviceConnectDialogListener(list, indexOf(list, "other-tablet")));
        // The dialog is shown first so its input and confirm views exist to be found.
        rename.show();
        ((android.widget.EditText) rename.findViewById(R.id.et_input)).setText("客厅");
        rename.findViewById(R.id.tv_confirm).performClick();
        // The rename reaches the server asynchronously, so the test polls the server's name rather
        // than checking right away.
        waitFor("the new name", () -> "客厅".equals(name("other-tablet")));

        // A fresh DeviceActivity reloads the list from the server, so the name check proves the
        // rename was saved, not just edited locally.
        DeviceActivity reopened = open(DeviceActivity.class);
        waitFor("the renamed device on screen", () -> indexOf(reopened, "other-tablet") >= 0
                && "客厅".equals(devices(reopened).getData().get(indexOf(reopened, "other-tablet")).getName()));

        // The swipe menu's "删除" asks the presenter to delete the row's device.
        DeviceActivity.Companion.getPresenter(reopened).deleteDevice("other-tablet");
        // Both the server's list and the adapter must shrink, so the wait covers the request and
        // the screen's refresh.
        waitFor("one device left", () -> server.devices(PHONE).size() == 1 && devices(reopened).getData().size() == 1);
    }

    @Test
    public void emptyNameIsRefusedAndSlotsAreBought() throws Exception {
        logIn("13800138018");
        DeviceActivity list = open(DeviceActivity.class);
        waitFor("this device", () -> devices(list).getData().size() == 1);
        // Index 0 is the only row: this login's own device.
        InputDialog2 rename = new InputDialog2(list, new DeviceConnectDialogListener(list, 0));
        rename.show();
        // Confirming with an empty input is refused with a message and sends no rename.
        rename.findViewById(R.id.tv_confirm).performClick();
        assertShowsOrToast(list, "请输入昵称");

        tap(list, R.id.v_buy_title);
        // Tapping the buy header stores 1 in AppPrefs' count before the store opens.
        assertEquals(1, AppPrefs.INSTANCE.getCount());
        DeviceStoreActivity store = open(DeviceStoreActivity.class, started(DeviceStoreActivity.class));
        RecyclerView packages = store.findViewById(R.id.recyclerview);
        waitFor("the device packages", () -> packages.getAdapter().getItemCount() > 0);
        assertEquals("购买设备", text(store, R.id.toolbar_title));
        tap(store, R.id.btn_buy);
        // Buying with no package selected is refused.
        assertShowsOrToast(store, "请选择套餐");
        // Laying out the list creates row 0's view so it can be clicked as a selection.
        packages.measure(0, 0);
        packages.layout(0, 0, 480, 800);
        View first = packages.getLayoutManager().findViewByPosition(0);
        first.performClick();
        tap(store, R.id.btn_buy);
        Intent order = started(ConfirmOrderActivity.class);
        // The order screen receives the chosen package as the product_id extra.
        assertTrue(order.getStringExtra("product_id") != null);
    }

    @Test
    public void slotsNeedAMembershipFirstAndTheDialogLeadsToTheStore() throws Exception {
        logIn("13800138019");  // a new user: less membership than the stand-in's threshold
        MainActivity main = open(MainActivity.class);
        // The My tab's check sets the user status; 0 is what the following purchase attempt
        // depends on.
        waitFor("My's check of /user/can-buy-device", () -> AppPrefs.INSTANCE.getUserStatus() == 0);
        DeviceStoreActivity store = open(DeviceStoreActivity.class);
        // Marks the store as not the task root, as it is when opened above Main.
        shadowOf(store).setIsTaskRoot(false);
        RecyclerView packages = store.findViewById(R.id.recyclerview);
        waitFor("the device packages", () -> packages.getAdapter().getItemCount() > 0);
        packages.measure(0, 0);
        packages.layout(0, 0, 480, 800);
        packages.getLayoutManager().findViewByPosition(0).performClick();
        tap(store, R.id.btn_buy);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // The upgrade dialog's tv_speed text states the membership required.
        assertTrue(text(upgrade.getWindow().getDecorView(), R.id.tv_speed).contains("1天以上"));

        tap(upgrade.getWindow().getDecorView(), R.id.tv_buy);
        started(MainActivity.class);  // Main (singleTask) comes to the front over the store
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second tab, the Store tab.
        assertEquals(1, ((BottomBar) main.findViewById(R.id.bottomBar)).getCurrentItemPosition());
    }

    /**
     * Returns null when no server device has this mask, which is why the waits compare with the
     * expected name first.
     */
    private static String name(String mask) {
        List<Map<String, Object>> all = server.devices(PHONE);
        for (Map<String, Object> d : all) if (mask.equals(d.get("mask"))) return (String) d.get("name");
        return null;
    }
}
