/*
 * Covers buying from the Store tab and from the order screen against the test server. enterCoupon
 * opens the coupon dialog, then uses find to walk the dialog's views for the code field and the
 * confirm button. layOut gives lists their rows before a row is tapped. Orders are checked on the
 * server afterwards for count, status, total and platform. One test checks only how the form body
 * is encoded, and one feeds WeChat's pay answers to WXPayEntryActivity.
 */
package com.belvitec.godTurtle.idea.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.BottomBar;
import com.belvitec.godTurtle.idea.app.RequestBodyFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MainFragment;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.StoreFragment;
import com.belvitec.godTurtle.idea.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J24: the Store lists the products; the order screen takes a coupon and a pay method; payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends StoreScreens {

    @Test
    public void buyAMonthWithACouponEndsUnpaidWithTheScreensMessage() throws Exception {
        signInApp("13800138051");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Tapping bar item 1 brings up the store list, so a product title shows.
        tap(bar.getItem(1));
        assertShows(main, "年卡");
        // StoreFragment sits under MainFragment, so it is looked up in MainFragment's child
        // fragment manager by its class-name tag.
        Fragment store = main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName())
                .getChildFragmentManager().findFragmentByTag(StoreFragment.class.getName());
        tap(store.getView().findViewById(R.id.store_buy));
        assertShows(main, "请先选择套餐");

        RecyclerView products = store.getView().findViewById(R.id.rl_store);
        layOut(main);
        // Row 0 is the monthly product: the order screen that follows shows its title and ¥ 30.0.
        tap(products.findViewHolderForAdapterPosition(0).itemView);
        tap(store.getView().findViewById(R.id.store_buy));
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, started(ConfirmOrderActivity.class));
        assertShows(order, "月卡");
        assertEquals("¥ 30.0", text(order, R.id.buy_price_tv));

        // An unknown code is rejected and leaves the price at ¥ 30.0.
        enterCoupon(order, "NOPE01");
        assertShows(order, "优惠券不存在");
        assertEquals("¥ 30.0", text(order, R.id.buy_price_tv));
        enterCoupon(order, "save05");
        // The coupon check answers asynchronously, so the price is polled: 30.0 less the coupon's
        // 5 gives ¥ 25.0.
        waitFor("the coupon's price", () -> text(order, R.id.buy_price_tv).equals("¥ 25.0"));
        tap(order.findViewById(R.id.weixin_payAction));
        assertEquals("¥ 25.0", text(order, R.id.buy_price_tv));
        tap(order.findViewById(R.id.alipay_payaction));

        tap(order.findViewById(R.id.buypay));
        assertShows(order, "支付未完成，订单仍为待支付");
        List<Map<String, Object>> orders = server.orders("13800138051");
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("status"));
        // The server records the discounted total, 25, and the last chosen method, alipay.
        assertEquals("25", orders.get(0).get("total_amount"));
        assertEquals("alipay", orders.get(0).get("platform"));
    }

    @Test
    public void anOrderFieldWithAnAmpersandOrAPlusArrivesWhole() throws Exception {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("coupon", "A&B +1");
        Buffer body = new Buffer();
        // The body is written into an okio Buffer so its raw form text can be split by hand below.
        RequestBodyFactory.INSTANCE.createDefaultBody(fields).writeTo(body);
        // Read as the stand-in reads a form.
        Map<String, String> sent = new HashMap<>();
        // This split and URLDecoder return the whole value only if the body percent-encodes & and
        // +; a raw & would cut the value short, and a raw + would decode to a space.
        for (String field : body.readUtf8().split("&")) {
            // A limit of 2 keeps any further = inside the value.
            String[] pair = field.split("=", 2);
            sent.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));
        }
        assertEquals("A&B +1", sent.get("coupon"));
    }

    @Test
    public void weChatPayNeedsWeChatAndItsSuccessAnswerClosesTheOrder() throws Exception {
        signInApp("13800138052");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("alipay_price", "78").putExtra("wechat_price", "78").putExtra("product_id", "303")
                .putExtra("title", "季卡");
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, intent);
        tap(order.findViewById(R.id.weixin_payAction));
        tap(order.findViewById(R.id.buypay));
        // Without WeChat installed, the screen refuses to pay and no order is created on the
        // server.
        assertShows(order, "未安装微信，请先安装微信或选择支付宝");
        assertTrue(server.orders("13800138052").isEmpty());

        // errCode -2 leaves the order screen open; only 0 closes it.
        weChatAnswersPay(-2);
        assertTrue(!order.isFinishing());
        weChatAnswersPay(0);
        assertTrue(order.isFinishing());
    }

    @Test
    public void aRemovedCouponIsNeitherPricedNorSent() throws Exception {
        signInApp("13800138054");
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("alipay_price", "30").putExtra("wechat_price", "30").putExtra("product_id", "301").putExtra("title", "月卡"));
        enterCoupon(order, "save05");
        waitFor("the coupon's price", () -> text(order, R.id.buy_price_tv).equals("¥ 25.0"));
        // An empty code removes the coupon, and the price goes back to ¥ 30.0 at once.
        enterCoupon(order, "");
        assertEquals("¥ 30.0", text(order, R.id.buy_price_tv));

        tap(order.findViewById(R.id.buypay));
        assertShows(order, "支付未完成，订单仍为待支付");
        // The order sent must carry the full 30, showing the removed coupon was not sent with it.
        assertEquals("30", server.orders("13800138054").get(0).get("total_amount"));
    }

    /** What the WeChat app does after a payment: it sends the answer to the app's WXPayEntryActivity. */
    private static void weChatAnswersPay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // weChatAnswers delivers the response to the entry activity, and that entry screen must
        // finish after handling it.
        assertTrue(weChatAnswers(resp, WXPayEntryActivity.class).isFinishing());
    }

    private static void enterCoupon(ConfirmOrderActivity order, String code) {
        View couponButton = order.findViewById(R.id.youhuiquanbtn);
        // The coupon dialog opens from youhuiquanbtn while that button is visible; otherwise
        // couponCodeTv takes the tap.
        tap(couponButton.getVisibility() == View.VISIBLE ? couponButton : order.findViewById(R.id.couponCodeTv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's first EditText takes the code, and the confirm button is found by its text
        // 确定.
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(code);
        tap(find(root, TextView.class, "确定"));
    }

    private static View find(View view, Class<?> type, String text) {
        // A depth-first search that returns the first match in child order. A null text matches
        // any view of the type; otherwise the view is cast to TextView, so a text may only be
        // given with a TextView type.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(ConfirmOrderActivity order, int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    /** A layout pass, as the next frame would do, so the list has its rows. */
    static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An exact 480 by 800 pixel pass gives the list a fixed size, so it binds the rows that
        // fit.
        root.layout(0, 0, 480, 800);
    }
}
