/*
 * Drives the MHK tab under Robolectric against the fake server from AppTestBase. It follows a user
 * from the unpaid intro through level and plan choice to the payment page, and from a paid level's
 * course home into listening, reading, wrong-question replay, the challenge and the mock exam.
 * Each step clicks a view and picks up the started screen with next, then checks both the shown
 * text and the JSON the server stored. paid writes the purchase before mhkTab logs in, so it has
 * to come before the tab is opened. Finished practice screens go through closed so they are
 * destroyed.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.weltedor.guoyutong.fragment.advance.MHK_JieShaoFragment;
import com.weltedor.guoyutong.fragment.advance.MHK_JieShaoFragment1;
import com.weltedor.guoyutong.fragment.advance.MHK_PayFragment;
import com.weltedor.guoyutong.ui.MHKDengJiCeShiActivity;
import com.weltedor.guoyutong.ui.MHKDengJiCeShiActivity1;
import com.weltedor.guoyutong.ui.PayNewActivity;
import com.weltedor.guoyutong.ui.advance.ChooseLevelActivity;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.ui.advance.ErrorListActivity;
import com.weltedor.guoyutong.ui.advance.HearingNewActivity;
import com.weltedor.guoyutong.ui.advance.HearingNewActivity2;
import com.weltedor.guoyutong.ui.advance.LianDuiChallengeActivity;
import com.weltedor.guoyutong.ui.advance.LianDuiNewActivity;
import com.weltedor.guoyutong.ui.advance.MHKCourseActivity;
import com.weltedor.guoyutong.ui.advance.MhkDengjiceshiNewActivity;
import com.weltedor.guoyutong.ui.study.ShareMHKGradeTestActivity;


import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The MHK page of the second tab and everything it opens. Tall screen: a reading page shows all its questions. */
@Config(qualifiers = "h1600dp")
public class MhkTest extends AppTestBase {

    @Test
    public void mhkTabShowsIntroWhenUnpaidAndDashboardWhenPaid() {
        // An unpaid user gets the intro fragment, whose banner pager has four pages and which
        // offers the buy button.
        MHK_JieShaoFragment intro = frag(mhkTab("1001"), MHK_JieShaoFragment.class);
        assertEquals(4, ((ViewPager) intro.getView().findViewById(R.id.guideBanner)).getAdapter().getCount());
        assertTrue(texts(intro.getView()).contains("立即开通"));

        // After a level-4 purchase is recorded and the tab reopened, the dashboard fragment
        // appears; its texts arrive from a reply, so the test waits for the level-4 start button
        // before checking expiry date, level and the buy-level-3 button.
        paid("1001", "4", "2031-06-30");
        MainActivity main = mhkTab("1001");
        View dash = frag(main, MHK_JieShaoFragment1.class).getView();
        waitFor(() -> texts(dash).contains("开启四级课程"));
        assertTrue(texts(dash).containsAll(Arrays.asList("2031-06-30", "四级", "购买三级课程")));
        // endsWith is used because the name view may hold text in front of the nickname.
        assertTrue(((TextView) dash.findViewById(R.id.mhk_name)).getText().toString().endsWith("阿迪力"));
        // The level-4 dashboard sends its own course with level 3's plans; the order is named from the plan.
        click(dash.findViewById(R.id.btn_goumai_sanji));
        ChoosePlanActivity plan = next(main, ChoosePlanActivity.class);
        // The plan list is filled from a reply; the test waits for both plan rows before buying
        // with the first one.
        waitFor(() -> ((RecyclerView) plan.findViewById(R.id.xuan_taocan_rv)).getChildCount() == 2);
        click(((RecyclerView) plan.findViewById(R.id.xuan_taocan_rv)).getChildAt(0).findViewById(R.id.btn_buy_one));
        PayNewActivity pay = next(plan, PayNewActivity.class);
        waitFor(() -> textOf(pay).contains("MHK三级（三个月）"));
    }

