/*
 * Binds four views into XuanZeFragment7Learning's fields and attaches its click handling. The
 * speaker image forwards taps to onViewClicked(View). The record button calls the no-argument
 * onViewClicked first and then onViewClicked(View) on every tap. unbind undoes the field
 * assignments and listeners and can be called only once.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment7Learning_ViewBinding implements Unbinder {
    private XuanZeFragment7Learning target;

    /**
     * Both clickable views are kept because unbind nulls their target fields before removing the
     * listeners.
     */
    private View xuanCiLuyinLabaImgView;
    private View xuanCiLuyinBtnView;

    @UiThread
    public XuanZeFragment7Learning_ViewBinding(final XuanZeFragment7Learning target, View source) {
        this.target = target;

        View view;
        target.xuanCiLuyinImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_img, "field 'xuanCiLuyinImg'", ImageView.class);
        target.xuanCiLuyinContent = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_content, "field 'xuanCiLuyinContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_laba_img, "field 'xuanCiLuyinLabaImg' and method 'onViewClicked'");
        target.xuanCiLuyinLabaImg = Utils.castView(view, R.id.xuan_ci_luyin_laba_img, "field 'xuanCiLuyinLabaImg'", ImageView.class);
        xuanCiLuyinLabaImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description lists two methods because this id is claimed by the field and by two
        // click handlers, which share the single listener below.
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn', method 'onViewClicked', and method 'onViewClicked'");
        target.xuanCiLuyinBtn = Utils.castView(view, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn'", ImageView.class);
        xuanCiLuyinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The order is fixed: the empty handler runs first, then the one that switches on
                // the view id.
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XuanZeFragment7Learning target = this.target;
        // Throws if the binding was already cleared, so the fragment must unbind each binding only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuanCiLuyinImg = null;
        target.xuanCiLuyinContent = null;
        target.xuanCiLuyinLabaImg = null;
        target.xuanCiLuyinBtn = null;

        xuanCiLuyinLabaImgView.setOnClickListener(null);
        xuanCiLuyinLabaImgView = null;
        xuanCiLuyinBtnView.setOnClickListener(null);
        xuanCiLuyinBtnView = null;
    }
}
