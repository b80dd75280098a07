/*
 * Fragment that only supplies the fragment_mhk_four layout to BaseFragment; its view and data
 * hooks are empty, and the factory just records the title.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.view.View;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;

public class MHKFourFragment extends BaseFragment {
    String mTitle;
    public static MHKFourFragment getInstance(String title) {
        MHKFourFragment sf = new MHKFourFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_four;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }
}
