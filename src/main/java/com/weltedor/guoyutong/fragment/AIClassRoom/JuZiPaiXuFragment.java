/*
 * Displays the fragment_ju_zi_pai_xu layout, with a ButterKnife binding that is created along with
 * the view and released when the view is destroyed.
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

/**
 * 句子排序
 */

public class JuZiPaiXuFragment extends Fragment {

    private boolean isLogin;
    private boolean isPayFinish;
    static int IS_FRIST = 0;
    private static JuZiPaiXuFragment instance;

    /**
     * Lazily creates one static instance, so every caller of this method gets the same fragment
     * object.
     */
    public static JuZiPaiXuFragment getInstance() {
        if (instance == null) {
            instance = new JuZiPaiXuFragment();
        }
        return instance;
    }

    PopupWindow mPopWindow;
    Unbinder unbinder;

    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ju_zi_pai_xu, container, false);
        // The returned Unbinder is kept so that onDestroyView can release the binding.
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
