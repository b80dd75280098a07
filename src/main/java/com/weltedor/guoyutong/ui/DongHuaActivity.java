/*
 * Tapping any of six text views plays a short pulse on that view and asks BazierAnimView to
 * animate a move, using the l_move layout, from the tapped view to another view. tv1 through tv5
 * all move toward tv11, and tv11 moves toward tv1. There is no other state or loading.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.BazierAnimView;

public class DongHuaActivity extends BaseActivity {


    @BindView(R.id.bezier_anim)
    BazierAnimView bazierAnimView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv11)
    TextView tv11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_dong_hua;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @OnClick({R.id.tv1, R.id.tv11, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5})
    public void onViewClicked(View view) {
        // A new set is built for each tap; passing true makes the child animations share the set's
        // interpolator.
        AnimationSet set = new AnimationSet(true);
        // Grows from 80% to full size on both axes around a pivot at 80% of the view's width and
        // height, over 800 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0.8f);
        scaleAnimation.setDuration(800);
        set.addAnimation(scaleAnimation);
        switch (view.getId()) {
            case R.id.tv1:
                // Passes the tapped view first, then the destination view and the l_move layout.
                bazierAnimView.startCartAnim(tv1, tv11, R.layout.l_move);
                tv1.startAnimation(set);
                break;
            case R.id.tv11:
                // tv11 is the one case whose destination is tv1 rather than tv11.
                bazierAnimView.startCartAnim(tv11, tv1, R.layout.l_move);
                tv11.startAnimation(set);
                break;
            case R.id.tv2:
                bazierAnimView.startCartAnim(tv2, tv11, R.layout.l_move);
                tv2.startAnimation(set);
                break;
            case R.id.tv3:
                bazierAnimView.startCartAnim(tv3, tv11, R.layout.l_move);
                tv3.startAnimation(set);
                break;
            case R.id.tv4:
                bazierAnimView.startCartAnim(tv4, tv11, R.layout.l_move);
                tv4.startAnimation(set);
                break;
            case R.id.tv5:
                bazierAnimView.startCartAnim(tv5, tv11, R.layout.l_move);
                tv5.startAnimation(set);
                break;
        }

    }
}
