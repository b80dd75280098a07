/*
 * Wires the views of the XuanZeFragment6Learning layout into that fragment's fields and sends taps
 * on the record button to its no-argument onViewClicked. The constructor runs on the UI thread
 * against the inflated root view. unbind reverses every field assignment and detaches the
 * listener, and it may run only once per binding.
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

public class XuanZeFragment6Learning_ViewBinding implements Unbinder {
    private XuanZeFragment6Learning target;

    /**
     * Kept so unbind can still detach the click listener after the target's own field for this
     * view has been nulled.
     */
    private View xuanCiLuyinBtnView;

    @UiThread
    public XuanZeFragment6Learning_ViewBinding(final XuanZeFragment6Learning target, View source) {
        this.target = target;

        View view;
        target.xuanCiLuyinImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_img, "field 'xuanCiLuyinImg'", ImageView.class);
        target.xuanCiLuyinContent = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_content, "field 'xuanCiLuyinContent'", TextView.class);
        target.xuanCiLuyinLabaImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_luyin_laba_img, "field 'xuanCiLuyinLabaImg'", ImageView.class);
        // The view is looked up as a plain View first, so the same reference can be cast into the
        // target field and also receive the listener. A missing id throws with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn' and method 'onViewClicked'");
        target.xuanCiLuyinBtn = Utils.castView(view, R.id.xuan_ci_luyin_btn, "field 'xuanCiLuyinBtn'", ImageView.class);
        xuanCiLuyinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XuanZeFragment6Learning target = this.target;
        // A second call finds target already null and fails here, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuanCiLuyinImg = null;
        target.xuanCiLuyinContent = null;
        target.xuanCiLuyinLabaImg = null;
        target.xuanCiLuyinBtn = null;

        xuanCiLuyinBtnView.setOnClickListener(null);
        xuanCiLuyinBtnView = null;
    }
}
