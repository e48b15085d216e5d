/*
 * Follows one signed-in user's orders. The list starts empty, and a purchase through
 * ConfirmOrderActivity then leaves one unpaid order on the server. The orders screen shows its
 * title, unpaid state and out_trade_no, and its copy button puts that number on the clipboard with
 * a toast. After the server marks it paid, a freshly opened list shows it as paid, and the copy
 * button yields the trade number instead.
 */
package com.belvitec.godTurtle.idea.store;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: Orders lists the user's orders; the copy button puts the trade number on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends StoreScreens {

    @Test
    public void ordersListTheUnpaidOrderAndCopyItsNumberThenThePaidTradeNumber() throws Exception {
        signInApp("13800138053");
        OrderActivity empty = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        assertShows(empty, "暂无订单");

        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("alipay_price", "268").putExtra("wechat_price", "268").putExtra("product_id", "305")
                .putExtra("title", "年卡");
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, buy);
        tap(order.findViewById(R.id.buypay));
        assertShows(order, "支付未完成，订单仍为待支付");
        // The number is read from the server rather than the screen, so later checks compare
        // against what the backend created.
        String outTradeNo = (String) server.orders("13800138053").get(0).get("out_trade_no");

        OrderActivity orders = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        assertShows(orders, "年卡");
        assertShows(orders, "待支付");
        assertShows(orders, outTradeNo);
        copyFirstRow(orders);
        assertShows(orders, "已复制订单号");
        assertEquals(outTradeNo, clipboard());

        server.markPaid(outTradeNo);
        OrderActivity paid = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        assertShows(paid, "已支付");
        copyFirstRow(paid);
        // The paid trade number is the out_trade_no with its first two characters replaced by TN;
        // for example, AB123 would give TN123.
        assertEquals("TN" + outTradeNo.substring(2), clipboard());
    }

    private static void copyFirstRow(OrderActivity orders) {
        // Without a layout pass the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        StoreTest.layOut(orders);
        RecyclerView list = orders.findViewById(R.id.order_list);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.copy_number_btn));
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
