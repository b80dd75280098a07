/*
 * Drives the app's "me" tab end to end under Robolectric against a test server whose stored JSON
 * each test reads back. Most tests log in, reach a screen by tapping bound views, wait for
 * server-fed text, then act. Each opened activity is obtained with next from the one that launched
 * it and is used in launch order. Results checked include screen text, toasts, shared preferences
 * and the server's user record or data arrays. The private helpers handle tab opening, clicks that
 * must follow a looper pass, and binding RecyclerView rows so they can be read.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.ui.AboutUsActivity;
import com.weltedor.guoyutong.ui.BindPhoneActivity;
import com.weltedor.guoyutong.ui.BindWechatActivity;
import com.weltedor.guoyutong.ui.ChangeMineInfoActivity;
import com.weltedor.guoyutong.ui.EmailActivity;
import com.weltedor.guoyutong.ui.FeedBackActivity;
import com.weltedor.guoyutong.ui.KeFuDetailActivity;
import com.weltedor.guoyutong.ui.MineAchievmentActivity;
import com.weltedor.guoyutong.ui.MineFansActivity;
import com.weltedor.guoyutong.ui.MineFollowsActivity;
import com.weltedor.guoyutong.ui.MineMedalActivity;
import com.weltedor.guoyutong.ui.MinePageActivity;
import com.weltedor.guoyutong.ui.MinePageActivity2;
import com.weltedor.guoyutong.ui.MsmActivity;
import com.weltedor.guoyutong.ui.SettingActivity;
import com.weltedor.guoyutong.ui.ShowTextColorActivity;
import com.weltedor.guoyutong.ui.ZhiNanActivity;
import com.weltedor.guoyutong.ui.study.SearchActivity2;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test starts from its own login through AppTestBase helpers; within a test, earlier
 * activities stay open and are tapped again after later ones finish.
 */
public class MeTabTest extends AppTestBase {

    /**
     * Switches to the tab behind ly3 and returns only once mine_name matches the nikeName in the
     * server's record for id, so callers never tap before the profile has loaded.
     */
    private MainActivity meTab(String id) {
        MainActivity main = loginAndOpenMain(id);
        main.findViewById(R.id.ly3).performClick();
        waitFor(() -> text(main, R.id.mine_name).equals(user(id).get("nikeName").getAsString()));
        return main;
    }

