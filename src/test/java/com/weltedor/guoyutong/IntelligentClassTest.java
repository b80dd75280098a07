/*
 * Exercises the intelligent classroom through its real screens, with the shared test server
 * holding users, purchases and stage results. openClassroom is the usual entry point: it logs in,
 * switches to the second bottom tab, selects the classroom sub-tab and waits until the units list
 * has rows. stage() then picks a stage row from one of a unit's nested chapter lists. Before each
 * test user 1002 is given the classroom purchase, so 1002 acts as the buyer and 1001 as a user
 * without it. speak() feeds a generated voice into Robolectric's AudioRecord for spoken items, and
 * passed() writes stage results straight into 1002's record to unlock later stages.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment21;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment7Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment8Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment9Learning;
import com.weltedor.guoyutong.fragment.advance.IntelligentClassFragment;
import com.weltedor.guoyutong.ui.ChengJiDanActivity;
import com.weltedor.guoyutong.ui.GroupTestingClassActivity;
import com.weltedor.guoyutong.ui.LearningDataActivity;
import com.weltedor.guoyutong.ui.LiaoJieClassActivity;
import com.weltedor.guoyutong.ui.LiaoJieClassActivity2;
import com.weltedor.guoyutong.ui.PayNewActivity;
import com.weltedor.guoyutong.ui.ShareTeamPeiXunTestActivity;
import com.weltedor.guoyutong.ui.ShareZhiNengActivity;
import com.weltedor.guoyutong.ui.TeamPeiXunResultActivity;
import com.weltedor.guoyutong.ui.TeamPeiXunTestActivity;
import com.weltedor.guoyutong.ui.ZhiNengClassActivity;
import com.weltedor.guoyutong.ui.ZhiNengClassNewActivity;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Intelligent classroom: units, stages and score sheet, course intros, learning data, team training test. */
public class IntelligentClassTest extends AppTestBase {
    /** The paid screens' user has bought the classroom. */
    @Before
    public void buyTheClassroom() {
        // Runs before every test. A test that needs an expired purchase calls paid again to
        // overwrite this one.
        paid("1002", "intel", "2030-12-31");
    }

    @Test
    public void unitsOfTheCourseWithPagingAndShare() {
        IntelligentClassFragment f = openClassroom("1002");
        RecyclerView units = f.getView().findViewById(R.id.rv_kecheng);
        String shown = String.join(" | ", texts(f.getView()));
        assertTrue(shown, shown.contains("2030-12-31") && shown.contains("第一单元 问候") && shown.contains("你叫什么名字"));
        TwinklingRefreshLayout refresh = f.getView().findViewById(R.id.nested_refresh);
        // Loading more on the pull layout adds the next unit. The course has two units, so the
        // second load adds nothing and only shows a toast.
        refresh.startLoadMore();
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        refresh.startLoadMore();
        waitToast("没有更多单元了");
        // Pulling to refresh is refused with a toast, because the list already starts at the first
        // unit.
        refresh.startRefresh();
        waitToast("已经是第一个单元了");
        // The top-left share icon opens a popup, and tapping its QQ target is expected to end with
        // the success toast.
        click(f.getView().findViewById(R.id.two_lift_img1));
        click(popup().getContentView().findViewById(R.id.iv_qq));
        waitToast("成功了");
    }

