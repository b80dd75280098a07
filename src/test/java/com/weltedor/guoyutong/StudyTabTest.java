/*
 * Exercises the study tab against the app's test server: the free-learning dashboard's counts,
 * banner and course links, and pinyin practice with playback and scored recording. It also covers
 * the character of the day with its paged archive, the daily study target, and the score page with
 * its punch-in calendar, medals and share card. A @Before hook logs each media source the app
 * prepares into played. It also feeds the microphone a generated sine hum whose pitch and glide
 * tests can set, counting samples in spoken. Tests poll those records, and log lines tagged
 * 拼音评分结果, to know when playback or scoring has happened.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.bean.PicWatcherClass;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.fragment.study.FreeLearnFragment;
import com.weltedor.guoyutong.fragment.study.PinYinFragment;
import com.weltedor.guoyutong.ui.PicWatcherActivity;
import com.weltedor.guoyutong.ui.study.LanguageValueActivity;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity;
import com.weltedor.guoyutong.ui.study.PinYinActivity;
import com.weltedor.guoyutong.ui.study.PuchClockActivity;
import com.weltedor.guoyutong.ui.study.ShareRecordsActivity;
import com.weltedor.guoyutong.ui.study.WordActivity;
import com.weltedor.guoyutong.ui.study.WordActivity2;
import com.weltedor.guoyutong.ui.study.WordPeriodActiovity;
import com.weltedor.guoyutong.ui.util.rangebar.RangeBar;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The study tab: dashboard, pinyin, character of the day, study target, score and punch-in calendar. */
public class StudyTabTest extends AppTestBase {
    /**
     * Each DataSource handed to MediaPlayer, in order, so played(...) can check that an upload
     * path was sounded; pinyinPractice clears it between checks.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Count of 16-bit samples written into the microphone so far; volatile so the test's polling
     * sees writes made wherever the app reads audio. At 16000 samples a second, 8000 is half a
     * second and 16000 a full second.
     */
    private volatile long spoken;
    /** The pitch the microphone hears (Hz) and how much it changes each sample. */
    private volatile double pitch = 220, glide;
    /**
     * Running sine phase in radians, kept across reads so consecutive buffers continue the wave
     * without a jump.
     */
    private double phase;