    /** Clicks a bound view; ButterKnife lets the next click through once the main looper has run. */
    private static void tap(Activity a, int id) {
        waitFor(() -> true);
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The row at position once the list shows at least count rows. */
    private static View row(Activity a, int listId, int count, int position) {
        // The count argument is the only readiness check here: the method waits until the adapter
        // reports at least count items before laying out.
        RecyclerView rv = a.findViewById(listId);
        waitFor(() -> rv.getAdapter().getItemCount() >= count);
        // Robolectric does not lay out views by itself, and findViewHolderForAdapterPosition
        // returns null for unbound rows, so the list is measured at a fixed 1080 width with up to
        // 20000 height. This is enough room for every row the tests read, such as position 11 of
        // 12.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joining every text in the row with spaces lets one contains check span separate views, as in
     * "古丽 相互关注" built from a name view and a button view.
     */
    private static String rowText(Activity a, int listId, int count, int position) {
        return String.join(" ", texts(row(a, listId, count, position)));
    }

    /**
     * Robolectric does not route a finished activity's result back by itself. This passes from's
     * result code and intent to to, keyed by the intent that started from, so to's
     * onActivityResult runs.
     */
    private static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Checks the user's own profile figures and that the achievement and medal lists fill. It then
     * shares an invite to QQ from the popup and expects a success toast.
     */
    @Test
    public void ownProfilePageAndInviteShare() {
        paid("1002", "intel", "2030-12-31");
        MainActivity main = meTab("1002");
        tap(main, R.id.mine_head_ll);
        MinePageActivity page = next(main, MinePageActivity.class);
        waitFor(() -> textOf(page).contains("累计打卡3天"));
        assertTrue(textOf(page).contains("古丽 | 女 • 28 • 伊宁市 | 1 | 关注 | 2 | 粉丝"));
        assertTrue(textOf(page).matches(".*LV4.*累计打卡3天.*学习时长105分钟.*闯关最高92分.*获得金币560.*拼音入门.*"));
        // The returned rows are ignored; these calls only wait until 3 achievements and 5 medals
        // have arrived.
        row(page, R.id.mine_page_achievement_rv, 3, 0);
        row(page, R.id.mine_page_amedal_rv, 5, 0);
        tap(page, R.id.mine_page_invitation_friend_btn);
        popup().getContentView().findViewById(R.id.iv_qq).performClick();
        waitToast("成功了");
    }

    /**
     * Edits avatar, sex, age, area and name in one session, then saves. Afterwards the main tab
     * and the server record must both show the new values.
     */
    @Test
    public void editProfile() throws Exception {
        MainActivity main = meTab("1001");
        tap(main, R.id.mine_head_img);
        MinePageActivity page = next(main, MinePageActivity.class);
        tap(page, R.id.base_more_tv);
        ChangeMineInfoActivity edit = next(page, ChangeMineInfoActivity.class);
        waitFor(() -> text(edit, R.id.change_info_name_et).equals("阿迪力"));
        // A real 300x300 PNG is written to the public Pictures folder so the image picker grid has
        // a file named me.png to choose.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(edit, R.id.change_info_head_img_ll);
        ImageGridActivity picker = next(edit, ImageGridActivity.class);
        ((View) byText(picker.getWindow().getDecorView(), "me.png").getParent()).performClick();
        // Hands the picker's result back to the edit screen, which uploads the image. The wait
        // below needs the server URL to contain head1001_ and the local "url" preference to hold
        // that same URL.
        returnResult(picker, edit);
        waitFor(() -> user("1001").get("headImgUrl").getAsString().contains("/upload/head1001_")
                && SharedPreferenceUtils.getString("url").equals(user("1001").get("headImgUrl").getAsString()));

        tap(edit, R.id.change_info_sex_ll);
        popup().getContentView().findViewById(R.id.sex_nv).performClick();
        tap(edit, R.id.change_info_age_ll);
        // The final assertion expects list position 22 to be stored as age 25.
        shadowOf((ListView) popup().getContentView().findViewById(R.id.age_lv)).performItemClick(22);
        Dialog before = ShadowDialog.getLatestDialog(); // the city list comes from the server
        // The area row is clicked again on every poll because a click before the city data arrives
        // opens no dialog. The loop stops once a dialog newer than before exists.
        waitFor(() -> { edit.findViewById(R.id.change_info_area_ll).performClick(); return ShadowDialog.getLatestDialog() != before; });
        Dialog cities = ShadowDialog.getLatestDialog();
        // The dialog's content view holds a container whose second child groups the number wheels.
        // Wheels 1 and 2 are set to index 1 and wheel 0 keeps its default, which yields the
        // province and district asserted below.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) cities.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1);
        byText(cities.getWindow().getDecorView(), "确定").performClick();
        type(edit, R.id.change_info_name_et, "阿迪力江");
        tap(edit, R.id.base_more_tv);

        // Saving must also refresh the name on the main tab, which is why the wait reads main
        // rather than the edit screen.
        waitFor(() -> text(main, R.id.mine_name).equals("阿迪力江"));
        JsonObject u = user("1001");
        // The expected string joins gender, age, provice and district in that order with single
        // spaces.
        assertEquals("1 25 新疆维吾尔自治区伊犁哈萨克自治州霍城县 霍城县", u.get("gender").getAsString() + " " + u.get("age").getAsString()
                + " " + u.get("provice").getAsString() + " " + u.get("district").getAsString());
    }

    /**
     * Opens the first achievement from the profile page, checks its detail rows and share card,
     * then opens the third medal from the same page.
     */
    @Test
    public void achievementsAndMedals() {
        paid("1002", "intel", "2030-12-31");
        MainActivity main = meTab("1002");
        tap(main, R.id.mine_head_ll);
        MinePageActivity page = next(main, MinePageActivity.class);
        row(page, R.id.mine_page_achievement_rv, 3, 0).findViewById(R.id.item_mine_page_achievement_img).performClick();
        MineAchievmentActivity achievement = next(page, MineAchievmentActivity.class);
        waitFor(() -> text(achievement, R.id.chengjiu_dabiao_num).equals("3天"));
        assertEquals("谈笑风声", text(achievement, R.id.title_text));
        // Rows 0 and 1 show waiting counts 2 and 1, and only row 1 carries a date. Row 2 must show
        // no date at all.
        assertTrue(rowText(achievement, R.id.chengjiu_detail_rv, 5, 0).contains("2在此等候"));
        assertTrue(rowText(achievement, R.id.chengjiu_detail_rv, 5, 1).matches(".*2024-05-03.*1在此等候.*"));
        assertTrue(!rowText(achievement, R.id.chengjiu_detail_rv, 5, 2).contains("2024"));
        tap(achievement, R.id.chengjiu_share);
        MineMedalActivity card = next(achievement, MineMedalActivity.class);
        assertTrue(textOf(card).matches(".*已有2人获得.*口语课程达标天数3.*"));
        tap(card, R.id.iv_wechat);
        waitToast("成功了");

        // The profile page is still alive under the finished flow, so its medal list at position 2
        // can be clicked directly.
        row(page, R.id.mine_page_amedal_rv, 5, 2).findViewById(R.id.item_mine_page_medal_img).performClick();
        MineMedalActivity medal = next(page, MineMedalActivity.class);
        waitFor(() -> textOf(medal).matches(".*人气之星 \\| 已有2人获得.*拥有第一位粉丝.*"));
    }

    /**
     * Covers following back a fan, viewing and reporting that friend, then adding a follow found
     * by phone search.
     */
    @Test
    public void fansFollowsFriendPageReportAndSearch() {
        MainActivity main = meTab("1001");
        // Captured here so the check after the friend page opens proves that viewing another user
        // leaves the stored avatar "url" untouched.
        String ownAvatar = SharedPreferenceUtils.getString("url");
        tap(main, R.id.mine_head_ll);
        MinePageActivity page = next(main, MinePageActivity.class);
        tap(page, R.id.mine_page_fans_ll);
        MineFansActivity fans = next(page, MineFansActivity.class);
        assertTrue(rowText(fans, R.id.fans_rv, 10, 0).contains("古丽 相互关注"));
        assertTrue(rowText(fans, R.id.fans_rv, 10, 1).contains("买买提 关注"));
        // Following back the fan in row 1 must turn its label into mutual following in place,
        // without leaving the list.
        row(fans, R.id.fans_rv, 10, 1).findViewById(R.id.item_fans_btn).performClick();
        waitFor(() -> rowText(fans, R.id.fans_rv, 10, 1).contains("买买提 相互关注"));
        waitToast("关注成功");

        row(fans, R.id.fans_rv, 10, 1).findViewById(R.id.item_fans_ll).performClick();
        MinePageActivity2 friend = next(fans, MinePageActivity2.class);
        waitFor(() -> textOf(friend).contains("买买提 | 男 • 22 • 天山区"));
        assertTrue(textOf(friend), textOf(friend).endsWith("参与的课程"));   // no 关注 or 举报 that does nothing
        assertEquals(ownAvatar, SharedPreferenceUtils.getString("url"));
        tap(friend, R.id.iv_backgroud);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_guanggao).performClick();
        waitToast("举报成功");
        // The report chosen through tv_guanggao becomes the first entry of the server's meReports
        // array.
        assertEquals("广告骚扰", server.store().data.getAsJsonArray("meReports").get(0).getAsJsonObject().get("reportContent").getAsString());

        // The profile page under the friend screen is reused to open the follows list, which
        // starts with two rows.
        tap(page, R.id.mine_page_follow_ll);
        MineFollowsActivity follows = next(page, MineFollowsActivity.class);
        assertTrue(rowText(follows, R.id.follows_rv, 2, 0).contains("买买提 相互关注"));
        tap(follows, R.id.base_more_tv);
        SearchActivity2 search = next(follows, SearchActivity2.class);
        type(search, R.id.et_search, "13700000012");
        tap(search, R.id.iv_search2);
        waitFor(() -> text(search, R.id.item_follow_name2).equals("阿斯力") && text(search, R.id.item_follow_btn2).equals("关注"));
        tap(search, R.id.item_follow_btn2);
        waitFor(() -> text(search, R.id.item_follow_btn2).equals("已关注"));
        waitToast("关注成功");
        // Passing the search result back makes the follows list reload, growing from 2 to 3 rows
        // with the new follow first.
        returnResult(search, follows);
        waitFor(() -> rowText(follows, R.id.follows_rv, 3, 0).contains("阿斯力 已关注"));
    }

    /**
     * Walks through the settings screen and ends with logout. The language switch closes the first
     * settings screen, so a second one is opened to log out.
     */
    @Test
    public void settingsCacheBindAboutColourLanguageAndLogout() throws Exception {
        MainActivity main = meTab("1001");
        // 8192 bytes in the cache directory make the shown cache size nonzero before clearing, and
        // the file must be gone afterwards.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "junk.bin"))) {
            out.write(new byte[8192]);
        }
        tap(main, R.id.mine_top_setting_img);
        SettingActivity set = next(main, SettingActivity.class);
        assertTrue(!text(set, R.id.huancunTv).equals("0.00KB"));
        tap(set, R.id.setting_clear_cache_ll);
        waitFor(() -> text(set, R.id.huancunTv).equals("0.00KB"));
        assertTrue(!new File(main.getCacheDir(), "junk.bin").exists());

        tap(set, R.id.setting_bind_phone_ll);
        BindPhoneActivity phone = next(set, BindPhoneActivity.class);
        type(phone, R.id.et_phone, "13600000001");
        tap(phone, R.id.tv_get_code);
        waitToast("验证码已发送");
        // The code is read from the test server's record for that number, so binding succeeds
        // without a real SMS.
        type(phone, R.id.et_code, server.store().smsCode("13600000001"));
        tap(phone, R.id.btn_bind);
        waitFor(() -> user("1001").get("phoneNo").getAsString().equals("13600000001"));
        tap(set, R.id.setting_bind_wechat_ll);
        BindWechatActivity wechat = next(set, BindWechatActivity.class);
        tap(wechat, R.id.btn_bind_wechat);
        waitFor(() -> user("1001").getAsJsonObject("thirdIds").has("1"));
        tap(set, R.id.setting_about_us_ll);
        assertTrue(textOf(next(set, AboutUsActivity.class)).contains(set.getString(R.string.app_name)));
        tap(set, R.id.setting_text_color_ll);
        ShowTextColorActivity colour = next(set, ShowTextColorActivity.class);
        tap(colour, R.id.tv_good1);
        // The chosen colour is stored as the colour resource id itself under select_color_good.
        assertEquals(R.color.color_944, SharedPreferenceUtils.getInt("select_color_good"));

        tap(set, R.id.setting_change_language_ll);
        popup().getContentView().findViewById(R.id.qiehuan_hayu).performClick();
        // Choosing the language finishes the settings screen. The new code "HY" must reach both
        // the server record and the yuyan preference.
        waitFor(set::isFinishing);
        waitToast("切换成功");
        assertEquals("HY", user("1001").get("language").getAsString());
        assertEquals("HY", SharedPreferenceUtils.getString("yuyan"));

        tap(main, R.id.mine_top_setting_img);
        SettingActivity again = next(main, SettingActivity.class);
        tap(again, R.id.setting_login_out_btn);
        next(again, LoginActivity.class);
        // Logout finishes the main activity and leaves the stored id as an empty string.
        assertTrue(main.isFinishing());
        assertEquals("", SharedPreferenceUtils.getString("id"));
    }

