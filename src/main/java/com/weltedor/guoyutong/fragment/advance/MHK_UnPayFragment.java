/*
 * Shows the fragment_mhk_unpay layout with a single action: btn_select opens ChooseLevelActivity.
 * The matching binding class attaches that click.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.ui.advance.ChooseLevelActivity;

public class MHK_UnPayFragment extends BaseFragment {

    Unbinder unbinder;
    private String mTitle;


    /**
     * The title is stored directly on the new instance.
     */
    public static MHK_UnPayFragment getInstance(String title) {
        MHK_UnPayFragment sf = new MHK_UnPayFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_unpay;
    }

    /**
     * Takes no View parameter because only one id is bound, so the binding class calls it without
     * arguments.
     */
    @OnClick(R.id.btn_select)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), ChooseLevelActivity.class);
        startActivity(intent);
    }
}
