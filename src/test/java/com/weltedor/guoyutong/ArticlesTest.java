/*
 * Exercises the article and preschool screens against the test server. Each test either logs in a
 * seed user or sets the preferences directly, opens a screen, waits for replies, and checks list
 * counts, row texts, translations, audio sources and share targets. Media players created during a
 * test, and the data sources they are given, are recorded so the assertions can see what plays.
 * Visit and share counters are read back from the server store's data to confirm the app reported
 * them. Helpers reach the pager's current page and click views by the text they show.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.guoyutong.fragment.study.ReadArticleFragment;
import com.weltedor.guoyutong.ui.study.EdcateDetailsActivity;
import com.weltedor.guoyutong.ui.study.EdcateDetailsActivity2;
import com.weltedor.guoyutong.ui.study.EducateActivity;
import com.weltedor.guoyutong.ui.study.SearchActivity;
import com.weltedor.guoyutong.ui.study.WenZhangDetailsActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesTest extends AppTestBase {
    /**
     * Prefix of the upload URLs that expected audio addresses are built from. Requests to this
     * host reach the test server through the proxy properties the base class sets.
     */
    private static final String UPLOAD = "http://203.0.113.10:8080/gyt-web/upload/";
    /**
     * Filled by the listeners installed in media(). JUnit creates a new test instance per method,
     * so each test starts with empty lists.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<DataSource> sources = new ArrayList<>();

    @Before
    public void media() {
        // ShareAction.last holds the latest share that was performed; clearing it lets each test
        // wait for its own share.
        ShareAction.last = null;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Runs after the base class's @Before, so it replaces the 1-second media info with 60
        // seconds. It also records each source, so assertPlaying can compare the newest one.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sources.add(ds);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
    }

    @Test
    public void articleListsByCategory() {
        MainActivity main = loginAndOpenMain("1001");
        click(main, "阅文章");
        ReadArticleFragment read = find(main.getSupportFragmentManager(), ReadArticleFragment.class);
        ViewPager vp = read.getView().findViewById(R.id.vp_base_page);
        RecyclerView week = page(vp).findViewById(R.id.rv_artical);
        // The first page of the weekly list has 10 rows. Row 0 shows the title, a summary, the
        // date and two numbers.
        waitFor(() -> count(week) == 10);
        assertEquals(Arrays.asList("“的”“地”“得”的用法", "三个结构助词读音相同，用法不同", "2019-06-20", "236", "12"), texts(row(week, 0)));
        TwinklingRefreshLayout refresh = page(vp).findViewById(R.id.refresh_layout_wangqi);
        // Loading more adds an 11th row; a refresh goes back to the first page's 10.
        refresh.startLoadMore();
        waitFor(() -> count(week) == 11);
        refresh.startRefresh();
        waitFor(() -> count(week) == 10);

        // Choosing the category swaps the pager page, so the list is looked up again rather than
        // reused. That category holds 6 articles.
        click(read.getView(), "中华文化");
        RecyclerView culture = page(vp).findViewById(R.id.rv_artical);
        waitFor(() -> count(culture) == 6);
        assertEquals("春节的习俗", texts(row(culture, 0)).get(0));
        assertEquals("中国茶", texts(row(culture, 5)).get(0));
    }

    @Test
    public void articleDetailAndForward() {
        MainActivity main = loginAndOpenMain("1001");
        click(main, "阅文章");
        ReadArticleFragment read = find(main.getSupportFragmentManager(), ReadArticleFragment.class);
        RecyclerView week = page(read.getView().findViewById(R.id.vp_base_page)).findViewById(R.id.rv_artical);
        waitFor(() -> count(week) == 10);
        // Row 1 opens article 102, as the share URL asserted below shows.
        row(week, 1).performClick();
        WenZhangDetailsActivity detail = next(main, WenZhangDetailsActivity.class);
        ViewPager vp = detail.findViewById(R.id.vp_base_page);
        View han = page(vp);
        // The first pager page shows the Chinese text; clicking "维文" below switches to the Uyghur
        // page, whose title is awaited separately.
        waitFor(() -> text(han, R.id.tv_title).equals("春节的习俗"));
        assertEquals("本刊编辑部 • 2019-06-18", text(han, R.id.tv_author));
        WebView web = han.findViewById(R.id.artical_web);
        // The article body goes into the WebView as data, so the last loadDataWithBaseURL call
        // holds its HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("吃饺子"));
        RecyclerView more = han.findViewById(R.id.rv_artical);
        // Below the body the detail page lists 10 further articles.
        waitFor(() -> count(more) == 10);
        assertEquals("量词“个”“只”“条”", texts(row(more, 1)).get(0));

        click(detail, "维文");
        View wy = page(vp);
        waitFor(() -> text(wy, R.id.tv_title).equals("باھار بايرىمىنىڭ ئادەتلىرى"));

        // Forwarding from the Uyghur page shares a link with language=WY to QQ. The article's
        // share count on the server becomes 26, and the success toast follows.
        click(detail, "转发");
        popupIcon(R.id.iv_qq).performClick();
        waitFor(() -> ShareAction.last != null);
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last.getPlatform());
        assertEquals("http://203.0.113.10:8080/gyt-web/share/article.html?id=102&language=WY", ((UMWeb) ShareAction.last.getMedia()).toUrl());
        assertEquals(26, item("articles", "102").get("shareCount").getAsInt());
        waitToast("成功了");
    }

    @Test
    public void articleDetailWithoutTranslationOrArticle() {
        // The preferences are set directly instead of logging in. One translation entry of article
        // 103 is removed before the screen loads.
        SharedPreferenceUtils.setString("id", "1002");
        SharedPreferenceUtils.setString("yuyan", "HY");
        item("articles", "103").getAsJsonArray("languages").remove(1);
        WenZhangDetailsActivity detail = open(WenZhangDetailsActivity.class, "id", "103");
        ViewPager vp = detail.findViewById(R.id.vp_base_page);
        waitFor(() -> text(page(vp), R.id.tv_title).equals("量词“个”“只”“条”"));
        // The tab is switched only after two entries appear under the screen's log tag.
        waitFor(() -> ShadowLog.getLogsForTag("阅文章详情").size() == 2);
        click(detail, "哈文");
        // The tab for the removed translation shows an empty title, not the previous page's text.
        assertEquals("", text(page(vp), R.id.tv_title));

        // Unknown id 999 ends with the not-found toast.
        open(WenZhangDetailsActivity.class, "id", "999");
        waitToast("文章不存在");
    }

    @Test
    public void preschoolTabsAndSearchOnThePageSwipedTo() {
        EducateActivity educate = openEducate();
        RecyclerView stories = list(educate);
        // The stories tab lists 4 items. Row 0 shows the title, the opening line, the date and two
        // numbers.
        waitFor(() -> count(stories) == 4);
        assertEquals(Arrays.asList("守株待兔", "宋国有个农夫在田里干活。……", "2019-06-19", "86", "5"), texts(row(stories, 0)));
        click(educate, "诗歌");
        RecyclerView poems = list(educate);
        // Poems fill a first page of 10; loading more adds an 11th, "小池".
        waitFor(() -> count(poems) == 10);
        refresher(educate).startLoadMore();
        waitFor(() -> count(poems) == 11);
        assertEquals("小池", texts(row(poems, 10)).get(0));

        ((ViewPager) educate.findViewById(R.id.vp_base_page)).setCurrentItem(2);
        // The pager was moved straight to page 2 without a tab click, and that page still loads
        // its 3 items. Search is then opened from there.
        waitFor(() -> count(list(educate)) == 3);
        educate.findViewById(R.id.rl_search).performClick();
        SearchActivity search = next(educate, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("老虎");
        // "老虎" matches two items, and the second one opens the song detail screen.
        search.findViewById(R.id.iv_search2).performClick();
        RecyclerView found = search.findViewById(R.id.search_rv);
        waitFor(() -> count(found) == 2);
        assertEquals("两只老虎", texts(row(found, 0)).get(0));
        row(found, 1).performClick();
        EdcateDetailsActivity2 song = next(search, EdcateDetailsActivity2.class);
        waitFor(() -> text(song, R.id.tv_title).equals("上山打老虎"));
    }

    @Test
    public void preschoolTabLoadsAgainAfterItsViewIsMadeAgain() {
        EducateActivity educate = openEducate();
        waitFor(() -> count(list(educate)) == 4);
        click(educate, "儿歌");
        waitFor(() -> count(list(educate)) == 3);
        // The stories fragment is taken from the adapter's item 0.
        Fragment stories = ((FragmentPagerAdapter) ((ViewPager) educate.findViewById(R.id.vp_base_page)).getAdapter()).getItem(0);
        View decor = educate.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing the window on each turn lets the pager lay out and drop off-screen pages. The
        // wait ends once the stories fragment's view has been destroyed.
        waitFor(() -> {
            decor.draw(frame);
            return stories.getView() == null;
        });
        click(educate, "故事");
        // A story 205 is copied from 204 with a later date and added to the store. The refresh on
        // the remade view has to fetch it: 4 items become 5, with the newest first.
        JsonObject story = item("preschool", "204").deepCopy();
        story.addProperty("id", 205);
        story.addProperty("title", "画蛇添足");
        story.addProperty("date", "2019-06-21");
        server.store().data.getAsJsonArray("preschool").add(story);
        refresher(educate).startRefresh();
        waitFor(() -> count(list(educate)) == 5);
        assertEquals("画蛇添足", texts(row(list(educate), 0)).get(0));
    }

    @Test
    public void searchNeedsAWordAndShowsOnlyMatches() {
        SharedPreferenceUtils.setString("id", "1001");
        SearchActivity search = open(SearchActivity.class, "type", "1");
        // An empty search word is rejected with a toast.
        search.findViewById(R.id.iv_search2).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText word = search.findViewById(R.id.et_search);
        word.setText("兔");
        // The keyboard's search action searches just like the button does.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.search_rv);
        waitFor(() -> count(found) == 1);
        assertEquals("守株待兔", texts(row(found, 0)).get(0));
        word.setText("老虎");
        search.findViewById(R.id.iv_search2).performClick();
        // With type 1 the same word matches nothing, and the list ends with no rows shown.
        waitFor(() -> found.getChildCount() == 0);
    }

    @Test
    public void preschoolDetailWithAudioAndShare() {
        EducateActivity educate = openEducate();
        RecyclerView stories = list(educate);
        waitFor(() -> count(stories) == 4);
        row(stories, 0).performClick();
        EdcateDetailsActivity story = next(educate, EdcateDetailsActivity.class);
        waitFor(() -> text(story, R.id.tv_title).equals("守株待兔"));
        assertEquals("幼教天地 • 故事", text(story, R.id.tv_title1));
        assertEquals("韩非子 • 2019-06-19", text(story, R.id.tv_zuozhe_shijian));
        RecyclerView lines = story.findViewById(R.id.juzi_rv);
        // Story 201 has 5 sentence lines. Tapping row 1 plays that sentence's file, 201_2; tapping
        // the title area plays the whole story, 201.
        assertEquals(5, count(lines));
        row(lines, 1).performClick();
        assertPlaying(UPLOAD + "edu/201_2.mp3");
        story.findViewById(R.id.tv_title_ll).performClick();
        assertPlaying(UPLOAD + "edu/201.mp3");
        // The visit count went from the 86 shown in the list to 87, so the open was reported.
        assertEquals(87, item("preschool", "201").get("visitCount").getAsInt());

        story.findViewById(R.id.iv_share).performClick();
        popupIcon(R.id.iv_wx).performClick();
        waitFor(() -> ShareAction.last != null);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        // The WeChat share raised the count from the 5 shown in the list to 6.
        assertEquals(6, item("preschool", "201").get("shareCount").getAsInt());
        story.finish();

        click(educate, "儿歌");
        RecyclerView songs = list(educate);
        waitFor(() -> count(songs) == 3);
        row(songs, 0).performClick();
        EdcateDetailsActivity2 song = next(educate, EdcateDetailsActivity2.class);
        waitFor(() -> text(song, R.id.tv_title).equals("两只老虎"));
        assertTrue(text(song, R.id.tv_content).startsWith("两只老虎，两只老虎，\n跑得快"));
        assertPlaying(UPLOAD + "edu/231.mp3");

        // The player count is noted before a second song opens, so a later player would show up as
        // a difference.
        int made = players.size();
        row(songs, 1).performClick();
        ActivityController<EdcateDetailsActivity2> left;
        synchronized (server) { // the screen is left before the reply
            left = Robolectric.buildActivity(EdcateDetailsActivity2.class, shadowOf(educate).getNextStartedActivity()).setup();
            left.pause().stop().destroy();
        }
        // The wait for a filled title shows the reply still reached the destroyed screen. The
        // unchanged count then shows that no player was created for it.
        waitFor(() -> !text(left.get(), R.id.tv_title).isEmpty());
        assertEquals(made, players.size());   // nothing plays for a screen that is gone
    }

    @Test
    public void shareIconsShareWhereTheySayAndSilentLinesSaySo() {
        SharedPreferenceUtils.setString("id", "1001");
        SharedPreferenceUtils.setString("yuyan", "WY");
        EdcateDetailsActivity story = open(EdcateDetailsActivity.class, "youjiaoid", "204");
        RecyclerView lines = story.findViewById(R.id.juzi_rv);
        // Story 204 in Uyghur has 4 lines. The last has no audio, so tapping it only toasts and
        // creates no player.
        waitFor(() -> count(lines) == 4);
        row(lines, 3).performClick();
        assertEquals("暂无音频文件", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
        // Icons and expected platforms are paired by index.
        int[] icons = {R.id.iv_wx, R.id.iv_wx_circle, R.id.iv_qq, R.id.iv_qqzone};
        SHARE_MEDIA[] to = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < icons.length; i++) {
            // Cleared each round so that the wait sees this round's share and not the last one.
            ShareAction.last = null;
            story.findViewById(R.id.iv_share).performClick();
            popupIcon(icons[i]).performClick();
            waitFor(() -> ShareAction.last != null);
            assertEquals(to[i], ShareAction.last.getPlatform());
        }
        story.findViewById(R.id.iv_share).performClick();
        // Cancel only closes the popup.
        popupIcon(R.id.share_cance).performClick();
        assertFalse(popup().isShowing());
        // Each of the four shares adds one, and the count ends at 1 + 4 = 5.
        assertEquals(1 + icons.length, item("preschool", "204").get("shareCount").getAsInt());
    }

    /**
     * Waits until the newest created player is playing, then checks that the newest data source
     * handed to the media info provider is this URL.
     */
    private void assertPlaying(String url) {
        waitFor(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        assertEquals(DataSource.toDataSource(url), sources.get(sources.size() - 1));
    }

    /**
     * Logs seed user 1001 in and opens the preschool screen from the main screen.
     */
    private EducateActivity openEducate() {
        MainActivity main = loginAndOpenMain("1001");
        main.findViewById(R.id.ll_education).performClick();
        return next(main, EducateActivity.class);
    }

    /**
     * Builds and fully sets up a screen from an explicit intent with one string extra, without
     * going through the screen that would start it.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Finds a record by id in the store's array under key. Ids are compared as strings, so numeric
     * ids match too. The test fails with the id when nothing matches.
     */
    private static JsonObject item(String key, String id) {
        for (JsonElement e : server.store().data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /**
     * Fails unless the latest popup is showing, then finds the view inside it.
     */
    private static View popupIcon(int id) {
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /**
     * Both go through the pager's current page, so they return views of whichever tab shows at the
     * time of the call.
     */
    private static RecyclerView list(EducateActivity educate) {
        return page(educate.findViewById(R.id.vp_base_page)).findViewById(R.id.rv_youjiao);
    }

    private static TwinklingRefreshLayout refresher(EducateActivity educate) {
        return page(educate.findViewById(R.id.vp_base_page)).findViewById(R.id.refresh_youjiao);
    }

    /** The view of the pager's current page. */
    private static View page(ViewPager vp) {
        // Null when that fragment currently has no view.
        return ((Fragment) ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem())).getView();
    }

    /**
     * Takes an activity, searched from its decor view, or a view. Unlike the base class's click by
     * id, it does not run the looper afterwards.
     */
    private static void click(Object root, String text) {
        View v = byText(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root, text);
        assertTrue("no view shows " + text, v != null);
        v.performClick();
    }
}