    /**
     * Saves a mailing address, rejects a bad postcode twice, sends feedback, chats with support
     * and opens the two-language guide.
     */
    @Test
    public void addressFeedbackMessagesAndGuide() {
        MainActivity main = meTab("1001");
        tap(main, R.id.mine_top_setting_img);
        SettingActivity set = next(main, SettingActivity.class);
        // fields and ids are parallel arrays: fields[i] is typed into ids[i].
        String[] fields = {"阿迪力", "13800000000", "乌鲁木齐市天山区解放北路1号", "830000"};
        int[] ids = {R.id.email_name, R.id.email_phone, R.id.email_address, R.id.email_code};
        tap(set, R.id.setting_email_ll);
        EmailActivity mail = next(set, EmailActivity.class);
        // Letting the looper run first means anything loaded on open lands before the fields are
        // typed. The second visit shows such a load refilling email_code.
        waitFor(() -> true);
        for (int i = 0; i < ids.length; i++) type(mail, ids[i], fields[i]);
        // A 4-digit postcode is refused with a toast and keeps the screen open, while 6 digits are
        // accepted.
        type(mail, R.id.email_code, "8300");
        tap(mail, R.id.email_btn);
        waitToast("请输入正确的邮编");
        assertFalse(mail.isFinishing());
        type(mail, R.id.email_code, "830000");
        tap(mail, R.id.email_btn);
        waitFor(mail::isFinishing);
        tap(set, R.id.setting_email_ll);
        EmailActivity again = next(set, EmailActivity.class);
        waitFor(() -> text(again, R.id.email_code).equals("830000"));
        // Clearing earlier toasts makes the next postcode toast check depend on the second screen
        // and not on the first attempt's toast.
        ShadowToast.reset();
        type(again, R.id.email_code, "8300");
        tap(again, R.id.email_btn);
        waitToast("请输入正确的邮编");
        type(again, R.id.email_code, "830002");
        tap(again, R.id.email_btn);
        waitFor(again::isFinishing);
        waitToast("修改成功");
        // Editing the saved address replaces it rather than adding one, so exactly one address
        // remains, now with zipcode 830002.
        JsonArray addresses = user("1001").getAsJsonArray("addresses");
        assertEquals(1, addresses.size());
        assertEquals("830002", addresses.get(0).getAsJsonObject().get("zipcode").getAsString());

        tap(set, R.id.setting_feedback_Ll);
        FeedBackActivity feedback = next(set, FeedBackActivity.class);
        type(feedback, R.id.feed_back_content_et, "希望增加更多口语课程");
        tap(feedback, R.id.base_more_tv);
        // Sending without a feedback type is refused. Tapping the top-left option picks a type,
        // which the server stores as msgType "1".
        waitToast("请选择反馈类型");
        tap(feedback, R.id.feed_back_top_left_ll);
        tap(feedback, R.id.base_more_tv);
        waitToast("发送成功");
        assertEquals("1", server.store().data.getAsJsonArray("meSuggestions").get(0).getAsJsonObject().get("msgType").getAsString());

        tap(main, R.id.mine_top_email_img);
        MsmActivity msm = next(main, MsmActivity.class);
        assertTrue(rowText(msm, R.id.msm_rv, 1, 0).contains("欢迎使用本应用"));
        row(msm, R.id.msm_rv, 1, 0).performClick();
        KeFuDetailActivity chat = next(msm, KeFuDetailActivity.class);
        // Waiting for the first message row ensures the history has loaded, so the sent text
        // becomes row 1 of 2.
        row(chat, R.id.kefu_detail_rv, 1, 0);
        type(chat, R.id.kefu_send_et, "怎么修改学习目标？");
        tap(chat, R.id.kefu_send_btn);
        assertEquals("怎么修改学习目标？", ((TextView) row(chat, R.id.kefu_detail_rv, 2, 1).findViewById(R.id.item_msg_right_tv)).getText().toString());

        tap(main, R.id.ly1);
        tap(main, R.id.tv_guide);
        ZhiNanActivity guide = next(main, ZhiNanActivity.class);
        // Each of the two guide fragments must load, through loadDataWithBaseURL, the server's WY
        // guide text for its language, matched by fragment index.
        assertTrue(textOf(guide).contains("汉文 | 维文"));
        JsonObject texts = server.store().data.getAsJsonObject("meGuides").getAsJsonObject("WY");
        String[] keys = {"guideChinese", "guideWei"};
        for (int i = 0; i < 2; i++) {
            WebView web = guide.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.artical_web);
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(texts.get(keys[i]).getAsString()));
        }
    }

    /**
     * With ids 1101 to 1111 added to the follows, both lists must hold 12 users in total, as the
     * waits expect. A page is 10 rows, load more appends the last 2, and refresh goes back to 10.
     * Changing a follow on row 11 must also reload only the first page.
     */
    @Test
    public void followsAndFansLoadTenAPageLoadMoreAddsTheNextAndAFollowChangeReloadsTheFirst() {
        loginAndOpenMain("1001");
        for (int id = 1101; id <= 1111; id++) user("1001").getAsJsonArray("follows").add(id);
        MineFollowsActivity follows = Robolectric.buildActivity(MineFollowsActivity.class).setup().get();
        MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class).setup().get();
        for (Activity list : new Activity[]{follows, fans}) {
            int rv = list == follows ? R.id.follows_rv : R.id.fans_rv;
            RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(rv)).getAdapter();
            waitFor(() -> adapter.getItemCount() == 10);
            TwinklingRefreshLayout refresh = list.findViewById(list == follows ? R.id.follows_refresh : R.id.fans_refresh);
            refresh.startLoadMore();
            waitFor(() -> adapter.getItemCount() == 12);
            assertTrue(rowText(list, rv, 12, 11).contains(list == follows ? "古丽" : "吐尔逊"));
            refresh.startRefresh();
            waitFor(() -> adapter.getItemCount() == 10);
            refresh.startLoadMore();
            waitFor(() -> adapter.getItemCount() == 12);
            row(list, rv, 12, 11).findViewById(list == follows ? R.id.item_follow_btn : R.id.item_fans_btn).performClick();
            // The wait ends on any change from 12, and the assertion then demands exactly 10
            // rather than a list that merely shrank by one.
            waitFor(() -> adapter.getItemCount() != 12);
            assertEquals(10, adapter.getItemCount());
        }
    }

    @Test
    public void searchShowsFollowStatesAndTheServerRefusals() {
        loginAndOpenMain("1001");
        SearchActivity2 search = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        // Each case is phone number, expected name and expected button label: a user not yet
        // followed and one followed both ways.
        String[][] cases = {{"13700000005", "叶尔兰", "关注"}, {"13900000000", "古丽", "相互关注"}};
        for (String[] c : cases) {
            type(search, R.id.et_search, c[0]);
            tap(search, R.id.iv_search2);
            waitFor(() -> text(search, R.id.item_follow_name2).equals(c[1]) && text(search, R.id.item_follow_btn2).equals(c[2]));
        }
        // The button now belongs to the last case, so this unfollows 古丽 and leaves the follows
        // array empty.
        tap(search, R.id.item_follow_btn2);
        waitFor(() -> text(search, R.id.item_follow_btn2).equals("关注"));
        waitToast("已取消关注");
        assertEquals("[]", user("1001").getAsJsonArray("follows").toString());
        type(search, R.id.et_search, "13800000000");
        tap(search, R.id.iv_search2);
        waitFor(() -> text(search, R.id.item_follow_name2).equals("阿迪力"));
        // Searching one's own number still shows the user, but following is refused by the server
        // with a toast. An unknown number produces only a not-found toast.
        tap(search, R.id.item_follow_btn2);
        waitToast("不能关注自己");
        type(search, R.id.et_search, "13000000000");
        tap(search, R.id.iv_search2);
        waitToast("未找到该用户");
    }}
