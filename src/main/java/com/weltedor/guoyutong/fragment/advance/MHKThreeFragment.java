/*
 * Fragment showing a menu of RelativeLayout entries, some of which open other activities.
 * onCreateView lets BaseFragment produce the view and then binds the annotated fields and the
 * click handler to it. onDestroyView releases that binding. Construction goes through getInstance,
 * which stores the title on the new instance.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.ui.advance.HearingActivity;
import com.weltedor.guoyutong.ui.advance.LianDuiChallengeActivity;
import com.weltedor.guoyutong.ui.advance.ReadingActivity;
import com.weltedor.guoyutong.ui.advance.Writting_oneActivity;

public class MHKThreeFragment extends BaseFragment {
    @BindView(R.id.rl_hearing)
    RelativeLayout rlHearing;
    @BindView(R.id.rl_reading)
    RelativeLayout rlReading;
    @BindView(R.id.rl_writting)
    RelativeLayout rlWritting;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_moni)
    RelativeLayout ivMoni;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_liandui)
    RelativeLayout ivLiandui;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv_erorr_list)
    RelativeLayout ivErorrList;
    String mTitle;
    /**
     * Set in onCreateView and used in onDestroyView; onDestroyView assumes onCreateView ran first
     * on this instance.
     */
    Unbinder unbinder;

    /**
     * Stores the title as a plain field instead of in fragment arguments, so the value is not in
     * the arguments bundle.
     */
    public static MHKThreeFragment getInstance(String title) {
        MHKThreeFragment sf = new MHKThreeFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_three;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super.onCreateView, because the annotated fields are looked up
        // inside the view it returns.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the field references and click listeners for
        // the view being torn down.
        unbinder.unbind();
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Listed ids get debounced listeners that all call this method; the switch picks the behaviour
     * from the clicked view's id.
     */
    @OnClick({R.id.iv_liandui,         R.id.rl_hearing, R.id.rl_reading,
            R.id.rl_writting,         R.id.iv_moni,R.id.iv_erorr_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_liandui:
                // getActivity() serves as the Intent's context, so this assumes the fragment is
                // attached when the click arrives.
                startActivity(new Intent(getActivity(), LianDuiChallengeActivity.class));
                break;
            case R.id.rl_hearing:
                startActivity(new Intent(getActivity(), HearingActivity.class));
                    break;

                case R.id.rl_reading:
                    startActivity(new Intent(getActivity(), ReadingActivity.class));
                    break;
                case R.id.rl_writting:
                    startActivity(new Intent(getActivity(), Writting_oneActivity.class));
                    break;

                }
    }

    @Override
    public void initData() {

    }
}
