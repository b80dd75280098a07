/*
 * Binds the same two lists and button ids into XuanZeFragment9's fields and sends button clicks to
 * its onViewClicked method. unbind reverses every step and may run only once.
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

public class XuanZeFragment9_ViewBinding implements Unbinder {
    private XuanZeFragment9 target;

    private View view2131297394;

    @UiThread
    public XuanZeFragment9_ViewBinding(final XuanZeFragment9 target, View source) {
        this.target = target;

        View view;
        target.xuanCiTextRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_text_rv, "field 'xuanCiTextRv'", RecyclerView.class);
        target.xuanCiRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_rv, "field 'xuanCiRv'", RecyclerView.class);
        // ButterKnife's Utils throws with this description if the layout lacks the button.
        view = Utils.findRequiredView(source, R.id.xuan_ci_btn, "field 'xuanCiBtn' and method 'onViewClicked'");
        target.xuanCiBtn = Utils.castView(view, R.id.xuan_ci_btn, "field 'xuanCiBtn'", Button.class);
        // The button is kept so that unbind can later remove the listener it gets here.
        view2131297394 = view;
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
        XuanZeFragment9 target = this.target;
        // Nulling target first makes a repeated unbind fail here, not clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xuanCiTextRv = null;
        target.xuanCiRv = null;
        target.xuanCiBtn = null;

        // Detaching the listener ends its hold on the fragment once the bindings are cleared.
        view2131297394.setOnClickListener(null);
        view2131297394 = null;
    }
}
