/*
 * Wires a PinYinWordAdapter3.ViewHolder to the views of its item layout and later releases them.
 * The constructor looks up three required views by id under the given source view and stores them
 * in the holder's fields, and unbind clears those fields and the stored target, so it can run only
 * once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class PinYinWordAdapter3$ViewHolder_ViewBinding implements Unbinder {

    private PinYinWordAdapter3.ViewHolder target;

    @UiThread
    public PinYinWordAdapter3$ViewHolder_ViewBinding(PinYinWordAdapter3.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.itemPinYin = Utils.findRequiredViewAsType(source, R.id.item_pin_yin, "field 'itemPinYin'", TextView.class);
        target.itemWord = Utils.findRequiredViewAsType(source, R.id.item_word, "field 'itemWord'", TextView.class);
        target.itemPinYinLl = Utils.findRequiredViewAsType(source, R.id.item_pin_yin_ll, "field 'itemPinYinLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinYinWordAdapter3.ViewHolder target = this.target;
        // A second call finds target already null and throws here, so each binding is unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemPinYin = null;
        target.itemWord = null;
        target.itemPinYinLl = null;
    }
}
