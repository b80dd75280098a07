/*
 * Exercises the oral course screens: the scene lists and search, course detail and sentence
 * practice, the challenge with its report, ranking, share and recommendations, my and finished
 * courses, score arithmetic and ranking pagination. A shadow AudioRecord serves a sine tone whose
 * amplitude sits in the static loudness field, so a test makes speech audible by raising it before
 * say. post writes results straight to the fake server, so other users' records exist before
 * login. Two steps hold the server's monitor so that, as their comments say, replies wait until
 * the screens are up.
 */
package com.weltedor.guoyutong;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.bean.KouYuBean;
import com.weltedor.guoyutong.ui.DoneClassActivity;
import com.weltedor.guoyutong.ui.study.ChuangGuanActivity;
import com.weltedor.guoyutong.ui.study.LanguageValueActivity;
import com.weltedor.guoyutong.ui.study.LearnCourseActivity;
import com.weltedor.guoyutong.ui.study.MyCourseActivity;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity2;
import com.weltedor.guoyutong.ui.study.OralCourseActivity;
import com.weltedor.guoyutong.ui.study.PassActivity;
import com.weltedor.guoyutong.ui.study.RankListActivity;
import com.weltedor.guoyutong.ui.study.ReportActivty;
import com.weltedor.guoyutong.ui.study.SearchActivity3;
import com.weltedor.guoyutong.ui.study.ShareResultActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Oral courses: list and search, detail and sentence practice, challenge to ranking, my / finished courses. */
public class OralCourseTest extends AppTestBase {
    /** Amplitude of the 200 Hz tone the microphone hears; 0 is silence. */
    private static volatile int loudness;