    @Before
    public void mediaAndMicrophone() {
        // Every prepared source is recorded and reported as 1000 ms long with no preparation
        // delay, so playback completes quickly.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // A hum (220 Hz unless a test glides it) into the microphone, so the speech engine stand-in has a voice to score.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int len, boolean blocking) {
                // Writes little-endian 16-bit mono samples two bytes at a time, with amplitude
                // 8000. Each sample advances phase by 2π·pitch/16000, so at 220 Hz one cycle spans
                // about 72.7 samples. After each sample, pitch grows by glide, which is 0 unless
                // toneScore sets it.
                for (int i = off; i + 1 < off + len; i += 2, spoken++, pitch += glide) {
                    short v = (short) (8000 * Math.sin(phase += 2 * Math.PI * pitch / 16000));
                    b[i] = (byte) v;
                    b[i + 1] = (byte) (v >> 8);
                }
                return len;
            }
        });
    }

    @After
    public void dropStickyTabEvent() {
        // A sticky MainEvent stays in the default bus until removed and would reach the next
        // test's main screen. AudioTrack listeners and state added by a test are reset as well.
        EventBus.getDefault().removeStickyEvent(MainEvent.class);
        ShadowAudioTrack.resetTest();
    }

    @Test
    public void freeLearningDashboard() {
        MainActivity main = loginAndOpenMain("1001");
        View dash = dashboard(main);
        // Waiting for the target minutes to read 20 marks the dashboard data as arrived before the
        // fixed counts below are checked.
        waitFor(() -> text(dash, R.id.tv_minute).equals("20"));
        assertEquals("0", text(dash, R.id.tv_num));
        assertEquals("86", text(dash, R.id.guoyuzhi_tv));
        assertEquals(2, count(dash, R.id.rv_my_course));
        assertEquals(2, count(dash, R.id.rv_oral_course));
        assertEquals(3, count(dash, R.id.rv_select_course));
        assertTrue(texts(dash).contains("كۈندىلىك سالاملىشىش"));
        // The banner's first child is the ViewPager it wraps. Its adapter count is the number of
        // ads, and clicking the first page must start a view of that ad's page.
        ViewPager ads = (ViewPager) ((ViewGroup) dash.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, ads.getAdapter().getCount());
        ads.getChildAt(0).performClick();
        assertEquals("http://203.0.113.10:8080/gyt-web/ad/mhk.html", shadowOf(main).getNextStartedActivity().getDataString());

        // A row of the oral-course list opens course details, passing that course's classId as a
        // string extra.
        item(dash, R.id.rv_oral_course, 0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("12", course.getStringExtra("classId"));

        // Choosing a course in the second list switches the main screen's tabs: tab1 becomes
        // visible and tab0 hidden.
        item(dash, R.id.rv_select_course, 1).performClick();
        waitFor(() -> !main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    @Test
    public void pinyinPractice() {
        MainActivity main = loginAndOpenMain("1001");
        dashboard(main).findViewById(R.id.ll_pinyin).performClick();
        PinYinActivity py = next(main, PinYinActivity.class);
        // The first PinYinFragment is the initials page; 12 rows mean its list has loaded.
        View initials = page(py.getSupportFragmentManager(), PinYinFragment.class);
        waitFor(() -> count(initials, R.id.rv_shengmu) == 12);

        // Picking the third initial shows its articulation tip, and play then sounds
        // pinyin/1_3.mp3. Later the first item of the second tab gives 2_1, so the expected names
        // follow tab and item position, both counted from 1.
        item(initials, R.id.rv_shengmu, 2).findViewById(R.id.tv_word).performClick();
        assertEquals("双唇闭合，软腭下垂，气流从鼻腔出来，声带振动。", text(initials, R.id.fayin_jiqiao_tv));
        py.findViewById(R.id.iv_play_img).performClick();
        waitFor(() -> played("pinyin/1_3.mp3"));

        // Clearing the log first makes the wait below see only this recording's score line.
        ShadowLog.clear();
        py.findViewById(R.id.iv_luyin_img).performClick();
        // Half a second of hum (8000 samples at 16 kHz) is fed before the second click stops
        // recording and triggers scoring.
        waitFor(() -> spoken > 8000);
        py.findViewById(R.id.iv_luyin_img).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("拼音评分结果").isEmpty());
        String score = ShadowLog.getLogsForTag("拼音评分结果").get(0).msg;
        // The score line must not open with a zero zongfen; the whole line serves as the failure
        // message.
        assertFalse(score, score.startsWith("zongfen: 0 "));
        AtomicInteger replayed = new AtomicInteger();
        // Bytes written to AudioTrack while the take is replayed are summed, so any positive total
        // shows the playback happened.
        ShadowAudioTrack.addAudioDataListener((track, bytes, format) -> replayed.addAndGet(bytes.length));
        py.findViewById(R.id.iv_luyin_playimg).performClick();
        waitFor(() -> replayed.get() > 0);

        // A tab click re-selects each tab's first letter; play then sounds the new tab's one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) py.findViewById(R.id.sl_tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        played.clear();
        py.findViewById(R.id.iv_play_img).performClick();
        waitFor(() -> played("pinyin/2_1.mp3"));

        // The tones tab: á said rising scores its tone clearly above á said falling.
        tabs.getChildAt(2).performClick();
        // The tones page is read from the activity's private mFragments list by reflection, with
        // index 2 matching the third tab just clicked.
        Fragment tones = ReflectionHelpers.<List<Fragment>>getField(py, "mFragments").get(2);
        waitFor(() -> tones.getView() != null && count(tones.getView(), R.id.rv_shengmu) == 4);
        item(tones.getView(), R.id.rv_shengmu, 1).findViewById(R.id.tv_word).performClick();
        // Both takes last one second. The rising one goes from 160 to 280 Hz and the falling one
        // from 280 to 160 Hz, so they cover the same range and differ only in direction. The
        // rising take must score at least 40 more.
        int rising = toneScore(py, 160, 120), falling = toneScore(py, 280, -120);
        assertTrue(rising + " / " + falling, rising >= falling + 40);
    }

    /** Records a second of a hum gliding from a pitch by some Hz; the tone score the engine gives it. */
    private int toneScore(PinYinActivity py, double from, double by) {
        pitch = from;
        // glide is per sample, so dividing by 16000 makes the pitch move by exactly by Hz over the
        // one-second take, for example 120/16000 = 0.0075 Hz per sample.
        glide = by / 16000;
        ShadowLog.clear();
        // The sample count at the start lets the wait below measure this take alone.
        long at = spoken;
        py.findViewById(R.id.iv_luyin_img).performClick();
        waitFor(() -> spoken - at >= 16000);
        py.findViewById(R.id.iv_luyin_img).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("拼音评分结果").isEmpty());
        // Keeps only the digits after zhengquelv:, so a line such as "zhengquelv: 85 ..." yields
        // 85. A line without that field stays whole, and parseInt then throws
        // NumberFormatException.
        return Integer.parseInt(ShadowLog.getLogsForTag("拼音评分结果").get(0).msg.replaceAll(".*zhengquelv: +(\\d+).*", "$1"));
    }

    @Test
    public void characterOfTheDayPastCharactersAndPicture() {
        MainActivity main = loginAndOpenMain("1001");
        dashboard(main).findViewById(R.id.ll_word).performClick();
        WordActivity word = next(main, WordActivity.class);
        // Two pronunciation rows mark the page as loaded. The first word's audio, word/12_1.mp3,
        // is played without any click, and the picture must end up decoded by Glide as a GIF.
        waitFor(() -> count(root(word), R.id.word_fa_yin_rv) == 2);
        assertEquals("笔画：6", text(word, R.id.word_bihua));
        assertEquals("部首：女", text(word, R.id.word_bu_shou));
        assertTrue(textOf(word).contains("你好"));
        assertEquals("译：  ياخشىمۇسىز", text(word, R.id.word_li_zi_fan_yi_tv));
        waitFor(() -> played("word/12_1.mp3"));
        waitFor(() -> ((ImageView) word.findViewById(R.id.tv_word_img)).getDrawable() instanceof GifDrawable);

        // Clicking the second pronunciation row plays that row's audio and changes the example
        // word shown.
        item(root(word), R.id.word_fa_yin_rv, 1).findViewById(R.id.item_word_fa_yin_ll).performClick();
        waitFor(() -> played("word/12_2.mp3"));
        assertTrue(textOf(word).contains("爱好"));

        // base_more_tv opens the archive of past characters. Its first page holds 10 rows, listed
        // newest first.
        word.findViewById(R.id.base_more_tv).performClick();
        WordPeriodActiovity past = next(word, WordPeriodActiovity.class);
        View pastRoot = root(past);
        waitFor(() -> count(pastRoot, R.id.rv_artical) == 10);
        assertTrue(textOf(past).contains("乐 | 2024-05-11 | 长 | 2024-05-10"));
        // Opening the first archive entry leads to WordActivity2, whose audio files use id 11
        // rather than 12.
        item(pastRoot, R.id.rv_artical, 0).findViewById(R.id.item_wangqi_ll).performClick();
        WordActivity2 old = next(past, WordActivity2.class);
        waitFor(() -> count(root(old), R.id.word_fa_yin_rv) == 2);
        assertTrue(textOf(old).contains("快乐"));
        item(root(old), R.id.word_fa_yin_rv, 1).findViewById(R.id.item_word_fa_yin_ll).performClick();
        waitFor(() -> played("word/11_2.mp3"));
        assertTrue(textOf(old).contains("音乐"));

        // Tapping the character opens the picture viewer, which gets a serializable list of image
        // beans whose first entry is the character's GIF upload.
        old.findViewById(R.id.word_word_ll).performClick();
        PicWatcherActivity pic = next(old, PicWatcherActivity.class);
        @SuppressWarnings("unchecked")
        List<PicWatcherClass.ImagesBean> imgs = (List<PicWatcherClass.ImagesBean>) pic.getIntent().getSerializableExtra("imgs");
        assertEquals("http://203.0.113.10:8080/gyt-web/upload/word/11.gif", imgs.get(0).getImage());
        waitFor(() -> ((ImageView) pic.findViewById(R.id.img_plan)).getDrawable() instanceof GifDrawable);
    }

    @Test
    public void pastCharactersArePagedTenAtATime() {
        loginAndOpenMain("1001");
        WordPeriodActiovity past = Robolectric.buildActivity(WordPeriodActiovity.class).setup().get();
        View root = root(past);
        TwinklingRefreshLayout refresh = past.findViewById(R.id.refresh_layout_wangqi);
        waitFor(() -> count(root, R.id.rv_artical) == 10);
        // Loading more appends the next page; the count reaching 11 means it brought one row, 人,
        // at index 10. A refresh then reloads only the first page, back to 10 rows.
        refresh.startLoadMore();
        waitFor(() -> count(root, R.id.rv_artical) == 11);
        assertEquals("人", text(item(root, R.id.rv_artical, 10), R.id.item_wangqi_name));
        refresh.startRefresh();
        waitFor(() -> count(root, R.id.rv_artical) == 10);
    }

    @Test
    public void dailyStudyTarget() {
        MainActivity main = loginAndOpenMain("1001");
        View dash = dashboard(main);
        waitFor(() -> text(dash, R.id.tv_minute).equals("20"));
        dash.findViewById(R.id.ll_learn_time).performClick();
        PuchClockActivity clock = next(main, PuchClockActivity.class);
        ((RangeBar) clock.findViewById(R.id.rangebar)).setThumbIndices(0, 3);
        assertEquals("30", text(clock, R.id.tv_time));
        // Leaving by the back icon saves the target to the server's user record and closes the
        // page. The dashboard, still alive behind it, then shows 30.
        clock.findViewById(R.id.base_back_iv).performClick();
        waitFor(clock::isFinishing);
        assertEquals("30", server.store().userById("1001").get("targetTime").getAsString());
        waitFor(() -> text(dash, R.id.tv_minute).equals("30"));
    }

    @Test
    public void targetLeftUnchosenIsRefusedAndKept() {
        loginAndOpenMain("1001");
        PuchClockActivity clock = Robolectric.buildActivity(PuchClockActivity.class).setup().get();
        // Pressing back without touching the range bar still closes the page, but only with a
        // toast asking for a target, and the stored 20 is kept.
        clock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(clock::isFinishing);
        assertEquals("请选择每天的学习目标", ShadowToast.getTextOfLatestToast());
        assertEquals("20", server.store().userById("1001").get("targetTime").getAsString());
    }

    @Test
    public void scoreAndPunchInCalendarWithShareCard() {
        // An entry dated today is added to user 1002's study map before login, so this month's
        // calendar has a mark. The totals asserted below come from that user's data including this
        // entry.
        JsonObject study = server.store().userById("1002").getAsJsonObject("study");
        LocalDate today = LocalDate.now();
        study.addProperty(today.toString(), 25);
        MainActivity main = loginAndOpenMain("1002");
        dashboard(main).findViewById(R.id.ll_learn_value).performClick();
        LanguageValueActivity value = next(main, LanguageValueActivity.class);
        waitFor(() -> text(value, R.id.tv_colck_days).equals("4"));
        assertEquals("击败 100%的用户", text(value, R.id.tv_percent));
        assertEquals("560", text(value, R.id.tv_jinbi));
        assertEquals("3", text(value, R.id.tv_long_day_num));
        assertEquals("92", text(value, R.id.tv_largest_score));
        assertEquals("130", text(value, R.id.tv_study_time));
        assertEquals(today.getMonthValue() + "月", text(value, R.id.tv_month_day1));
        // Today's day number must be among the calendar cells drawn with a plain ColorDrawable
        // background.
        assertTrue(marked(value.findViewById(R.id.calendarView1)).contains(String.valueOf(today.getDayOfMonth())));
        // Only the first medal is lit, so the expected string is x----.
        assertEquals(medals(1), litMedals(value));

        value.findViewById(R.id.tv_share).performClick();
        ShareRecordsActivity card = next(value, ShareRecordsActivity.class);
        assertEquals("4", text(card, R.id.tv_day));
        assertEquals("130", text(card, R.id.tv_minute));
        assertEquals("古丽", text(card, R.id.tv_username));
        assertNotNull(((ImageView) card.findViewById(R.id.iv_erwei_code)).getDrawable());
        card.findViewById(R.id.iv_wechat).performClick();
        waitToast("成功了");
    }

    @Test
    public void medalsLightAtThreeSevenThirtyHundredAndYearOfPunchIns() {
        // Each pair is {days punched in, medals lit}, with thresholds at 3, 7, 30, 100 and 365
        // days. So 2 days light none, 3 light one, 29 two, 30 three, 364 four and 365 all five.
        int[][] cases = {{2, 0}, {3, 1}, {29, 2}, {30, 3}, {364, 4}, {365, 5}};
        loginAndOpenMain("1001");
        for (int[] c : cases) {
            JsonObject study = new JsonObject();
            // The days are consecutive from a fixed start, each worth 10, so the longest streak
            // equals the day count, as the last assertion checks.
            for (int d = 0; d < c[0]; d++) study.addProperty(LocalDate.of(2020, 1, 1).plusDays(d).toString(), 10);
            // The user's study map on the server is replaced, and a fresh activity is built so
            // each case loads its own data.
            server.store().userById("1001").add("study", study);
            LanguageValueActivity value = Robolectric.buildActivity(LanguageValueActivity.class).setup().get();
            waitFor(() -> text(value, R.id.tv_colck_days).equals(String.valueOf(c[0])));
            assertEquals(c[0] + " days", medals(c[1]), litMedals(value));
            assertEquals(String.valueOf(c[0]), text(value, R.id.tv_long_day_num));
        }
    }

    private static View dashboard(MainActivity main) {
        // The dashboard is the FreeLearnFragment inside the child manager of the fragment tagged
        // tab0.
        return page(main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager(), FreeLearnFragment.class);
    }

    /** The view of the first fragment of a type (a pager's pages are created in order). */
    private static View page(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // When no fragment matches, the test fails with the type's name.
        throw new AssertionError("no " + type);
    }

    private static View root(Activity a) {
        // The decor view spans the whole window, so id lookups reach views anywhere in the
        // activity's layout.
        return a.getWindow().getDecorView();
    }

    private boolean played(String upload) {
        // Matches by DataSource built from the server's upload base and the relative path, for
        // example pinyin/1_3.mp3, so the compared form must match what the app passed to
        // MediaPlayer.
        return played.contains(DataSource.toDataSource("http://203.0.113.10:8080/gyt-web/upload/" + upload));
    }

    private static int count(View root, int id) {
        return count((RecyclerView) root.findViewById(id));
    }

    /** The row at a position, laid out as a device would. */
    private static View item(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        // A fixed 2000 by 2000 pixel measure and layout binds the rows that fit, so a holder
        // exists for the position. A row beyond that area gives null here and fails with a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> marked(CalendarView calendar) {
        List<String> days = new ArrayList<>();
        // Child 0 of the calendar is skipped. In every later row, each cell with a ColorDrawable
        // background counts as marked, and its text is its day number.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (row.getChildAt(c).getBackground() instanceof ColorDrawable) days.add(((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        return days;
    }

    private static String medals(int lit) {
        // Lit x's followed by dashes, five in all; for example, 2 gives xx---. Values outside 0 to
        // 5 make substring throw.
        return "xxxxx".substring(5 - lit) + "-----".substring(lit);
    }

    private static String litMedals(LanguageValueActivity value) {
        int[] ids = {R.id.guoyuzhi_img1, R.id.guoyuzhi_img2, R.id.guoyuzhi_img3, R.id.guoyuzhi_img4, R.id.guoyuzhi_img5};
        int[] lit = {R.mipmap.points_ico_award3_act, R.mipmap.points_ico_award7_act, R.mipmap.points_ico_award30_act,
                R.mipmap.points_ico_award100_act, R.mipmap.points_ico_award365_act};
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            ImageView img = value.findViewById(ids[i]);
            // A slot counts as lit when its drawable was created from that slot's _act mipmap,
            // read through Robolectric's drawable shadow.
            s.append(shadowOf(img.getDrawable()).getCreatedFromResId() == lit[i] ? 'x' : '-');
        }
        return s.toString();
    }
}
