/*
 * Looks up the two lists and the button of XuanZeFragment9Learning by id in the root view and
 * stores them in the fragment's fields. It sends button clicks to onViewClicked until unbind
 * clears the fields and the listener.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment9Learning_ViewBinding implements Unbinder {
    private XuanZeFragment9Learning target;

    private View view2131297394;

    @UiThread
    public XuanZeFragment9Learning_ViewBinding(final XuanZeFragment9Learning target, View source) {
        this.target = target;

        View view;
        target.xuanCiTextRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_text_rv, "field 'xuanCiTextRv'", RecyclerView.class);
        target.xuanCiRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_rv, "field 'xuanCiRv'", RecyclerView.class);
        // The description text goes into the exception that ButterKnife throws if the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.xuan_ci_btn, "field 'xuanCiBtn' and method 'onViewClicked'");
        target.xuanCiBtn = Utils.castView(view, R.id.xuan_ci_btn, "field 'xuanCiBtn'", Button.class);
        // The button is kept here so that unbind can detach its click listener.
        view2131297394 = view;
        // ButterKnife's debouncing listener swallows repeated clicks that arrive before the first
        // one has been handled.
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
        XuanZeFragment9Learning target = this.target;
        // A second unbind throws. The fragment calls unbind once, from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuanCiTextRv = null;
        target.xuanCiRv = null;
        target.xuanCiBtn = null;

        // Removing the listener drops its reference to the fragment.
        view2131297394.setOnClickListener(null);
        view2131297394 = null;
    }
}
