package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * Connects the two views of the type-1 row holder in adapter2, a nested RecyclerView and a name
 * TextView, to ids in the inflated item_kecheng_listnew row. unbind() clears both fields once. A
 * second unbind() throws.
 */
public class ZhiNengKeTangNewAdapter2$ViewHolder1_ViewBinding implements Unbinder {
    private ZhiNengKeTangNewAdapter2.ViewHolder1 target;

    @UiThread
    public ZhiNengKeTangNewAdapter2$ViewHolder1_ViewBinding(ZhiNengKeTangNewAdapter2.ViewHolder1 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView,
        // so a wrong layout fails at holder creation.
        target.itemUnitRv = Utils.findRequiredViewAsType(source, R.id.item_unit_rv, "field 'itemUnitRv'", RecyclerView.class);
        target.itemUnitRightNameTv = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv, "field 'itemUnitRightNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiNengKeTangNewAdapter2.ViewHolder1 target = this.target;
        // A null target means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemUnitRv = null;
        target.itemUnitRightNameTv = null;
    }
}
