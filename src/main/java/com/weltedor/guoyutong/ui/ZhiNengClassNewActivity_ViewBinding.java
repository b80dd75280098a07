/*
 * Wires a ZhiNengClassNewActivity to its layout. It looks up the frame, the left, right and pause
 * images and the progress bar by id and writes them into the activity's fields. Clicks on those
 * three images and on iv_bai_back all go to the activity's onViewClicked. Each clickable view is
 * also kept here so that unbind can detach its listener. The constructor must run on the UI thread
 * after the content view is set, and unbind may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengClassNewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private ZhiNengClassNewActivity target;

    private View viewLeftBtn;
    private View viewRightBtn;
    private View viewZantingImg;
    private View viewIvBaiBack;

    @UiThread
    public ZhiNengClassNewActivity_ViewBinding(ZhiNengClassNewActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiNengClassNewActivity_ViewBinding(final ZhiNengClassNewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        viewLeftBtn = view;
        // The debouncing listener filters out rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zanting_img, "field 'zantingImg' and method 'onViewClicked'");
        target.zantingImg = Utils.castView(view, R.id.zanting_img, "field 'zantingImg'", ImageView.class);
        viewZantingImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // This view gets only a click handler and no field in the activity, so unbind only has to
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_bai_back, "method 'onViewClicked'");
        viewIvBaiBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiNengClassNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are touched, so a repeated call fails at the check above
        // instead of on the already nulled view fields.
        this.target = null;

        target.fragment = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.zantingImg = null;
        target.progressBar = null;

        viewLeftBtn.setOnClickListener(null);
        viewLeftBtn = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewZantingImg.setOnClickListener(null);
        viewZantingImg = null;
        viewIvBaiBack.setOnClickListener(null);
        viewIvBaiBack = null;
    }
}
