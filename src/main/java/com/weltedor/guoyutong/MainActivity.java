/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the others, never replacing them. onCreate reuses any fragments the FragmentManager already
 * holds by tag, adds the missing ones, shows tab 0 and then registers for MainEvent. showTab keeps
 * fragment visibility, the current index and the tab bar styling in step. Both tab clicks and
 * sticky MainEvents go through showTab, and the activity unregisters in onDestroy.
 */
package com.weltedor.guoyutong;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.fragment.OneFragment;
import com.weltedor.guoyutong.fragment.ThreeFragment;
import com.weltedor.guoyutong.fragment.TwoFragment;
import com.weltedor.guoyutong.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 学习 / 进阶 / 我的 three tabs in main_layout, switched by ly1/ly2/ly3.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.main_lv)
    LinearLayout mainLv;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.ly2)
    LinearLayout ly2;
    @BindView(R.id.ly3)
    LinearLayout ly3;

    /**
     * One slot per tab, in tab bar order: 0 for ly1, 1 for ly2, 2 for ly3. onCreate fills every
     * slot before showTab reads them.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab has been shown yet. showTab sets it, and onMainEvent reads it to skip
     * switching to tab 1 when tab 1 is already showing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the FragmentManager may already hold fragments
            // tagged tab0, tab1 and tab2. Reusing them instead of adding new ones keeps a second
            // copy from stacking in main_layout.
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                // Index 0 maps to OneFragment, 1 to TwoFragment and any other index to
                // ThreeFragment.
                fragments[i] = i == 0 ? new OneFragment() : i == 1 ? new TwoFragment() : new ThreeFragment();
                ft.add(R.id.main_layout, fragments[i], "tab" + i);
            }
        }
        ft.commit();
        // Always starts on tab 0, including after recreation, so a previously selected tab is not
        // restored.
        showTab(0);
        // Registering last matters because EventBus delivers a stored sticky MainEvent during
        // register. That event's showTab(1) call then finds every fragment slot filled.
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example when a sticky event arrives late. In that case the visibility change can be lost
        // on restore.
        ft.commitAllowingStateLoss();
        current = index;
        // The order must match fragments: tabs[i] is styled as selected exactly when fragments[i]
        // is shown.
        LinearLayout[] tabs = {ly1, ly2, ly3};
        for (int i = 0; i < tabs.length; i++) {
            // Each tab's first child must be a TextView or the cast throws. The chosen tab's text
            // gets themBlue and the others get color_999.
            tabs[i].setSelected(i == index);
            ((TextView) tabs[i].getChildAt(0)).setTextColor(getResources().getColor(i == index ? R.color.themBlue : R.color.color_999));
        }
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                showTab(0);
                break;
            case R.id.ly2:
                showTab(1);
                break;
            case R.id.ly3:
                showTab(2);
                break;
        }
    }

    /**
     * "out" (logout) closes the main screen; the sticky course events open the 进阶 tab, whose
     * TwoFragment picks its own page from the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEvent(MainEvent event) {
        if ("out".equals(event.getType())) {
            // The sticky copy is removed before finishing so that a later subscriber, such as a
            // new MainActivity, does not receive the same event and close at once.
            EventBus.getDefault().removeStickyEvent(MainEvent.class);
            finish();
        } else if ("com.main.zhineng".equals(event.getType()) || "com.main.mhk".equals(event.getType())) {
            // These course events keep their sticky copy here; only the tab switch happens.
            if (current != 1) {
                showTab(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding this finished activity or calling onMainEvent
        // on it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        // activity_main must contain main_layout, main_lv, ly1, ly2 and ly3, because
        // ButterKnife.bind in onCreate requires every bound view.
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