    @Test
    public void buyingALevelGoesToThePaymentsWhichAnswerUnpaid() {
        MHK_JieShaoFragment intro = frag(mhkTab("1001"), MHK_JieShaoFragment.class);
        click(intro.getView().findViewById(R.id.tv_start));
        ChooseLevelActivity level = next(intro.getActivity(), ChooseLevelActivity.class);
        // The level screen fills its days text from the server; choosing a level before that would
        // act on a screen that has not loaded.
        waitFor(() -> ((TextView) level.findViewById(R.id.tv_days)).length() > 0);
        click(level.findViewById(R.id.ll_level_four));
        click(level.findViewById(R.id.rl_plan));
        ChoosePlanActivity plan = next(level, ChoosePlanActivity.class);
        RecyclerView rows = plan.findViewById(R.id.xuan_taocan_rv);
        waitFor(() -> rows.getChildCount() == 2);
        // The first plan row reads three months at 128.00, and the order title then names level
        // four because that level was chosen.
        assertTrue(textOf(plan).contains("三个月 | 128.00"));
        click(rows.getChildAt(0).findViewById(R.id.btn_buy_one));
        PayNewActivity pay = next(plan, PayNewActivity.class);
        waitFor(() -> textOf(pay).contains("MHK四级（三个月）"));
        // Alipay is tried first and ends in the failure toast.
        click(pay.findViewById(R.id.zhifubao_pay_ll));
        click(pay.findViewById(R.id.pay_btn));
        waitToast("支付失败");
        // The WeChat path stops on the not-installed toast.
        click(pay.findViewById(R.id.weixin_pay_ll));
        click(pay.findViewById(R.id.pay_btn));
        waitToast("未安装微信");
        // Neither failed payment closes the page, the order stays at status "0" and the user's mhk
        // object stays empty, so nothing counts as bought.
        assertFalse(pay.isFinishing());
        assertEquals("0", server.store().data.getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(0, user("1001").getAsJsonObject("mhk").size());
    }

    @Test
    public void courseHomeAndListeningPracticeRecordProgressAndWrongQuestions() {
        MHKCourseActivity course = course();
        // The seeded level-3 data has one of two listening questions done, at 50% accuracy.
        assertTrue(textOf(course).contains("MHK 三级 | 听力理解 | 正确率 | 50% | 完成度 | 1/2"));
        click(course.findViewById(R.id.rl_hearing));
        HearingNewActivity hearing = next(course, HearingNewActivity.class);
        // The first page holds one question; after it the progress reads 2/2 and the second page
        // is answered, which finishes the screen.
        answer(hearing, 2);
        waitFor(() -> textOf(hearing).contains("2/2"));
        answer(hearing, 1);
        closed(hearing);
        // The second question lands in the wrong set, the first is stored with answer "1", and the
        // level's done count becomes 1.
        waitFor(() -> records("3").getAsJsonObject("wrong").has("3102"));
        assertEquals("1", records("3").getAsJsonObject("answers").get("310101").getAsString());
        assertEquals(1, user("1002").getAsJsonObject("mhk").getAsJsonObject("3").get("done").getAsInt());
        // The course home reloads its figures on resume, which the test calls by hand: progress
        // becomes 2/2 and the today's-wrong counter shows 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(course);
        waitFor(() -> textOf(course).contains("50% | 完成度 | 2/2"));
        assertEquals("1", ((TextView) course.findViewById(R.id.jinri_shouji_cuoti)).getText().toString());
    }

    @Test
    public void readingAnswersAreCheckedQuestionByQuestion() {
        MHKCourseActivity course = course();
        click(course.findViewById(R.id.rl_reading));
        HearingNewActivity2 reading = next(course, HearingNewActivity2.class);
        // The first reading page has two questions; picks 2 and 2 give one right of two, stored as
        // "0" and "1" and reported as 1/2 on the button.
        assertEquals("本题答对1/2,继续", answer(reading, 2, 2));
        waitFor(() -> textOf(reading).contains("2/2"));
        JsonObject rec = records("3");
        assertEquals("0", rec.getAsJsonObject("answers").get("320101").getAsString());
        assertEquals("1", rec.getAsJsonObject("answers").get("320102").getAsString());
        assertFalse(user("1002").getAsJsonObject("mhk").getAsJsonObject("3").has("done"));   // both were answered before
        // The second page has one question, and pick 3 is its right answer.
        assertEquals("本题答对1/1,继续", answer(reading, 3));
        closed(reading);
        assertEquals("1", rec.getAsJsonObject("answers").get("320201").getAsString());
    }

    @Test
    public void wrongQuestionsAreReplayedAndClearedWhenRight() {
        MHKCourseActivity course = course();
        click(course.findViewById(R.id.iv_erorr_list));
        ErrorListActivity errors = next(course, ErrorListActivity.class);
        // The seeded data holds two wrong reading questions and no wrong listening ones.
        waitFor(() -> "2".equals(((TextView) errors.findViewById(R.id.tv_reading_num)).getText().toString()));
        assertEquals("0", ((TextView) errors.findViewById(R.id.tv_hearing_num)).getText().toString());
        click(errors.findViewById(R.id.ll_reading));
        HearingNewActivity2 replay = next(errors, HearingNewActivity2.class);
        // The replay shows the wrong questions again in pages; answering them all right empties
        // the level's wrong set.
        answer(replay, 1, 2);
        waitFor(() -> textOf(replay).contains("2/2"));
        answer(replay, 3);
        closed(replay);
        assertEquals(0, records("3").getAsJsonObject("wrong").size());
    }

    @Test
    public void challengeEndsAtTheFirstWrongAnswerAndKeepsTheBestRun() {
        MHKCourseActivity course = course();
        click(course.findViewById(R.id.iv_liandui));
        LianDuiChallengeActivity lobby = next(course, LianDuiChallengeActivity.class);
        RecyclerView top = lobby.findViewById(R.id.mhk_check_rv);
        // The lobby shows three leaderboard rows, a current best of 1, today's best 0 and rank 3.
        waitFor(() -> top.getChildCount() == 3);
        assertTrue(textOf(lobby).contains("1 | 今日最高 | 0 | 我的排名 | 3"));
        click(lobby.findViewById(R.id.mhk_check_begin_btn));
        LianDuiNewActivity run = next(lobby, LianDuiNewActivity.class);
        // The run goes on while answers are right; the last page's pick ends it, and the lobby
        // then shows a run of 3, today's best 3 and rank 2.
        answer(run, 2);
        answer(run, 3);
        answer(run, 1, 2);
        answer(run, 1);
        closed(run);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lobby);
        waitFor(() -> textOf(lobby).contains("3 | 今日最高 | 3 | 我的排名 | 2"));
        click(lobby.findViewById(R.id.mhk_check_begin_btn));
        LianDuiNewActivity second = next(lobby, LianDuiNewActivity.class);
        // A second run that fails at once resets the stored run to 0, while the third board entry
        // keeps its best of 3.
        answer(second, 4);
        closed(second);
        assertEquals(0, records("3").get("run").getAsInt());
        assertEquals(3, server.store().data.getAsJsonObject("mhkBoard").getAsJsonArray("3").get(2).getAsJsonObject().get("maxScore").getAsInt());
    }

