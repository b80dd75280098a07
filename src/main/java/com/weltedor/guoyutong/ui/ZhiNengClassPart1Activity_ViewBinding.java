/*
 * Binds a ZhiNengClassPart1Activity to its layout. The frame, the left, right and pause images and
 * the progress bar are found by id and written into the activity's fields. Clicks on the three
 * images all go to onViewClicked, which tells them apart by view id. The clickable views are kept
 * here so that unbind can remove their listeners and null every field, after which the binding
 * cannot be reused.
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

public class ZhiNengClassPart1Activity_ViewBinding implements Unbinder {
    private ZhiNengClassPart1Activity target;

    private View viewLeftBtn;
    private View viewRightBtn;
    private View viewZantingImg;

    @UiThread
    public ZhiNengClassPart1Activity_ViewBinding(ZhiNengClassPart1Activity target) {
        // Searches from the decor view, which contains the content set with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiNengClassPart1Activity_ViewBinding(final ZhiNengClassPart1Activity target, View source) {
        this.target = target;

        View view;
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        viewLeftBtn = view;
        // Debounced, so repeated taps in quick succession are delivered only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The right arrow is bound and gets a listener even though the activity hides it in
        // onCreate.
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
        // The progress bar is bound as a field only and gets no click handler.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // twice.
        ZhiNengClassPart1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
    }
}
