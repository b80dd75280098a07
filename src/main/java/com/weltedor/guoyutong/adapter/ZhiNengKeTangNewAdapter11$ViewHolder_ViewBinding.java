/*
 * Connects the two view fields of the adapter11 row holder to the views of an inflated row. The
 * constructor looks up each id in the row and assigns it. unbind() clears those fields and may run
 * only once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengKeTangNewAdapter11$ViewHolder_ViewBinding implements Unbinder {
    private ZhiNengKeTangNewAdapter11.ViewHolder target;

    @UiThread
    public ZhiNengKeTangNewAdapter11$ViewHolder_ViewBinding(ZhiNengKeTangNewAdapter11.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the row or the view is not a
        // RecyclerView. A layout missing this id fails here, at holder creation, and not later at
        // use.
        target.itemUnitRv = Utils.findRequiredViewAsType(source, R.id.item_unit_rv, "field 'itemUnitRv'", RecyclerView.class);
        target.itemUnitRightNameTv = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv, "field 'itemUnitRightNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiNengKeTangNewAdapter11.ViewHolder target = this.target;
        // The first call nulls target, so a second unbind() is rejected here instead of silently
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemUnitRv = null;
        target.itemUnitRightNameTv = null;
    }
}
