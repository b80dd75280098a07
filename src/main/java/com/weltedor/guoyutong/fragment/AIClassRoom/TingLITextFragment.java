/*
 * Inflates the fragment_tingli_has_text layout and binds it with ButterKnife, with no data loading
 * or input handling. Callers share one fragment through a lazily created static instance.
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

public class TingLITextFragment extends Fragment {

    private static TingLITextFragment instance;

    /**
     * Constructs the fragment only when none exists yet and returns that single shared object on
     * every call.
     */
    public static TingLITextFragment getInstance() {
        if (instance == null) {
            instance = new TingLITextFragment();
        }
        return instance;
    }

    Unbinder unbinder;

    Context context;
    PopupWindow mPopWindow;
    //是否登陆成功
    private boolean isLogin;
    //是否开通支付
    private boolean isPayFinish;


    //是否第一次进入首页
    static int IS_FRIST = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View itemView = inflater.inflate(R.layout.fragment_tingli_has_text,
                container, false);
        unbinder = ButterKnife.bind(this, itemView);

        context = getActivity();


        return itemView;
    }



    /**
     * Releases the ButterKnife bindings made in onCreateView, pairing each unbind with one bind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


}
