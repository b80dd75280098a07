/*
 * Shows the fragment_mhk_part2 layout and posts com.mhkdengjiceshi.next once a countdown runs out.
 * A java.util.Timer fires every two seconds on a background thread and sends message 200 to a
 * Handler. The Handler decrements x and posts the event once x reaches zero. Destroying the view
 * cancels the timer.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.ReShenEvent2;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MhkPartFragment2 extends Fragment {

    private boolean isLogin;
    private boolean isPayFinish;
    static int IS_FRIST = 0;
    private static MhkPartFragment2 instance;

    public static MhkPartFragment2 getInstance() {
        if (instance == null) {
            instance = new MhkPartFragment2();
        }
        return instance;
    }

    PopupWindow mPopWindow;
    Unbinder unbinder;
    Context context;
    int x = 4;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mhk_part2, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // Reset because getInstance returns one shared instance, so without this a later display
        // would start from the count left by the previous one.
        x = 4;
        timerTask();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        timer.cancel();
    }

    private Timer timer;
    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs the
     * fragment, not on the timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    x--;
                    // With x starting at 4 and ticks at 0, 2000, 4000 and 6000 ms, the fourth tick
                    // brings x to 0. The event is therefore posted about six seconds after the
                    // view appears, and the timer is cancelled to stop further ticks.
                    if (x == 0 || x < 0) {
                        //倒计时结束，进入下一部分
                        EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", "0x444", ""));
                        timer.cancel();
                    }
                    break;
            }
        }
    };

    private void timerTask() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's thread, so the decrement and event are left to the Handler
                // instead of being done here.
                Message msg = handler.obtainMessage(200);
                handler.sendMessage(msg);
            }
        };
        timer.schedule(task, 0, 2000);
    }
}
