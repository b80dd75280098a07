package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.ReShenEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Intro page of a level-test part. Its start button posts "com.reshen1.next", which the host
 * answers by showing the first question.
 */
public class ReShenFragment1 extends Fragment {

    Unbinder unbinder;

    private static ReShenFragment1 instance;

    public static ReShenFragment1 getInstance() {
        instance = new ReShenFragment1();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reshen1, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.findViewById(R.id.reshen_start_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not an answer: type2 "7" keeps GuoLevelTestActivity, open behind, from
                // submitting it (it skips 6 and 7); the other fields are set because it reads them.
                ReShenEvent event = new ReShenEvent();
                event.setType("com.reshen1.next");
                event.setType2("7");
                event.setQuestionId("");
                event.setQuestion("");
                event.setAnswer("");
                event.setComposite("");
                event.setVoice("");
                event.setRhythm("");
                event.setFluency("");
                event.setCorrect("");
                EventBus.getDefault().post(event);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
