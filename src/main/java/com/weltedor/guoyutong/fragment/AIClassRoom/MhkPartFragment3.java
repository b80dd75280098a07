/*
 * Inflates its layout and counts down: a Timer thread sends message 200 to a Handler every 2000
 * ms, and the Handler decrements x. At zero it posts a ReShenEvent2 on the default EventBus and
 * stops the timer. onCreateView resets x and starts a fresh Timer, and onDestroyView cancels it.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.ReShenEvent2;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MhkPartFragment3 extends Fragment {

    private static MhkPartFragment3 instance;

    /**
     * Creates the fragment on the first call and returns that same cached object afterwards,
     * fields included.
     */
    public static MhkPartFragment3 getInstance() {
        if (instance == null) {
            instance = new MhkPartFragment3();
        }
        return instance;
    }

    Unbinder unbinder;
    int x = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mhk_part3, container, false);
        unbinder = ButterKnife.bind(this, view);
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
     * The no-argument Handler runs handleMessage on the looper of the thread that creates the
     * fragment, so x is changed there rather than on the Timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    x--;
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
                Message msg = handler.obtainMessage(200);
                handler.sendMessage(msg);
            }
        };
        // The first tick fires at once, so x goes from 4 to 3 at 0 ms, 2 at 2000 ms, 1 at 4000 ms
        // and 0 at 6000 ms, when the event is posted.
        timer.schedule(task, 0, 2000);
    }
}
