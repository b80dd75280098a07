/*
 * Connects a PayNewActivity's layout to its fields and sends taps on three of its views to the
 * activity's onViewClicked method. The constructor looks up every view by id, stores it in the
 * target's field, and keeps the three clickable views so that unbind() can later detach their
 * listeners. unbind() may run only once, and it must run after the constructor.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

//支付界面
public class PayNewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null; that null is how a second unbind()
     * call is detected.
     */
    private PayNewActivity target;

    /**
     * These references exist only so unbind() can remove the click listeners it set on these
     * views.
     */
    private View weixinPayLlClick;
    private View zhifubaoPayLlClick;
    private View payBtnClick;

    @UiThread
    public PayNewActivity_ViewBinding(PayNewActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayNewActivity_ViewBinding(final PayNewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error when the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.kechengImg = Utils.findRequiredViewAsType(source, R.id.kecheng_img, "field 'kechengImg'", ImageView.class);
        target.kechengPrice = Utils.findRequiredViewAsType(source, R.id.kecheng_price, "field 'kechengPrice'", TextView.class);
        target.kechengName = Utils.findRequiredViewAsType(source, R.id.kecheng_name, "field 'kechengName'", TextView.class);
        target.kechengOrderno = Utils.findRequiredViewAsType(source, R.id.kecheng_orderno, "field 'kechengOrderno'", TextView.class);
        target.weixinPayImg = Utils.findRequiredViewAsType(source, R.id.weixin_pay_img, "field 'weixinPayImg'", ImageView.class);
        // Clickable views are first fetched as plain View and then cast, so the same instance
        // fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.weixin_pay_ll, "field 'weixinPayLl' and method 'onViewClicked'");
        target.weixinPayLl = Utils.castView(view, R.id.weixin_pay_ll, "field 'weixinPayLl'", LinearLayout.class);
        weixinPayLlClick = view;
        // All three listeners call the same target method, so onViewClicked has to tell the views
        // apart by the passed view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhifubaoPayImg = Utils.findRequiredViewAsType(source, R.id.zhifubao_pay_img, "field 'zhifubaoPayImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zhifubao_pay_ll, "field 'zhifubaoPayLl' and method 'onViewClicked'");
        target.zhifubaoPayLl = Utils.castView(view, R.id.zhifubao_pay_ll, "field 'zhifubaoPayLl'", LinearLayout.class);
        zhifubaoPayLlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);

        payBtnClick = view;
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
        PayNewActivity target = this.target;
        // Calling unbind() a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kechengImg = null;
        target.kechengPrice = null;
        target.kechengName = null;
        target.kechengOrderno = null;
        target.weixinPayImg = null;
        target.weixinPayLl = null;
        target.zhifubaoPayImg = null;
        target.zhifubaoPayLl = null;
        target.payBtn = null;

        // Clearing the listeners drops the anonymous classes that still point at the activity.
        weixinPayLlClick.setOnClickListener(null);
        weixinPayLlClick = null;
        zhifubaoPayLlClick.setOnClickListener(null);
        zhifubaoPayLlClick = null;
        payBtnClick.setOnClickListener(null);
        payBtnClick = null;
    }
}
