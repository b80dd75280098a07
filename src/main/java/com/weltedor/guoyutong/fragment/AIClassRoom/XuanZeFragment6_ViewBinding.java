/*
 * Connects the XuanZeFragment6 layout to the fragment. Four views are looked up in the inflated
 * root and stored in the target's fields. The speaker image and the record button both send taps
 * to onViewClicked(View), which tells them apart by the clicked view's id. unbind clears the
 * fields, removes both listeners and marks the binding as spent, so a second unbind throws.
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

public class XuanZeFragment6_ViewBinding implements Unbinder {
    private XuanZeFragment6 target;

    /**
     * Both clickable views are remembered here because unbind removes their listeners after the
     * target fields have already been nulled.
     */
    private View xuanCiLuyinLabaImgView;
    private View xuanCiLuyinBtnView;

    @UiThread
    public XuanZeFragment6_ViewBinding(final XuanZeFragment6 target, View source) {
        this.target = target;

        View view;
        target.xuanCiLuyinImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_img, "field 'xuanCiLuyinImg'", ImageView.class);
        target.xuanCiLuyinContent = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_content, "field 'xuanCiLuyinContent'", TextView.class);
        // The failure text names both the field and the method, so a layout missing this id
        // reports why the view was required.
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_laba_img, "field 'xuanCiLuyinLabaImg' and method 'onViewClicked'");
        target.xuanCiLuyinLabaImg = Utils.castView(view, R.id.xuan_ci_luyin_laba_img, "field 'xuanCiLuyinLabaImg'", ImageView.class);
        xuanCiLuyinLabaImgView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so the fragment's switch on its id can pick the
                // branch.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn' and method 'onViewClicked'");
        target.xuanCiLuyinBtn = Utils.castView(view, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn'", ImageView.class);
        xuanCiLuyinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XuanZeFragment6 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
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
