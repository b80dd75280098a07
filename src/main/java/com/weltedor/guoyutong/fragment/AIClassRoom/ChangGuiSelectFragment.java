/*
 * Supplies one shared fragment that only inflates the fragment_chang_gui_select layout.
 * getInstance creates it on first use and caches it in a static field, onCreateView binds the
 * layout's views with ButterKnife, and onDestroyView releases that binding.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;

public class ChangGuiSelectFragment extends Fragment {


    PopupWindow mPopWindow;
    Unbinder unbinder;
    Context context;
    static int IS_FRIST = 0;


    private boolean isPayFinish;

    private boolean isLogin;

    private static ChangGuiSelectFragment instance;


    /**
     * Later calls return the cached object, so every caller gets the same fragment and the same
     * field values.
     */
    public static ChangGuiSelectFragment getInstance() {
        if (instance == null) {
            instance = new ChangGuiSelectFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chang_gui_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
