/*
 * Runs the level test from the entry screen through the warm-up, part 1, part 2 and the result,
 * and also covers the history and a failed part 1. open() takes the intent the previous screen
 * started, checks its class and builds it with Robolectric. It keeps each controller in opened so
 * that closeScreens can tear the screens down after each test, along with the fake microphone.
 * Answers are checked in the server store under levelTestAnswers for user 1001, keyed by part and
 * then by question id. speak() and feedTone() share the fed counter and the tone flag, so a take
 * lasts 1.5 s of tone, or ends at once when nothing is fed.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment1;
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingLiXuanTuFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanCiTianKongImgFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment4;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment6;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment7;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment8;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment9;
import com.weltedor.guoyutong.ui.CeShiJieGuoActivity;
import com.weltedor.guoyutong.ui.GuoLevelTestActivity;
import com.weltedor.guoyutong.ui.LiShiCeShiJieGuoActivity;
import com.weltedor.guoyutong.ui.PayNewActivity;
import com.weltedor.guoyutong.ui.ZhiNengClassActivity2;
import com.weltedor.guoyutong.ui.ZhiNengClassPart1Activity;
import com.weltedor.guoyutong.ui.ZhiNengClassPart2Activity;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LevelTestTest extends AppTestBase {
    /**
     * Holds the controller of every screen built here, so finished screens can be destroyed and
     * all screens closed after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Counts the bytes handed out by the fake microphone. speak() measures the length of its take
     * against this counter.
     */
    private final AtomicInteger fed = new AtomicInteger();
    /**
     * True once a tone source is installed. Without it, speak() does not wait for any audio.
     */
    private boolean tone;

    @After
    public void closeScreens() {
        // An idle pass first lets pending callbacks run before the screens are torn down.
        waitFor(() -> true);
        // Only screens not yet destroyed go through pause, stop and destroy, so a screen already
        // destroyed by open() is not destroyed twice.
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // Clearing the source keeps this test's tone from reaching the next test.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void levelTestEntry() {
        MainActivity main = loginAndOpenMain("1001");
        GuoLevelTestActivity test = openTest(main);
        waitFor(() -> test.findViewById(R.id.guo_lecel_start_btn).isClickable());
        // Four users have finished the test so far.
        assertTrue(textOf(test), textOf(test).contains("已有4人完成此测试 | 开始测试"));
        click(test.getWindow().getDecorView(), R.id.guo_lecel_start_btn);
        assertEquals(ZhiNengClassActivity2.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());

        for (String id : new String[]{"9901", "9902"}) {   // chances: 2 in 30 days
            // Two records dated today for 1001 use up both chances, so reopening disables the
            // start button. The count then rises from 4 to 5 rather than 6, so finishers are
            // counted by user, not by record.
            server.store().data.getAsJsonArray("levelTestRecords").add(JsonParser.parseString("{id:" + id + ",customerId:1001,testTime:'"
                    + LocalDate.now() + " 08:00',composite:50,voice:50,rhythm:50,fluency:50,correct:50}"));
        }
        GuoLevelTestActivity again = openTest(main);
        waitFor(() -> textOf(again).contains("近期测试机会已经用完"));
        assertFalse(again.findViewById(R.id.guo_lecel_start_btn).isClickable());
        assertTrue(textOf(again).contains("已有5人完成此测试"));
    }

    @Test
    public void warmUpPart1AndPart2WithSpokenItems() {
        // The tone must be installed before any recording so that spoken items are scored against
        // a steady voice.
        feedTone();
        GuoLevelTestActivity test = openTest(loginAndOpenMain("1001"));
        waitFor(() -> test.findViewById(R.id.guo_lecel_start_btn).isClickable());
        click(test.getWindow().getDecorView(), R.id.guo_lecel_start_btn);

        ZhiNengClassActivity2 warm = open(test, ZhiNengClassActivity2.class);
        // Each part opens on an intro page, whose start button is pressed once the question list
        // has been built.
        start(warm, ReShenFragment1.class);
        tap(page(warm, XuanZeFragment3.class), R.id.tingli_xuanze_rv, 0);
        // The warm-up is part 0, and its spoken answer is stored as question L002.
        speak(page(warm, XuanZeFragment6.class), "0", "L002");
        Fragment pictures = page(warm, TingLiXuanTuFragment.class);
        tap(pictures, R.id.tingli_xuantu_bofang_rv, 1);
        // The picture answer starts the next screen. Waiting for that before the second tap lets
        // the test check that a late tap changes nothing.
        waitFor(() -> shadowOf(warm).peekNextStartedActivity() != null);
        tap(pictures, R.id.tingli_xuantu_bofang_rv, 0);   // a tap after the answer went sends nothing more
        // Two seconds of idle time give any delayed send from the late tap a chance to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ZhiNengClassPart1Activity part1 = open(warm, ZhiNengClassPart1Activity.class);
        // open() has already taken warm's started intent, so none may remain: the late tap started
        // no second part 1.
        assertNull(shadowOf(warm).getNextStartedActivity());
        start(part1, ReShenFragment2.class);
        Fragment blanks = page(part1, XuanCiTianKongImgFragment.class);
        // Two word picks fill the picture blanks before the submit button is pressed.
        tap(blanks, R.id.xuan_ci_rv, 0);
        tap(blanks, R.id.xuan_ci_rv, 1);
        click(blanks.getView(), R.id.xuan_ci_btn);
        tap(page(part1, XuanZeFragment2.class), R.id.xuan_ci_xuanze_rv, 1);
        speak(page(part1, XuanZeFragment7.class), "1", "L103");
        tap(page(part1, XuanZeFragment4.class), R.id.tingli_xuanze_rv, 2);
        Fragment words = page(part1, XuanZeFragment9.class);
        // Words are tapped in the order 1, 3, 0, 2 to build the sentence before it is submitted.
        for (int i : new int[]{1, 3, 0, 2}) tap(words, R.id.xuan_ci_rv, i);
        click(words.getView(), R.id.xuan_ci_btn);

        ZhiNengClassPart2Activity part2 = open(part1, ZhiNengClassPart2Activity.class);
        start(part2, ReShenFragment3.class);
        speak(page(part2, XuanZeFragment6.class), "2", "L201");
        // This toast confirms part 2's spoken item. The next button then moves on to the ordering
        // page.
        assertEquals("提交完成,请进行下一步", ShadowToast.getTextOfLatestToast());
        click(part2.getWindow().getDecorView(), R.id.right_btn);
        // A single tap on the ordering page's answer button stores L202, which is checked below as
        // answer 2,1,3 with score 0.
        click(page(part2, XuanZeFragment8.class).getView(), R.id.tingli_xuanze_btn_8);
        waitFor(() -> answer("2", "L202") != null);
        click(part2.getWindow().getDecorView(), R.id.right_btn);
        tap(page(part2, XuanZeFragment3.class), R.id.tingli_xuanze_rv, 1);
        waitFor(() -> answer("2", "L203") != null);

        // every answer stored under its own part (replies may come in any order), none refused, none from the part pages' start buttons
        assertFalse(ShadowToast.showedToast("试题不存在"));
        JsonObject mine = server.store().data.getAsJsonObject("levelTestAnswers").getAsJsonObject("1001");
        assertEquals("[L002]", mine.getAsJsonObject("0").keySet().toString());
        assertEquals("[L101, L102, L103, L104, L105]", new TreeSet<>(mine.getAsJsonObject("1").keySet()).toString());
        assertEquals("[L201, L202, L203]", new TreeSet<>(mine.getAsJsonObject("2").keySet()).toString());
        // The four part 1 items that are not spoken score full marks, while the part 2 ordering
        // item scores 0.
        for (String q : new String[]{"L101", "L102", "L104", "L105"}) assertEquals(q, 100, score("1", q));
        assertEquals(0, score("2", "L202"));
        assertEquals("2,1,3", answer("2", "L202").get("answer").getAsString());
        assertTrue(score("1", "L103") > 80 && score("2", "L201") > 80);   // a steady tone: pron about 100, tone about 76

        click(part2.getWindow().getDecorView(), R.id.right_btn);
        CeShiJieGuoActivity result = open(part2, CeShiJieGuoActivity.class);
        waitFor(() -> textOf(result).contains("国语七级"));   // (100*5 + about 90*2 + 0) / 8 = about 85 -> level 7
        assertTrue(textOf(result).contains("80%"));            // above 4 of the 5 stored results
        // Level 7 lights the first seven of the eight level bars in the theme blue.
        assertEquals(7, blueBars(result));
    }

    @Test
    public void resultAndHistory() {
        GuoLevelTestActivity test = openTest(loginAndOpenMain("1002"));
        click(test.getWindow().getDecorView(), R.id.guo_lecel_look_btn);
        LiShiCeShiJieGuoActivity history = open(test, LiShiCeShiJieGuoActivity.class);
        RecyclerView rows = history.findViewById(R.id.history_rv);
        // User 1002 has two stored results, and the newer one is listed first.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(textOf(history), textOf(history).contains("2024-09-15 19:05 | 国语六级 | 发音较标准 | 表达流利"));
        assertTrue(textOf(history).contains("2024-03-02 10:20 | 国语四级 | 发音较标准 | 表达不够流利"));
        click(rows.getChildAt(0), R.id.dianjichakan);

        CeShiJieGuoActivity result = open(history, CeShiJieGuoActivity.class);
        // The first row opens its result by passing the record id 9002 as an extra.
        assertEquals("9002", result.getIntent().getStringExtra("id"));
        waitFor(() -> textOf(result).contains("国语六级"));
        assertTrue(textOf(result).contains("75%"));   // 70 is above 48, 35 and 62, not 88
        // Level 6 lights six of the eight bars.
        assertEquals(6, blueBars(result));
        // The buy button leads through plan choice to payment for the first plan.
        click(result.getWindow().getDecorView(), R.id.test_jieguo_buy_btn);
        ChoosePlanActivity plan = open(result, ChoosePlanActivity.class);
        RecyclerView plans = plan.findViewById(R.id.xuan_taocan_rv);
        waitFor(() -> plans.getChildCount() == 2);
        click(plans.getChildAt(0), R.id.btn_buy_one);
        PayNewActivity pay = open(plan, PayNewActivity.class);
        waitFor(() -> textOf(pay).contains("智能课堂（六个月）"));
    }

    @Test
    public void part2GateRefusesALowFirstPartAndShowsItsResult() {
        // The entry screen and part 1 are built directly for user 1001, with no login and no
        // warm-up.
        SharedPreferenceUtils.setString("id", "1001");
        // The entry screen is set up as well and tracked, so it is closed after the test like the
        // others.
        track(Robolectric.buildActivity(GuoLevelTestActivity.class).setup());
        ZhiNengClassPart1Activity part1 = track(Robolectric.buildActivity(ZhiNengClassPart1Activity.class).setup());
        start(part1, ReShenFragment2.class);
        // The picture blanks are submitted with nothing picked.
        click(page(part1, XuanCiTianKongImgFragment.class).getView(), R.id.xuan_ci_btn);
        Fragment choice = page(part1, XuanZeFragment2.class);
        tap(choice, R.id.xuan_ci_xuanze_rv, 0);
        tap(choice, R.id.xuan_ci_xuanze_rv, 0);   // a second tap within a second
        // The double tap must move on by only one page: the choice page is followed by the spoken
        // page, not the page after it.
        waitFor(() -> page(part1) != choice);
        assertEquals(XuanZeFragment7.class, page(part1).getClass());
        speak(page(part1, XuanZeFragment7.class), "1", "L103");   // nothing fed: a silent microphone
        // With no tone installed, speak() does not wait for audio, and the silent take scores 0.
        assertEquals(0, score("1", "L103"));
        tap(page(part1, XuanZeFragment4.class), R.id.tingli_xuanze_rv, 0);
        click(page(part1, XuanZeFragment9.class).getView(), R.id.xuan_ci_btn);

        // Part 1 totals 0, which is below 60, so instead of part 2 the result screen opens at
        // level 1 with a toast.
        CeShiJieGuoActivity result = open(part1, CeShiJieGuoActivity.class);
        assertEquals("第一部分得分0分，未达到60分，测试结束", ShadowToast.getTextOfLatestToast());
        waitFor(() -> textOf(result).contains("国语一级"));
        assertEquals(1, blueBars(result));
        assertNull(server.store().data.getAsJsonObject("levelTestAnswers").get("1001"));   // the test is over
        // Ending the test writes a sixth record, at index 5, for user 1001.
        assertEquals("1001", server.store().data.getAsJsonArray("levelTestRecords").get(5).getAsJsonObject().get("customerId").getAsString());
    }

    private GuoLevelTestActivity openTest(MainActivity main) {
        // ly3 is the mine tab, and its test entry exists only once the tab is shown.
        main.findViewById(R.id.ly3).performClick();
        waitFor(() -> main.findViewById(R.id.mine_test_ll) != null);
        main.findViewById(R.id.mine_test_ll).performClick();
        return open(main, GuoLevelTestActivity.class);
    }

    /** Follows the started activity like next(), keeping it to close after the test; a finished one is destroyed as a device would. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // Polls until the previous screen has started something. The intent is kept in a
        // one-element array so it can be used after the lambda.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T next = track(Robolectric.buildActivity(type, started[0]).setup());
        // Screens that finished themselves are destroyed, as on a device, but only after the next
        // screen has been set up.
        for (ActivityController<?> c : opened) if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        return next;
    }

    private <T extends Activity> T track(ActivityController<T> c) {
        opened.add(c);
        return c.get();
    }

    /** Waits for the host's question list, then presses the part's start button. */
    private void start(FragmentActivity host, Class<? extends Fragment> intro) {
        // The start button is pressed only once the host's fragmentList holds more than one page,
        // that is, once its questions have loaded.
        waitFor(() -> pages(host) > 1);
        click(page(host, intro).getView(), R.id.reshen_start_tv);
    }

    private static int pages(Object host) throws Exception {
        // The host's own class must declare fragmentList, because getDeclaredField does not search
        // superclasses. The throws clause lets the wait lambdas call this method.
        Field f = host.getClass().getDeclaredField("fragmentList");
        f.setAccessible(true);
        return ((List<?>) f.get(host)).size();
    }

    private static <F extends Fragment> F page(FragmentActivity host, Class<F> type) {
        // Waits until the fragment in the container has the wanted type and is resumed, so its
        // view and listeners are ready.
        waitFor(() -> type.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.fragment))
                && host.getSupportFragmentManager().findFragmentById(R.id.fragment).isResumed());
        return type.cast(host.getSupportFragmentManager().findFragmentById(R.id.fragment));
    }

    private static void tap(Fragment page, int list, int position) {
        RecyclerView rv = page.getView().findViewById(list);
        // Scrolling first makes sure the row gets a view holder. The wait also avoids clicking
        // during a layout pass.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null && !rv.isComputingLayout());
        // The assertion fails if no view in the row handles clicks.
        assertTrue(clickIn(rv.findViewHolderForAdapterPosition(position).itemView));
    }

    private static boolean clickIn(View v) {
        // The search is depth-first: the row itself if it has a listener, otherwise the first
        // descendant that accepts the click.
        if (v.hasOnClickListeners()) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickIn(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** Records with the record button, 1.5 s of what the microphone gives, and waits for the stored score. */
    private void speak(Fragment page, String part, String questionId) {
        // The byte count at the start lets the wait measure 48000 bytes for this take alone, which
        // is 24000 samples or 1.5 s at 16000 per second.
        int from = fed.get();
        click(page.getView(), R.id.xuan_ci_luyin_btn);
        // Without a tone source the wait passes at once, so the take is silent.
        waitFor(() -> !tone || fed.get() - from >= 48000);
        click(page.getView(), R.id.xuan_ci_luyin_btn);
        // Returns only once the server has stored the answer under its part and question id.
        waitFor(() -> answer(part, questionId) != null);
    }

    /** A steady 220 Hz tone at the microphone. */
    private void feedTone() {
        tone = true;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int offset, int size, boolean blocking) {
                // at is the sample index where this read begins. fed advances by the bytes handed
                // out, two bytes per sample.
                int at = fed.getAndAdd(size) / 2;
                for (int i = 0; i < size / 2; i++) {
                    // A 220 Hz sine at 16000 samples per second with amplitude 8000, written low
                    // byte first.
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 220 * (at + i) / 16000.0));
                    b[offset + 2 * i] = (byte) v;
                    b[offset + 2 * i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    private static JsonObject answer(String part, String questionId) {
        JsonObject all = server.store().data.getAsJsonObject("levelTestAnswers");
        // A null at any level means the answer is not stored yet. The lookup is fixed to user
        // 1001.
        JsonObject mine = all == null ? null : all.getAsJsonObject("1001");
        return mine == null || !mine.has(part) ? null : mine.getAsJsonObject(part).getAsJsonObject(questionId);
    }

    private static int score(String part, String questionId) {
        // Callers must make sure answer() is not null first, or this line throws.
        return answer(part, questionId).get("score").getAsInt();
    }

    private static int blueBars(Activity result) {
        // Counts the level bars whose background is a colour drawable in the theme blue. In these
        // tests that count equals the level shown.
        int blue = result.getResources().getColor(R.color.themBlue), n = 0;
        int[] bars = {R.id.test_jieguo_level1, R.id.test_jieguo_level2, R.id.test_jieguo_level3, R.id.test_jieguo_level4,
                R.id.test_jieguo_level5, R.id.test_jieguo_level6, R.id.test_jieguo_level7, R.id.test_jieguo_level8};
        for (int id : bars) {
            if (result.findViewById(id).getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) result.findViewById(id).getBackground()).getColor() == blue) n++;
        }
        return n;
    }
}
