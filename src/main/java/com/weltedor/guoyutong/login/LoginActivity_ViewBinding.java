/*
 * Connects LoginActivity's phone field and its WeChat, QQ and next buttons to the views under a
 * root. The three buttons' clicks go through a debouncing listener to onViewClicked. unbind clears
 * the activity's four view fields, removes the listeners, and may run only once.
 */
package com.weltedor.guoyutong.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null is how unbind detects that the bindings are already cleared.
     */
    private LoginActivity target;

    private View viewIvWechat;
    private View viewIvQq;
    private View viewIvNext;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws when et_phone is missing or is not an EditText. The field gets no click listener
        // here; the activity attaches a TextWatcher to it instead.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        viewIvWechat = view;
        // The debouncing listener drops rapid repeat taps. All three buttons share onViewClicked,
        // which switches on getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        viewIvQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        viewIvNext = view;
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
        LoginActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.ivWechat = null;
        target.ivQq = null;
        target.ivNext = null;

        // Listeners are detached through the views stored in this binding, after the activity's
        // own fields have been nulled.
        viewIvWechat.setOnClickListener(null);
        viewIvWechat = null;
        viewIvQq.setOnClickListener(null);
        viewIvQq = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
    }
}