    @Test
    public void stageWithSpokenItemScoreSheetAndShare() {
        IntelligentClassFragment f = openClassroom("1002");
        // Both choice items are answered with option 0, which leaves the stage on its spoken page.
        // The score sheet later credits these answers with +2 as correct.
        ZhiNengClassNewActivity stage = answerTheChoicesOfStage104(f, 0);
        TextView score = page(stage).getView().findViewById(R.id.learing_ling_img_btn);
        speak(stage, () -> page(stage).getView().findViewById(R.id.learing_luyin_img_btn).performClick());
        // The score text appears only after the take has been scored, so it is parsed after this
        // wait.
        waitFor(() -> score.getText().length() > 0);
        int spoken = Integer.parseInt(score.getText().toString());
        // A steady tone is expected to score at least 60. The exact score is kept because the
        // sheet's total depends on it.
        assertTrue("spoken " + spoken, spoken >= 60);
        click(stage.findViewById(R.id.right_btn));
        ChengJiDanActivity sheet = next(stage, ChengJiDanActivity.class);
        waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.nandian_rv)).getChildCount() > 0);
        // No further screen may start after the sheet, and the engine's recording field must be
        // null, which shows the take was released when the stage ended.
        assertNull(shadowOf(stage).getNextStartedActivity());
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(stage, "engine"), "recording"));
        String shown = textOf(sheet);
        // The total is an integer average over three items where only the spoken score varies. For
        // example, a spoken score of 80 gives (100 + 80) / 3 = 60, and the sheet shows the same
        // number as the coins earned.
        int total = (100 + spoken) / 3;
        assertTrue(shown, shown.contains("句型 | 你叫什么名字 | " + total + " | 共获得" + total + "金币 | 答题正确 | +2 | 主动录音 | +2 | 难点记录 | 您贵姓 | 0"));
        // Tapping the hard row's sound icon should load that item's audio into the sheet's media
        // player, and the shadow exposes which data source was set.
        click(((RecyclerView) sheet.findViewById(R.id.nandian_rv)).getChildAt(0).findViewById(R.id.item_yuanyin));
        assertEquals(DataSource.toDataSource("http://203.0.113.10:8080/gyt-web/upload/intel104b.mp3"),
                shadowOf((MediaPlayer) ReflectionHelpers.getField(sheet, "mediaPlayer")).getDataSource());
        click(sheet.findViewById(R.id.fenxiang_btn));
        ShareZhiNengActivity share = next(sheet, ShareZhiNengActivity.class);
        // The share card repeats the user's name, the stage type, the sentence and the same total.
        assertTrue(textOf(share), textOf(share).contains("古丽 | 句型 | 你叫什么名字 | " + total));
        click(share.findViewById(R.id.iv_wechat));
        waitToast("成功了");
        // Continuing from the sheet returns to the classroom, where the first stage row of the
        // second chapter list should now be painted in the theme blue.
        click(sheet.findViewById(R.id.tongguan_btn));
        int blue = sheet.getResources().getColor(R.color.themBlue);
        waitFor(() -> ((ColorDrawable) stage(f, 0, R.id.item_unit_rv2, 0).findViewById(R.id.item_unit_item_view).getBackground()).getColor() == blue);
    }

    @Test
    public void courseIntroductionPagesAndDemoWalkthrough() {
        IntelligentClassFragment f = openClassroom("1001");
        click(f.getView().findViewById(R.id.liaojie_kecheng_btn));
        LiaoJieClassActivity intro = next(f.getActivity(), LiaoJieClassActivity.class);
        ViewPager pages = intro.findViewById(R.id.guideBanner);
        // The intro pager has four pages. Moving to the last page must select only the fourth
        // indicator dot.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        assertTrue(intro.findViewById(R.id.zhi_shi_qi_4).isSelected() && !intro.findViewById(R.id.zhi_shi_qi_1).isSelected());
        // The back arrow finishes the intro screen.
        click(intro.findViewById(R.id.iv_back22));
        assertTrue(intro.isFinishing());
        click(f.getView().findViewById(R.id.jinxing_pingce_btn));
        ZhiNengClassActivity demo = next(f.getActivity(), ZhiNengClassActivity.class);
        List<String> titles = new ArrayList<>();
        // The demo walkthrough is stepped through 13 times. Each pass waits for the page view,
        // records the page's first text as its title and taps next.
        for (int i = 0; i < 13; i++) {
            waitFor(() -> page(demo).getView() != null);
            titles.add(texts(page(demo).getView()).get(0));
            click(demo.findViewById(R.id.right_btn));
        }
        // The first six titles name the question types in the order they appear, and the
        // thirteenth is 听音选图.
        assertEquals("[看图选词, 看图选句, 看图填空, 看图排序, 看图说话, 常规选择]", titles.subList(0, 6).toString());
        assertEquals("听音选图", titles.get(12));
        // Two taps back from the end of the walkthrough are expected to show the twelfth title
        // again.
        click(demo.findViewById(R.id.left_btn));
        click(demo.findViewById(R.id.left_btn));
        waitFor(() -> page(demo) != null && page(demo).getView() != null);
        assertEquals(titles.get(11), texts(page(demo).getView()).get(0));

        // The MHK course card sits in the first child fragment of the second tab. Its enter button
        // opens a second four-page intro, and that intro's start button closes it.
        MainActivity main = loginAndOpenMain("1002");
        click(main.findViewById(R.id.ly2));
        Fragment two = main.getSupportFragmentManager().findFragmentByTag("tab1");
        waitFor(() -> two.getChildFragmentManager().getFragments().get(0).getView() != null);
        ViewGroup mhk = (ViewGroup) two.getChildFragmentManager().getFragments().get(0).getView();
        click(mhk.getChildAt(1).findViewById(R.id.btn_enter_course));
        LiaoJieClassActivity2 mhkIntro = next(main, LiaoJieClassActivity2.class);
        assertEquals(4, ((ViewPager) mhkIntro.findViewById(R.id.guideBanner)).getAdapter().getCount());
        click(mhkIntro.findViewById(R.id.tv_start));
        assertTrue(mhkIntro.isFinishing());
    }

    @Test
    public void weeklyLearningData() {
        // Today's study minutes are written into 1002's server record before the screen opens, so
        // both today's bar and the daily total should read 45.
        server.store().userById("1002").getAsJsonObject("study").addProperty(LocalDate.now().toString(), 45);
        IntelligentClassFragment f = openClassroom("1002");
        click(f.getView().findViewById(R.id.two_lift_img2));
        LearningDataActivity data = next(f.getActivity(), LearningDataActivity.class);
        RecyclerView table = data.findViewById(R.id.learing_table_rv);
        // The table has one row for each of the last seven days.
        waitFor(() -> table.getAdapter().getItemCount() == 7);
        String shown = textOf(data);
        for (String line : new String[]{"击败100%的同学", "共完成3关卡", "今日时长45分钟", "总学习时长150 分钟", "总达标天数4天"}) {
            assertTrue(shown, shown.contains(line));
        }
        // The rating bar's progress is the integer average of three stage scores: (92 + 80 + 75) /
        // 3 = 247 / 3 = 82.
        assertEquals((92 + 80 + 75) / 3, (int) ReflectionHelpers.getField(data.findViewById(R.id.pingjia_bar), "mProgress"));
        waitFor(() -> table.getChildCount() == 7);
        // The seventh row is today. It is labelled month/day without padding, and its bar weight
        // equals the 45 minutes written above.
        View today = table.getChildAt(6);
        LocalDate d = LocalDate.now();
        assertEquals(d.getMonthValue() + "/" + d.getDayOfMonth(), ((TextView) today.findViewById(R.id.item_learning_tv)).getText());
        assertEquals(45f, ((LinearLayout.LayoutParams) today.findViewById(R.id.item_learning_table_view2).getLayoutParams()).weight, 0);
    }

    @Test
    public void teamTrainingTestResultAndShare() {
        GroupTestingClassActivity test = openTeamTest("1002");
        // Option 0 on the first question moves the test on to an ordering page.
        choose(test, R.id.tingli_xuanze_rv, 0, R.id.item_tingli_xuanze_btn);
        waitFor(() -> page(test) instanceof XuanZeFragment8Learning && page(test).getView() != null);
        // The progress bar's maximum is three, one for each question: choice, ordering and spoken.
        assertEquals(3, ((ProgressBar) test.findViewById(R.id.progressBar)).getMax());
        View order = page(test).getView().findViewById(R.id.tingli_xuanze_btn_8);
        // The double tap below must count as one answer, so the spoken page is the next page
        // reached.
        click(order);
        click(order);   // a second tap within a second
        waitFor(() -> page(test) instanceof XuanZeFragment7Learning && page(test).getView() != null);
        View said = page(test).getView().findViewById(R.id.xuan_ci_luyin_content);
        speak(test, () -> page(test).getView().findViewById(R.id.xuan_ci_luyin_btn).performClick());
        // The recognised-text view becomes visible only after the take has been scored.
        waitFor(() -> said.getVisibility() == View.VISIBLE);
        click(test.findViewById(R.id.right_btn));
        TeamPeiXunResultActivity result = next(test, TeamPeiXunResultActivity.class);
        TextView score = result.findViewById(R.id.tv_fenshu);
        waitFor(() -> score.getText().length() > 0);
        int total = Integer.parseInt(score.getText().toString());
        // With correct answers and a steady tone, the total is expected to reach at least 86.
        assertTrue("score " + total, total >= 86);
        // One more idle pass lets late callbacks run before the test checks that nothing else
        // started and the recording was released.
        waitFor(() -> true);
        assertNull(shadowOf(test).getNextStartedActivity());
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(test, "engine"), "recording"));
        click(result.findViewById(R.id.tv_share));
        ShareTeamPeiXunTestActivity card = next(result, ShareTeamPeiXunTestActivity.class);
        // The share card line includes today's date along with the ranking and accuracy figures
        // served for the team test.
        assertTrue(textOf(card), textOf(card).contains("古丽 | 团体培训测试成绩 | " + total + " | " + LocalDate.now() + " | 击败了 4 人 | 正确率 100%"));
        click(card.findViewById(R.id.iv_qq));
        waitToast("成功了");
    }

    @Test
    public void continueAnsweringOnlyClosesThePauseDialog() {
        IntelligentClassFragment f = openClassroom("1002");
        stage(f, 0, R.id.item_unit_rv2, 0).performClick();
        ZhiNengClassNewActivity stage = next(f.getActivity(), ZhiNengClassNewActivity.class);
        pauseAndContinue(stage);
        pauseAndContinue(openTeamTest("1002"));
    }

    @Test
    public void teamTestRefusesUsersOutsideACompany() {
        // User 1001 belongs to no company, so the test screen shows a refusal toast and finishes
        // itself.
        GroupTestingClassActivity test = openTeamTest("1001");
        waitFor(test::isFinishing);
        assertEquals("企业用户才能考试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stageEntryIsRefusedUntilBoughtAndInOrderAndTheUnitTestOpensItsOwnStage() {
        IntelligentClassFragment f = openClassroom("1001");
        // item_unit_rv1 is the unit's first chapter list. User 1001 has no purchase, so the popup
        // asks for one first.
        stage(f, 0, R.id.item_unit_rv1, 0).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("请先购买智能课堂课程", ((TextView) popup().getContentView().findViewById(R.id.sex_nan)).getText());

        f = openClassroom("1002");
        // The second stage of the second chapter list stays locked until the stage before it has
        // been passed.
        stage(f, 0, R.id.item_unit_rv2, 1).performClick();
        waitFor(() -> "请先通过上一关".equals(((TextView) popup().getContentView().findViewById(R.id.sex_nan)).getText()));

        // Marking stages 104 to 107 as passed unlocks the unit test. Loading the second unit then
        // exposes its test button, and that button must open stage 201.
        passed("104", "105", "106", "107");
        ((TwinklingRefreshLayout) f.getView().findViewById(R.id.nested_refresh)).startLoadMore();
        RecyclerView units = f.getView().findViewById(R.id.rv_kecheng);
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        click(row(units, 1).findViewById(R.id.item_unit_test_btn));
        ZhiNengClassNewActivity opened = next(f.getActivity(), ZhiNengClassNewActivity.class);
        assertEquals("201", opened.getIntent().getStringExtra("stageNo"));
    }

    @Test
    public void expiredClassroomIsRefusedAndItsRenewalOrdersAClassroomPlan() {
        // This call overwrites the purchase from the @Before step with an expired end date.
        paid("1002", "intel", "2020-01-01");
        IntelligentClassFragment f = openClassroom("1002");
        stage(f, 0, R.id.item_unit_rv1, 0).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("智能课堂已过期，请延长有效期", ((TextView) popup().getContentView().findViewById(R.id.sex_nan)).getText());
        // The extend button leads to plan choice and then payment. Merely reaching the payment
        // screen must leave the stored end date unchanged.
        click(f.getView().findViewById(R.id.two_top_yan_chang));
        ChoosePlanActivity plan = next(f.getActivity(), ChoosePlanActivity.class);
        RecyclerView rows = plan.findViewById(R.id.xuan_taocan_rv);
        waitFor(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(0).findViewById(R.id.btn_buy_one));
        PayNewActivity pay = next(plan, PayNewActivity.class);
        waitFor(() -> textOf(pay).contains("智能课堂（六个月）"));
        assertEquals("2020-01-01", user("1002").getAsJsonObject("intel").get("endDate").getAsString());
    }

    @Test
    public void skippingTheLastSpokenItemOpensOneScoreSheet() {
        // Here both choices are answered with option 1 and nothing is recorded, so pressing next
        // on the spoken page skips it.
        ZhiNengClassNewActivity stage = answerTheChoicesOfStage104(openClassroom("1002"), 1);
        click(stage.findViewById(R.id.right_btn));
        // Exactly one sheet must open, and it lists the skipped spoken item as a hard row scored
        // 0.
        ChengJiDanActivity sheet = next(stage, ChengJiDanActivity.class);
        waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.nandian_rv)).getChildCount() > 0);
        assertNull(shadowOf(stage).getNextStartedActivity());
        String shown = textOf(sheet);   // the first hard row to the last (the skipped spoken item) laid out
        assertTrue(shown, shown.contains("难点记录 | 我叫王明 | 0 | 查看原因 | ") && shown.endsWith("你叫什么名字 | 0 | 查看原因 | 分享成绩 | 继续闯关"));
    }

    @Test
    public void fillInPagesAnswerWithTheChosenWordsInTheirOrder() {
        // Passing stage 104 unlocks the next stage, whose fill-in pages are answered by tapping
        // word options.
        passed("104");
        IntelligentClassFragment f = openClassroom("1002");
        stage(f, 0, R.id.item_unit_rv2, 1).performClick();
        ZhiNengClassNewActivity stage = next(f.getActivity(), ZhiNengClassNewActivity.class);
        // The five picks, taken in this order, must produce the sentence pieces asserted below.
        for (int option : new int[]{1, 1, 0, 1, 2}) choose(stage, R.id.xuan_ci_rv, option, R.id.item_xuan_ci_tv);
        waitFor(() -> true);
        assertEquals("[我, 是, 学生，他, 不, 是老师。]", texts(page(stage).getView().findViewById(R.id.xuan_ci_text_rv)).toString());
        click(page(stage).getView().findViewById(R.id.xuan_ci_btn));
        waitFor(() -> page(stage) instanceof XuanZeFragment9Learning && page(stage).getView() != null);
        for (int option : new int[]{1, 0, 2}) choose(stage, R.id.xuan_ci_rv, option, R.id.item_xuan_ci_tv);
        click(page(stage).getView().findViewById(R.id.xuan_ci_btn));
        ChengJiDanActivity sheet = next(stage, ChengJiDanActivity.class);
        waitFor(() -> textOf(sheet).contains("100"));
        // Both fill-in pages are correct and there is no spoken item, so the total is 100, with +4
        // for correct answers and +0 for recording.
        assertTrue(textOf(sheet), textOf(sheet).contains("句型 | 我是学生 | 100 | 共获得100金币 | 答题正确 | +4 | 主动录音 | +0 | 难点记录 | 分享成绩"));
    }

    private IntelligentClassFragment openClassroom(String id) {
        MainActivity main = loginAndOpenMain(id);
        click(main.findViewById(R.id.ly2));
        // An idle pass lets the tab switch settle before the tab fragment is looked up by its tag.
        waitFor(() -> true);
        Fragment two = main.getSupportFragmentManager().findFragmentByTag("tab1");
        ViewGroup tabs = two.getView().findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // A one-element array lets the wait lambda hand back the fragment it finds.
        IntelligentClassFragment[] f = new IntelligentClassFragment[1];
        waitFor(() -> {
            for (Fragment c : two.getChildFragmentManager().getFragments()) {
                if (c instanceof IntelligentClassFragment) f[0] = (IntelligentClassFragment) c;
            }
            // The fragment is handed back only once its units list has laid out a row, so stage()
            // can read row 0 straight away.
            return f[0] != null && ((RecyclerView) f[0].getView().findViewById(R.id.rv_kecheng)).getChildCount() > 0;
        });
        return f[0];
    }

    /** Opens stage 104 from its row and answers its two choice items with the same option. */
    private static ZhiNengClassNewActivity answerTheChoicesOfStage104(IntelligentClassFragment f, int option) {
        stage(f, 0, R.id.item_unit_rv2, 0).performClick();
        ZhiNengClassNewActivity stage = next(f.getActivity(), ZhiNengClassNewActivity.class);
        choose(stage, R.id.tingli_xuanze_rv, option, R.id.item_tingli_xuanze_btn);
        // The second question contains 礼貌. Waiting for it keeps the next tap from landing on the
        // first page's list.
        waitFor(() -> page(stage).getView() != null && textOf(stage).contains("礼貌"));
        choose(stage, R.id.tingli_xuanze_rv, option, R.id.item_tingli_xuanze_btn);
        // After the two choices the stage shows its spoken page, which is where callers record.
        waitFor(() -> page(stage) instanceof XuanZeFragment21 && page(stage).getView() != null);
        return stage;
    }

    private GroupTestingClassActivity openTeamTest(String id) {
        MainActivity main = loginAndOpenMain(id);
        click(main.findViewById(R.id.ly3));
        // The team-training entry sits on the mine tab, and its start screen leads to the test
        // itself.
        click(main.findViewById(R.id.mine_team_peixun_ll));
        TeamPeiXunTestActivity start = next(main, TeamPeiXunTestActivity.class);
        click(start.findViewById(R.id.team_test_btn));
        return next(start, GroupTestingClassActivity.class);
    }

    /** Waits for the first question, opens the pause dialog and taps 继续答题. */
    private static void pauseAndContinue(FragmentActivity screen) {
        waitFor(() -> page(screen) != null && page(screen).getView() != null);
        click(screen, R.id.zanting_img);
        // The pause dialog is taken as the latest dialog, so no other dialog may open between the
        // tap and this line.
        Dialog pause = ShadowDialog.getLatestDialog();
        click(pause.findViewById(R.id.ll_cancle));
        waitFor(() -> true);
        assertFalse(pause.isShowing());
        // Continuing must not finish the host screen. The failure message names the screen's class
        // if it does.
        assertFalse(screen.getClass().getSimpleName() + " closed", screen.isFinishing());
    }

    /** The stage row of a chapter (its nested list) in a unit row. */
    private static View stage(IntelligentClassFragment f, int unit, int chapterList, int row) {
        RecyclerView units = f.getView().findViewById(R.id.rv_kecheng);
        // Each unit row nests its chapter lists. The nested list may bind after the outer one,
        // which is why the test waits for its rows.
        RecyclerView stages = units.getChildAt(unit).findViewById(chapterList);
        waitFor(() -> stages.getChildCount() > row);
        return stages.getChildAt(row);
    }

    /** Taps an option of the question page on screen. */
    private static void choose(FragmentActivity host, int list, int row, int button) {
        // The list is looked up again after the wait, because the page on screen may have been
        // replaced while waiting.
        waitFor(() -> page(host) != null && page(host).getView() != null
                && ((RecyclerView) page(host).getView().findViewById(list)).getChildCount() > row);
        click(((RecyclerView) page(host).getView().findViewById(list)).getChildAt(row).findViewById(button));
    }

    /** Taps record, lets the microphone hear a steady voice for a second and a half, then taps again once the take has ended on the silence. */
    private void speak(Activity host, Runnable tap) {
        // heard counts the voiced bytes and sets the phase of the wave. voice switches the source
        // between the tone and silence.
        AtomicInteger heard = new AtomicInteger();
        AtomicBoolean voice = new AtomicBoolean(true);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                // Writes 16-bit samples two bytes at a time, low byte first, and stops before an
                // odd trailing byte.
                for (int i = 0; i + 1 < size; i += 2) {
                    // heard / 2 is the sample index, which gives a 200 Hz wave at 16000 samples
                    // per second with amplitude 8000.
                    int v = voice.get() ? (int) (8000 * Math.sin(heard.get() / 2 * 2 * Math.PI * 200 / 16000)) : 0;
                    buf[off + i] = (byte) v;
                    buf[off + i + 1] = (byte) (v >> 8);
                    // Only voiced bytes are counted, so the silence after the switch does not
                    // advance the count.
                    if (voice.get()) heard.addAndGet(2);
                }
                return size;
            }
        });
        tap.run();
        // 48000 bytes are 24000 samples, which is 1.5 s at 16000 samples per second.
        waitFor(() -> heard.get() >= 48000);
        voice.set(false);
        // Silence should make the recorder stop by itself. The second tap comes only after the
        // host's isRecording flag has turned false.
        waitFor(() -> !(boolean) ReflectionHelpers.getField(host, "isRecording"));
        tap.run();
    }

    private static void passed(String... stageNos) {
        // For each stage number, a passing result with score 80 and three stars is written into
        // 1002's stored stages, replacing any earlier entry.
        for (String no : stageNos) {
            JsonObject kept = new JsonObject();
            kept.addProperty("score", "80");
            kept.addProperty("starLevel", "3");
            server.store().userById("1002").getAsJsonObject("intel").getAsJsonObject("stages").add(no, kept);
        }
    }

    /** Taps a view once the previous tap's click guard has been released. */
    private static void click(View v) {
        waitFor(() -> true);
        v.performClick();
    }}
