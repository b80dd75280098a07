package com.weltedor.guoyutong;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.gson.JsonObject;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in, points the proxy setting at it, and drives the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public abstract class AppTestBase {
    private static final String[] KEYPAD = {"zero", "one", "two", "three", "four", "five", "sex", "seven", "eight", "nine"};
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        // Static state as a fresh process has it: ButterKnife's clicks enabled (the last test's looper may have
        // dropped the post that re-enables them) and an event bus without the last tests' screens and sticky events.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The host plays any audio URL, as a device would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        if (server == null) server = StubServer.start(0);
        server.reset();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
    }

    private static Dispatcher requests() {
        try {
            Field client = HttpUtils.class.getDeclaredField("sClient");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a seed user as a login does, then opens the main screen. */
    protected MainActivity loginAndOpenMain(String id) {
        JsonObject u = user(id);
        SharedPreferenceUtils.setString("id", id);
        SharedPreferenceUtils.setString("token", u.get("token").getAsString());
        SharedPreferenceUtils.setString("yuyan", u.get("language").getAsString());
        SharedPreferenceUtils.setString("nikename", u.get("nikeName").getAsString());
        SharedPreferenceUtils.setString("sex", u.get("gender").getAsString());
        SharedPreferenceUtils.setString("url", u.get("headImgUrl").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads). Its clock moves 100 ms a
     * turn, but stands while the app's requests are under way, so that no screen's timer outruns a reply.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(requests().runningCallsCount() + requests().queuedCallsCount() > 0 ? 0 : 100));
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits for the activity to start another one and sets that one up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(type.getName())) {
            fail("started " + started[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife ignores a second click in the same turn). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews of a screen, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static String textOf(Activity a) {
        assertNotNull(a);
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first view that shows exactly this text. */
    protected static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of a type, among the fragments and, below them, their children. */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The page a question screen shows in its R.id.fragment. */
    protected static Fragment page(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at this position, scrolled into view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types a code on the keypad that the SMS-code screen opens. */
    protected static void typeCode(Activity screen, String code) {
        waitFor(() -> popup() != null && popup().isShowing());
        for (char c : code.toCharArray()) {
            int id = screen.getResources().getIdentifier("payPassword_keyboard_" + KEYPAD[c - '0'], "id", screen.getPackageName());
            popup().getContentView().findViewById(id).performClick();
        }
    }

    protected static JsonObject user(String id) {
        return server.store().userById(id);
    }

    /** Gives a seed user, as a paid order would, an MHK level ("3", "4") or the classroom ("intel") until endDate. */
    protected static void paid(String id, String course, String endDate) {
        JsonObject bought = new JsonObject();
        if (course.equals("intel")) {
            bought = user(id).getAsJsonObject("intel");
            bought.addProperty("status", "1");
        } else {
            user(id).getAsJsonObject("mhk").add(course, bought);
        }
        bought.addProperty("endDate", endDate);
    }
}
