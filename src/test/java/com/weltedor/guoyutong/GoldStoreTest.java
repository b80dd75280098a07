/*
 * Drives the gold-coin store screens through the UI and checks both what is shown and what the
 * shared server store holds. openStore logs a user in, opens the mine tab and then the store
 * entry, and returns only once the store list holds three items. openDetail taps one of those rows
 * and waits until the detail screen has filled its name field. Balance checks read the user record
 * on the server, so a charge that happened only on screen would fail them. The tests expect user
 * 1001 to start with 120 coins and user 1002 to own the single stored exchange record.
 */
package com.weltedor.guoyutong;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.weltedor.guoyutong.ui.ExchangeRecordActivity;
import com.weltedor.guoyutong.ui.GoldStoreActivity;
import com.weltedor.guoyutong.ui.JinBiDetailActivity;
import com.weltedor.guoyutong.ui.JinBiDetailActivity2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoldStoreTest extends AppTestBase {

    @Test
    public void storeListWithBanner() {
        // The 120 shown for user 1001 is the starting balance that the exchange tests below
        // subtract from.
        GoldStoreActivity store = openStore("1001");
        assertEquals("120", ((TextView) store.findViewById(R.id.gold_store_num)).getText().toString());
        String shown = textOf(store);
        assertTrue(shown, shown.contains("金币兑换商城") && shown.contains("汉语拼音精讲 | 100金币"));
        // Row 2 is the third item and may be off screen, so row() scrolls it into view before its
        // texts are joined with " | ".
        assertEquals("MHK三级词汇突破 | 800金币", String.join(" | ", texts(row(store, 2))));
        // The banner view wraps its pager as its first child, and the pager's adapter is expected
        // to serve two ad pages.
        ViewPager banner = (ViewPager) ((ViewGroup) store.findViewById(R.id.gold_store_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Tapping the first banner page should hand its link to a browser through an ACTION_VIEW
        // intent instead of opening an in-app screen.
        banner.getChildAt(0).performClick();
        Intent view = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://203.0.113.10:8080/gyt-web/ad/gold.html", view.getDataString());
    }

    @Test
    public void courseDetailAndExchange() {
        // Row 0 is the 100-coin pinyin course, so user 1001's 120 coins are enough to pay for it.
        JinBiDetailActivity detail = openDetail(openStore("1001"), 0);
        String shown = textOf(detail);
        assertTrue(shown, shown.contains("汉语拼音精讲") && shown.contains("100") && shown.contains("课程详情"));
        detail.findViewById(R.id.btn_duihuan).performClick();
        JinBiDetailActivity2 order = next(detail, JinBiDetailActivity2.class);
        // The order screen fills from a server reply, so the test waits for the course name before
        // it looks for the order number.
        waitFor(() -> textOf(order).contains("汉语拼音精讲"));
        assertTrue(textOf(order).contains("订单编号：JB"));
        // 120 coins minus the 100-coin price leaves 20 on the server, which proves the exchange
        // was charged there and not only on screen.
        assertEquals(20, server.store().userById("1001").get("gold").getAsInt());
    }

    @Test
    public void exchangeRecordsAndOrderDetail() {
        GoldStoreActivity store = openStore("1002");
        // base_more_tv is the header link that opens the exchange history.
        store.findViewById(R.id.base_more_tv).performClick();
        ExchangeRecordActivity records = next(store, ExchangeRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.exchange_rv);
        // User 1002 has exactly one stored exchange, so the history list settles at a single row.
        waitFor(() -> rv.getChildCount() == 1);
        assertTrue(textOf(records).contains("汉语拼音精讲 | 2024-05-06 10:20:00"));
        rv.getChildAt(0).performClick();
        JinBiDetailActivity2 order = next(records, JinBiDetailActivity2.class);
        waitFor(() -> textOf(order).contains("汉语拼音精讲"));
        // Tapping the history row reopens the order screen for the stored order, so it shows that
        // order's fixed number instead of a newly issued JB number.
        assertTrue(textOf(order).contains("订单编号：JB202405060001"));
    }

    /** The exchange takes the balance only when it covers the price: too little is refused, exactly enough goes to 0. */
    @Test
    public void exchangeChecksTheBalance() {
        // Row 1 costs 300 coins. With 120 coins the refusal toast names a shortfall of 300 − 120 =
        // 180.
        JinBiDetailActivity detail = openDetail(openStore("1001"), 1);
        detail.findViewById(R.id.btn_duihuan).performClick();
        waitToast("金币不足，还差180金币");
        // A refused exchange must leave the balance unchanged, start no screen and add no order
        // for user 1001. The loop below checks that every stored order still belongs to 1002.
        assertEquals(120, server.store().userById("1001").get("gold").getAsInt());
        assertNull(shadowOf(detail).getNextStartedActivity());
        for (JsonElement o : server.store().data.getAsJsonArray("goldOrders")) {
            assertEquals("1002", o.getAsJsonObject().get("customerId").getAsString());
        }

        // The balance is set on the server to exactly the price, and the same detail screen is
        // tapped again. An equal balance must be accepted and drained to 0.
        server.store().userById("1001").addProperty("gold", 300);
        detail.findViewById(R.id.btn_duihuan).performClick();
        next(detail, JinBiDetailActivity2.class);
        assertEquals(0, server.store().userById("1001").get("gold").getAsInt());
    }

    /**
     * Tab ly3 is the mine tab. Its store entry exists only after the tab's fragment has been laid
     * out, which is why the test waits before clicking it. Callers can then index rows 0 to 2.
     */
    private GoldStoreActivity openStore(String id) {
        MainActivity main = loginAndOpenMain(id);
        main.findViewById(R.id.ly3).performClick();
        waitFor(() -> main.findViewById(R.id.mine_gold_store_ll) != null);
        main.findViewById(R.id.mine_gold_store_ll).performClick();
        GoldStoreActivity store = next(main, GoldStoreActivity.class);
        RecyclerView rv = store.findViewById(R.id.gold_store_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        return store;
    }

    /** The store's row at this position, scrolled into view. */
    private View row(GoldStoreActivity store, int position) {
        return row((RecyclerView) store.findViewById(R.id.gold_store_rv), position);
    }

    /**
     * Waiting for the name field keeps callers from reading the empty layout before the detail
     * data has loaded.
     */
    private JinBiDetailActivity openDetail(GoldStoreActivity store, int row) {
        row(store, row).performClick();
        JinBiDetailActivity detail = next(store, JinBiDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.duihuan_name)).length() > 0);
        return detail;
    }
}
