/*
 * Walks the first-run path under Robolectric. It goes from the launcher through the guide pager
 * and the login by phone number, then types the SMS code on the keypad popup and visits the main
 * screen's three tabs, printing each screen's visible texts. The server is started and reset by
 * the base class before the test runs.
 */
package com.weltedor.guoyutong;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.weltedor.guoyutong.guide.StartActivity;
import com.weltedor.guoyutong.guide.StartActivity2;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.login.LoginYzmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): starts the server stand-in, then the launcher activity under
 * Robolectric, and prints each screen it reaches with the texts it shows.
 */
public class AppStart extends AppTestBase {

    /**
     * Prints the screen's class name and its visible texts joined by " | ".
     */
    private static void show(Activity a) {
        System.out.println("\n== " + a.getClass().getSimpleName() + ": " + textOf(a) + "\n");
    }

    @Test
    public void start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        show(start);
        StartActivity2 guide = next(start, StartActivity2.class);
        ViewPager pager = guide.findViewById(R.id.guideBanner);
        // The guide pager may get its adapter only after setup, so the page count is read once the
        // adapter exists.
        waitFor(() -> pager.getAdapter() != null);
        System.out.println("guide pages: " + pager.getAdapter().getCount());
        // Jumps to the last page, whose view holds the to_Main button clicked below.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        show(guide);
        // Takes the pager's last child as the view of the last page after the jump.
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.to_Main).performClick();
        LoginActivity login = next(guide, LoginActivity.class);
        show(login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        click(login, R.id.iv_next);
        Activity code = next(login, LoginYzmActivity.class);
        // The code screen opens a keypad popup, which has to be showing before the code can be
        // typed.
        waitFor(() -> popup() != null);
        show(code);
        // The code is read from the test server's store for that phone number, since nothing in
        // the app shows it.
        typeCode(code, server.store().smsCode("13800000000"));
        MainActivity main = next(code, MainActivity.class);
        for (int tab : new int[]{R.id.ly1, R.id.ly2, R.id.ly3}) {
            click(main, tab);
            // A condition that is true at once runs one looper turn, letting the tab switch settle
            // before the screen is printed.
            waitFor(() -> true);
            show(main);
        }
    }
}
