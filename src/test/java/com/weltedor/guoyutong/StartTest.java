/*
 * Drives the launch screen under Robolectric through both start-up paths. On a first run, the
 * start screen opens a guide pager whose page count must equal the test server's guideImgs list,
 * and the button on its last page leads to login. On later runs, with the isFirstIn flag cleared,
 * the start screen goes to login when no id is stored and to the main screen when one is.
 */
package com.weltedor.guoyutong;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.weltedor.guoyutong.guide.StartActivity;
import com.weltedor.guoyutong.guide.StartActivity2;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsTheServersGuidePagesThenLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        StartActivity2 guide = next(start, StartActivity2.class);
        ViewPager pager = guide.findViewById(R.id.guideBanner);
        waitFor(() -> pager.getAdapter() != null);
        int pages = pager.getAdapter().getCount();
        assertEquals(server.store().data.getAsJsonArray("guideImgs").size(), pages);
        pager.setCurrentItem(pages - 1);
        // The button is looked up on the pager's last child after the jump to the final page,
        // since only that page carries to_Main.
        Button toMain = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.to_Main);
        toMain.performClick();
        next(guide, LoginActivity.class);
    }

    @Test
    public void laterRunsGoToLoginOrMainByTheStoredId() {
        SharedPreferenceUtils.setBoolean("isFirstIn", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next(start, LoginActivity.class);
        // Storing an id before the second launch is the only change, and it switches the start
        // screen's target from login to the main screen.
        SharedPreferenceUtils.setString("id", "1001");
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        main.findViewById(R.id.ly3).performClick();
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 3);
    }
}
