/*
 * Shows a fixed layout with no data or listeners. getInstance hands out a single fragment kept in
 * a static field.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.guoyutong.R;

public class TingYinXuanTuFragment extends Fragment {

    private static TingYinXuanTuFragment instance;

    public static TingYinXuanTuFragment getInstance() {
        // Created on the first call and returned on every later call, so all callers share one
        // fragment object.
        if (instance == null) {
            instance = new TingYinXuanTuFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ting_yin_xuan_tu, container, false);
    }
}