    @Before
    public void microphone() {
        // Each test starts from silence and grants microphone permission so recording can start.
        loudness = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long n;

            @Override
            public int readInByteArray(byte[] b, int off, int size, boolean blocking) {
                // Fills 16-bit little-endian PCM two bytes per sample; n keeps counting across
                // reads so the wave goes on smoothly, and with a period of 80 samples a 200 Hz
                // tone means 16000 samples a second.
                for (int i = 0; i + 1 < size; i += 2, n++) {
                    // Amplitudes up to 8000, as the tests use, fit in a short.
                    short v = (short) (loudness * Math.sin(2 * Math.PI * n / 80 + 0.3));
                    b[off + i] = (byte) v;
                    b[off + i + 1] = (byte) (v >> 8);
                }
                // The whole requested size is always reported as read, even when an odd last byte
                // is left unwritten.
                return size;
            }
        });
    }

    @Test
    public void oralCourseListAndSearch() {
        MainActivity main = loginAndOpenMain("1002");
        main.findViewById(R.id.rl_oral_course).performClick();
        OralCourseActivity oral = next(main, OralCourseActivity.class);
        ViewPager pager = oral.findViewById(R.id.vp_base_page);
        // The first pager page is a daily scene list; a row is found by its Chinese title and also
        // shows the course's second title.
        RecyclerView daily = scene(pager, 0);
        assertTrue(texts(row(daily, "拼音入门")).contains("پينيين نەگىزى"));
        // The second page's fragment view exists only after the pager moves there, which scene
        // waits for.
        pager.setCurrentItem(1);
        RecyclerView talk = scene(pager, 1);
        row(talk, "日常问候");
        row(talk, "购物对话").findViewById(R.id.item_my_class_ll).performClick();
        MyCourseDetailsActivity2 detail = next(oral, MyCourseDetailsActivity2.class);
        waitFor(() -> textOf(detail).contains("多少钱"));
        assertTrue(textOf(detail).contains("ساۋدا ديالوگى"));

        main.findViewById(R.id.iv_search).performClick();
        SearchActivity3 search = next(main, SearchActivity3.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("登机口");
        search.findViewById(R.id.iv_search2).performClick();
        RecyclerView results = search.findViewById(R.id.search_rv);
        row(results, "机场出行");
        // Clearing the log means only the load-more reply of this search can end the wait below.
        ShadowLog.clear();
        ((TwinklingRefreshLayout) search.findViewById(R.id.search_refresh)).startLoadMore();
        waitFor(() -> !ShadowLog.getLogsForTag("首页搜索").isEmpty());
        // Loading more adds no row, so the search still shows its one result.
        assertEquals(1, count(results));
        row(results, "机场出行").performClick();
        MyCourseDetailsActivity found = next(search, MyCourseDetailsActivity.class);
        waitFor(() -> textOf(found).contains("行李"));
    }

    @Test
    public void courseDetailAndSentencePractice() {
        MainActivity main = loginAndOpenMain("1001");
        row(main.findViewById(R.id.rv_oral_course), "日常问候").performClick();
        MyCourseDetailsActivity detail = next(main, MyCourseDetailsActivity.class);
        waitFor(() -> textOf(detail).contains("你好"));
        assertTrue(textOf(detail).contains("كۈندىلىك سالاملىشىش"));
        detail.findViewById(R.id.btn_learn).performClick();
        LearnCourseActivity learn = next(detail, LearnCourseActivity.class);
        TextView gold = learn.findViewById(R.id.tv_jinbi);
        // The learning screen's gold counter starts at 0 of 6.
        waitFor(() -> gold.getText().toString().equals("0/6"));
        RecyclerView rows = learn.findViewById(R.id.rv_course);
        String voice = "http://203.0.113.10:8080/gyt-web/upload/oral/1201_m.mp3";
        // Registers a 2000 ms clip with no preparation delay for the sentence's audio so the
        // shadow media player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        row(rows, "你好，很高兴认识你。").findViewById(R.id.iv_next).performClick();

        loudness = 8000;
        user("1001").getAsJsonObject("intel").addProperty("seconds", 59); // one second more is a study minute
        say(rows, "你好，很高兴认识你。");
        // A loud recording earns 2 gold and a composite of 90, which also shows in the sentence
        // row.
        waitFor(() -> gold.getText().toString().equals("2/6"));
        assertEquals("90", score("1001", "12", "1201").get("compositeScore").getAsString());
        assertTrue(texts(row(rows, "你好，很高兴认识你。")).contains("90"));
        LanguageValueActivity value = Robolectric.buildActivity(LanguageValueActivity.class).setup().get();
        waitFor(() -> ((TextView) value.findViewById(R.id.tv_colck_days)).getText().toString().equals("3")); // today's, from the practice
    }

    @Test
    public void challengeReportShareRankingAndRecommendations() {
        MainActivity main = loginAndOpenMain("1001");
        row(main.findViewById(R.id.rv_oral_course), "日常问候").performClick();
        MyCourseDetailsActivity detail = next(main, MyCourseDetailsActivity.class);
        detail.findViewById(R.id.btn_learn).performClick();
        LearnCourseActivity learn = next(detail, LearnCourseActivity.class);
        waitFor(() -> ((TextView) learn.findViewById(R.id.tv_jinbi)).length() > 0);
        loudness = 8000;
        // The log is cleared so only the challenge's own sentence load ends the wait.
        ShadowLog.clear();
        learn.findViewById(R.id.btn_chuang_guan).performClick();
        ChuangGuanActivity challenge;
        synchronized (server) { // the sentences arrive once the screen is up
            challenge = next(learn, ChuangGuanActivity.class);
        }
        waitFor(() -> !ShadowLog.getLogsForTag("口语学习正文").isEmpty());
        // One more loop turn lets the list bind the sentences that just arrived.
        waitFor(() -> true);
        assertTrue(textOf(challenge), texts(challenge.findViewById(R.id.rv_list)).contains("你好，很高兴认识你。"));
        // Every sentence of the course is scored before the report is opened.
        for (String item : new String[]{"1201", "1202", "1203"}) waitFor(() -> score("1001", "12", item) != null);
        ReportActivty report;
        RankListActivity rank;
        synchronized (server) { // the server answers nothing until the ranking is open
            report = next(challenge, ReportActivty.class);
            report.findViewById(R.id.rl_rank).performClick();
            rank = next(report, RankListActivity.class);
        }
        // The ranking shows 46% of 13 people finished; the share page then shows rank 7 and the
        // same percentage.
        waitFor(() -> textOf(rank).contains("(46%共13人完成)"));
        TextView total = report.findViewById(R.id.tv_score);
        waitFor(() -> total.getText().toString().equals("90"));
        assertTrue(textOf(report).contains("明天见，路上小心。"));

        report.findViewById(R.id.tv_share).performClick();
        ShareResultActivity share = next(report, ShareResultActivity.class);
        waitFor(() -> ((TextView) share.findViewById(R.id.tv_rank)).getText().toString().equals("7"));
        assertTrue(textOf(share).contains("46%"));
        assertTrue(textOf(share).contains("日常问候"));

        View first = row(rank.findViewById(R.id.rv_rank_list), "买买提");
        // Liking the top row raises its count to 3 and stores user 1001 under that record in the
        // course's likes.
        first.findViewById(R.id.iv_like).performClick();
        waitFor(() -> ((TextView) first.findViewById(R.id.tv_num)).getText().toString().equals("3"));
        assertTrue(server.store().data.getAsJsonObject("oralLikes").getAsJsonObject("12").get("2001").toString().contains("1001"));

        report.findViewById(R.id.btn_pass).performClick();
        PassActivity pass = next(report, PassActivity.class);
        // The pass page recommends other courses, whose rows open their details.
        row(pass.findViewById(R.id.rv_like), "购物对话").findViewById(R.id.rl_content).performClick();
        MyCourseDetailsActivity more = next(pass, MyCourseDetailsActivity.class);
        waitFor(() -> textOf(more).contains("苹果"));
    }

    @Test
    public void myCoursesAndFinishedCourses() throws Exception {
        // A finished result for course 14 is stored before login so user 1002's lists include it.
        post("oral/recordOralResult", "customerId=1002&courseId=14&oralItemId=1401"
                + "&compositeScore=90&voiceScore=90&rhythmScore=90&fluencyScore=90&correctScore=90&studySecond=3");
        MainActivity main = loginAndOpenMain("1002");
        waitFor(() -> count(main.findViewById(R.id.rv_my_course)) == 4);
        main.findViewById(R.id.rl_my_course).performClick();
        MyCourseActivity mine = next(main, MyCourseActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_my_course);
        row(list, "拼音入门");
        // The my-course list grows to three rows after the first one appears; the third is the
        // business meeting course.
        waitFor(() -> count(list) == 3);
        assertTrue(texts(row(list, 2)).contains("商务会议"));
        // Switching to the finished tab shows the course finished by the seeded result.
        mine.findViewById(R.id.tv_yiwancheng).performClick();
        row(list, "购物对话").findViewById(R.id.item_my_class_ll).performClick();
        next(mine, MyCourseDetailsActivity.class);

        main.findViewById(R.id.ly3).performClick();
        waitFor(() -> true); // ButterKnife takes one click a main-loop turn
        main.findViewById(R.id.mine_finish_class_ll).performClick();
        DoneClassActivity done = next(main, DoneClassActivity.class);
        RecyclerView finished = done.findViewById(R.id.done_class_rv);
        row(finished, "购物对话");
        // Exactly one course is finished, and the list's load ends in the success toast.
        assertEquals(1, finished.getAdapter().getItemCount());
        waitToast("加载成功");

        main.findViewById(R.id.rl_my_course).performClick();
        MyCourseActivity again = next(main, MyCourseActivity.class);
        // An MHK row does not open a detail; it closes the list and selects the second tab of the
        // main screen.
        row(again.findViewById(R.id.rv_my_course), "MHK三级").findViewById(R.id.item_my_class_ll).performClick();
        assertTrue(again.isFinishing());
        assertTrue(main.findViewById(R.id.ly2).isSelected());
    }

    @Test
    public void sentenceScoresAreWeightedAndAveragedIntoTheCourseScore() {
        loginAndOpenMain("1001");
        LearnCourseActivity learn = Robolectric.buildActivity(LearnCourseActivity.class,
                new Intent().putExtra("classId", "12")).setup().get();
        TextView gold = learn.findViewById(R.id.tv_jinbi);
        waitFor(() -> gold.getText().toString().equals("0/6"));
        RecyclerView rows = learn.findViewById(R.id.rv_course);
        // At loudness 0 the sentence scores 0 and earns no gold.
        say(rows, "你好，很高兴认识你。");
        assertEquals("0", score("1001", "12", "1201").get("compositeScore").getAsString());
        assertEquals("0/6", gold.getText().toString());

        loudness = 8000;
        say(rows, "你好，很高兴认识你。");
        waitFor(() -> gold.getText().toString().equals("2/6"));
        JsonObject got = score("1001", "12", "1201");
        int pron = got.get("voiceScore").getAsInt(), tone = got.get("correctScore").getAsInt();
        // The composite is 60% pronunciation plus 40% tone, cut to an int: 90 and 90 give 54 + 36
        // = 90.
        assertEquals((int) (pron * 0.6 + tone * 0.4), got.get("compositeScore").getAsInt());
        assertEquals(122, server.store().userById("1001").get("gold").getAsInt());

        ReportActivty report = Robolectric.buildActivity(ReportActivty.class,
                new Intent().putExtra("classId", "12")).setup().get();
        TextView total = report.findViewById(R.id.tv_score), pronScore = report.findViewById(R.id.tv_fayin);
        waitFor(() -> pronScore.length() > 0);
        // The course has three sentences and only one is scored, so the report divides by 3 with
        // integer division, 90 giving 30.
        assertEquals(String.valueOf(got.get("compositeScore").getAsInt() / 3), total.getText().toString());
        assertEquals(String.valueOf(pron / 3), pronScore.getText().toString());
    }

    @Test
    public void rankingIsByScoreThenFinishTimeAndPagesUntilAShortPage() throws Exception {
        // User 1002 gets 90 on all three sentences, which puts them in the ranking with a 90.
        for (String item : new String[]{"1201", "1202", "1203"}) {
            post("oral/recordOralResult", "customerId=1002&courseId=12&oralItemId=" + item
                    + "&compositeScore=90&voiceScore=90&rhythmScore=90&fluencyScore=90&correctScore=90&studySecond=3");
        }
        loginAndOpenMain("1001");
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class,
                new Intent().putExtra("classId", "12")).setup().get();
        RecyclerView rv = rank.findViewById(R.id.rv_rank_list);
        TextView place = rank.findViewById(R.id.tv_bangdan_fenshu);
        // The first page holds ten rows; user 1001 has no score yet, so their place reads as
        // unranked.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && place.length() > 0); // two replies, either order
        assertEquals("未上榜", place.getText().toString());
        List<String> names = new ArrayList<>();
        for (KouYuBean.RecordListBean r : rows(rv)) names.add(r.getNikeName() + r.getCompositeScore());
        // Scores run from highest down, and the two 90s are ordered by finish time.
        assertEquals("[买买提98, 热依拉96, 阿依努尔95, 艾力93, 努尔兰91, 古丽娜90, 古丽90, 别克88, 阿丽米热86, 叶尔兰85]",
                names.toString());

        TwinklingRefreshLayout refresh = rank.findViewById(R.id.tl_refresh);
        View footer = null;
        // The load-more footer is the LoadingView child of the refresh layout.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof LoadingView) footer = refresh.getChildAt(i);
        }
        refresh.startLoadMore();
        // The second page brings three more rows, 13 in all; being short of ten, it ends paging.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("沙吾列", rows(rv).get(12).getNikeName());
        // Another load after the short page adds nothing and hides the footer.
        refresh.startLoadMore();
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(13, rows(rv).size());

        row(rv, "买买提").findViewById(R.id.iv_like).performClick();
        waitFor(() -> rows(rv).get(0).getLikeCount() == 3);
        // A refresh goes back to the first ten rows, and the liked row keeps its count and now
        // reports the like.
        refresh.startRefresh();
        waitFor(() -> rows(rv).size() == 10 && rows(rv).get(0).isLike());
        assertEquals(3, rows(rv).get(0).getLikeCount());
        assertFalse(rows(rv).get(1).isLike());
    }

    /** Taps the row's microphone, lets a second of real time pass, taps it again and waits for the stored score. */
    private void say(RecyclerView rows, String sentence) {
        // The length of the serialized records is the sign that a new score was stored.
        int before = server.store().data.getAsJsonObject("oralRecords").toString().length();
        row(rows, sentence).findViewById(R.id.iv_speak).performClick();
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start > 1000);
        row(rows, sentence).findViewById(R.id.iv_speak).performClick();
        waitFor(() -> server.store().data.getAsJsonObject("oralRecords").toString().length() != before);
    }

    private static JsonObject score(String user, String course, String item) {
        JsonObject mine = server.store().data.getAsJsonObject("oralRecords").getAsJsonObject(user);
        // This gives null while the user or course has no records, so waitFor can poll it.
        if (mine == null || !mine.has(course)) return null;
        return mine.getAsJsonObject(course).getAsJsonObject("items").getAsJsonObject(item);
    }

    private static RecyclerView scene(ViewPager pager, int index) {
        // The page fragment's view stays null until the pager has created it.
        waitFor(() -> ((MyPagerAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((MyPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_oral);
    }

    /** Waits for the list to show a row holding the text, and gives that row. */
    private static View row(RecyclerView rv, String text) {
        final View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Only rows laid out on screen are scanned; with several matches the last one
                // wins.
                if (texts(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<KouYuBean.RecordListBean> rows(RecyclerView rv) {
        // This is the adapter's data list, so it also holds rows not on screen.
        return ((BaseQuickAdapter<KouYuBean.RecordListBean, ?>) rv.getAdapter()).getData();
    }

    private static void post(String route, String form) throws Exception {
        String reply = new OkHttpClient().newCall(new Request.Builder().url("http://203.0.113.10:8080/gyt-web/app/" + route)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build()).execute().body().string();
        // The reply is the assertion message, and any reply without a success flag fails the test.
        assertTrue(reply, reply.contains("\"success\":true"));
    }
}
