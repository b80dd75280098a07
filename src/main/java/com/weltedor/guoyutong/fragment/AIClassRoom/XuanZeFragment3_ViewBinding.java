/*
 * Connects the image, text and list view fields of a XuanZeFragment3 to their layout ids. It sets
 * them to null again on unbind.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment3_ViewBinding implements Unbinder {
    private XuanZeFragment3 target;

    /**
     * Looks up each view by id under source and casts it. If a view is missing or has the wrong
     * type, the lookup fails with a message naming the quoted field.
     */
    @UiThread
    public XuanZeFragment3_ViewBinding(XuanZeFragment3 target, View source) {
        this.target = target;

        target.tingliXuanzeImg = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_img, "field 'tingliXuanzeImg'", ImageView.class);
        target.tingliXuanzeTv3 = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_tv3, "field 'tingliXuanzeTv3'", TextView.class);
        target.tingliXuanzeRv = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_rv, "field 'tingliXuanzeRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before nulling the fields makes unbind single-use: a repeated call
        // throws IllegalStateException instead of touching the fragment again.
        XuanZeFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tingliXuanzeImg = null;
        target.tingliXuanzeTv3 = null;
        target.tingliXuanzeRv = null;
    }
}
