package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.ReShenEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Intro page of a level-test part (热身). Its start button posts "com.reshen1.next", which the host
 * answers by showing the first question. ReShenFragment2 and 3 are the pages of parts 1 and 2.
 */
public class ReShenFragment1 extends Fragment {

    public static ReShenFragment1 getInstance() {
        return new ReShenFragment1();
    }

    protected int layoutId() {
        return R.layout.fragment_reshen1;
    }

    protected String nextType() {
        return "com.reshen1.next";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        view.findViewById(R.id.reshen_start_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not an answer: type2 "7" keeps GuoLevelTestActivity, open behind, from
                // submitting it (it skips 6 and 7), so no other field is read.
                ReShenEvent event = new ReShenEvent();
                event.setType(nextType());
                event.setType2("7");
                EventBus.getDefault().post(event);
            }
        });
        return view;
    }
}