    @Test
    public void mockExamIsScoredFromTheAnswersOfItsThreeParts() {
        MHKCourseActivity course = course();
        click(course.findViewById(R.id.iv_moni));
        MHKDengJiCeShiActivity1 entry = next(course, MHKDengJiCeShiActivity1.class);
        // The entry screen lists the three parts with 2, 3 and 3 questions.
        assertTrue(textOf(entry).contains("听力部分: 2题 | 阅读理解: 3题 | 书面表达: 3题"));
        click(entry.findViewById(R.id.mhk_dengji_btn));
        MhkDengjiceshiNewActivity part = next(entry, MhkDengjiceshiNewActivity.class);
        // One array per part, one per page within it, and one pick per question on that page.
        int[][][] picks = {{{2}, {3}}, {{1, 1}, {3}}, {{1}, {1, 3}}};
        for (int[][] answers : picks) {
            for (int[] a : answers) answer(part, a);
            // The reference comparison spots the last part; breaking there leaves part on the
            // third screen, which then opens the result.
            if (answers == picks[2]) break;
            // Finishing a part starts the next part's screen from the old one; the old screen is
            // picked up, then destroyed.
            MhkDengjiceshiNewActivity done = part;
            part = next(done, MhkDengjiceshiNewActivity.class);
            closed(done);
        }
        // The test holds this paper object and waits on it, relying on the store to update it in
        // place.
        JsonObject paper = records("3").getAsJsonObject("papers").getAsJsonObject("E1002-2");
        waitFor(() -> paper.getAsJsonObject("answers").has("3302"));
        MHKDengJiCeShiActivity result = next(part, MHKDengJiCeShiActivity.class);
        // The percentages agree with 2 of 2 listening, 2 of 3 reading and 2 of 3 writing right: 6
        // of 8 gives 75%, and 2 of 3 rounds to 67.
        waitFor(() -> textOf(result).contains("234 | 击败了3人     正确率75% | 听力理解: 100 | 阅读理解: 67 | 书面表达: 67"));
        click(result.findViewById(R.id.degnjiceshi_fenxiang_btn));
        ShareMHKGradeTestActivity share = next(result, ShareMHKGradeTestActivity.class);
        assertTrue(textOf(share).contains("234") && textOf(share).contains("古丽"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(course);
        waitFor(() -> "234".equals(((TextView) course.findViewById(R.id.zuijin_yici_chengji)).getText().toString()));
    }

    @Test
    public void expiredLevelOffersRenewalAndThePayPagesButtonsOpenTheirLevel() {
        // An expiry date in the past brings back the buy-level-3 button on the dashboard, and that
        // leads to the plan page with the 298.00 price.
        paid("1002", "3", "2020-01-01");
        MainActivity main = mhkTab("1002");
        View dash = frag(main, MHK_JieShaoFragment1.class).getView();
        waitFor(() -> texts(dash).contains("购买三级课程"));
        click(dash.findViewById(R.id.btn_goumai_sanji));
        ChoosePlanActivity plan = next(main, ChoosePlanActivity.class);
        waitFor(() -> textOf(plan).contains("298.00"));

        // With both levels bought the tab shows the pay fragment; its second child holds the
        // user's own level buttons.
        paid("1002", "3", "2030-12-31");
        paid("1002", "4", "2030-12-31");
        MHK_PayFragment page = frag(mhkTab("1002"), MHK_PayFragment.class);
        View own = ((ViewGroup) page.getView()).getChildAt(1);
        TextView three = own.findViewById(R.id.btn_goumai_sanji);
        // The level-3 button turns into a start button only after its reply arrives; level 4 reads
        // as its course and opens that level's home, at 0% for this user.
        waitFor(() -> three.getText().toString().equals("开启三级课程"));
        assertEquals("四级课程", ((TextView) own.findViewById(R.id.btn_kaiqi_siji)).getText().toString());
        click(own.findViewById(R.id.btn_kaiqi_siji));
        MHKCourseActivity four = next(page.getActivity(), MHKCourseActivity.class);
        waitFor(() -> textOf(four).contains("MHK 四级 | 听力理解 | 正确率 | 0%"));
    }

    // --- helpers ---

    private MainActivity mhkTab(String id) {
        MainActivity main = loginAndOpenMain(id);
        click(main.findViewById(R.id.ly2));
        // Either the intro or the dashboard fragment shows that the second tab has been built.
        waitFor(() -> frag(main, MHK_JieShaoFragment.class) != null || frag(main, MHK_JieShaoFragment1.class) != null);
        return main;
    }

    /** The paid user's course home for level 3, opened from the dashboard. */
    private MHKCourseActivity course() {
        paid("1002", "3", "2030-12-31");
        MainActivity main = mhkTab("1002");
        View dash = frag(main, MHK_JieShaoFragment1.class).getView();
        waitFor(() -> texts(dash).contains("开启三级课程"));
        click(dash.findViewById(R.id.btn_goumai_sanji));
        MHKCourseActivity course = next(main, MHKCourseActivity.class);
        // The bottom percentage is filled once the course figures arrive, so callers get a home
        // screen that has loaded.
        waitFor(() -> ((TextView) course.findViewById(R.id.baifenbi_bottom1)).length() > 0);
        return course;
    }

    /** Picks an option (1-4) of each question on the shown page and presses its button until it posts; gives the shown check. */
    private static String answer(FragmentActivity a, int... picks) {
        // The number of picks has to match the number of questions on the page, or this wait times
        // out.
        waitFor(() -> questions(a) != null && questions(a).getChildCount() == picks.length);
        // The page is kept so a change to a new fragment can be told apart.
        Fragment page = page(a);
        for (int i = 0; i < picks.length; i++) {
            RecyclerView options = questions(a).getChildAt(i).findViewById(R.id.item_xuan_ci_rv);
            waitFor(() -> options.getChildCount() == 4);
            // Each question has four options; picks count from 1, so pick 2 taps the option at
            // index 1.
            options.getChildAt(picks[i] - 1).findViewById(R.id.item_xuan_ci_tv).performClick();
        }
        TextView button = page.getView().findViewById(R.id.hearing_btn);
        click(button);
        String shown = button.getText().toString();
        // The first press may turn the button into a result text; a second press moves on.
        if (shown.startsWith("本题答对")) click(button);
        // The answer counts as posted once the screen is finishing or a different page fragment is
        // showing.
        waitFor(() -> a.isFinishing() || page(a) != page);
        return shown;
    }

    private static RecyclerView questions(FragmentActivity a) {
        Fragment page = page(a);
        // This gives null until a page fragment and its view exist, so waitFor can poll it before
        // layout.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.hearing_rv);
    }

    /** A finished screen is destroyed, as the system does; under Robolectric finish() alone leaves it subscribed. */
    private static void closed(Activity a) {
        // The activity is destroyed only after it has started finishing on its own.
        waitFor(a::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    /** ButterKnife takes one click a frame. */
    private static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    private static <T extends Fragment> T frag(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager(), type);
    }

    private static JsonObject records(String level) {
        // This always reads user 1002's records for the given level.
        return server.store().data.getAsJsonObject("mhkRecords").getAsJsonObject("1002").getAsJsonObject(level);
    }
}
