/*
 * Attaches XuanZeFragment7's four views and its click handling. The image, question text, speaker
 * image and record button are looked up in the inflated root and written into the fragment's
 * fields. Both clickable images send taps to onViewClicked(View). The fragment's onDestroyView
 * calls unbind, which nulls the fields, removes both listeners and clears the target, so a repeat
 * call throws.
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

public class XuanZeFragment7_ViewBinding implements Unbinder {
    private XuanZeFragment7 target;

    /**
     * Held so unbind can remove the listeners without reading the target fields it has already
     * nulled.
     */
    private View xuanCiLuyinLabaImgView;
    private View xuanCiLuyinBtnView;

    @UiThread
    public XuanZeFragment7_ViewBinding(final XuanZeFragment7 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another class, so the
        // layout must provide all four ids.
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
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn' and method 'onViewClicked'");
        target.xuanCiLuyinBtn = Utils.castView(view, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn'", ImageView.class);
        xuanCiLuyinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the fragment can tell the record button from the
                // speaker image by id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XuanZeFragment7 target = this.target;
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
