/*
 * Connects the seven views of the adapter112 stage row holder: three avatar images, a status
 * strip, a title, the star container and the clickable row layout. The constructor looks each id
 * up in the inflated row and stores it in the holder. Any missing id or wrong view type throws at
 * once. unbind() nulls all seven fields once and refuses a second call.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengKeTangNewAdapter112$ViewHolder_ViewBinding implements Unbinder {
    private ZhiNengKeTangNewAdapter112.ViewHolder target;

    @UiThread
    public ZhiNengKeTangNewAdapter112$ViewHolder_ViewBinding(ZhiNengKeTangNewAdapter112.ViewHolder target, View source) {
        this.target = target;

        // The three avatar slots are bound separately, so the adapter can show or hide each one by
        // the number of friends.
        target.itemUnitItemImg1 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img1, "field 'itemUnitItemImg1'", ImageView.class);
        target.itemUnitItemImg2 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img2, "field 'itemUnitItemImg2'", ImageView.class);
        target.itemUnitItemImg3 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img3, "field 'itemUnitItemImg3'", ImageView.class);
        // findRequiredView has no type check here, because the field is a plain View. Any view
        // type with this id is accepted.
        target.itemUnitItemView = Utils.findRequiredView(source, R.id.item_unit_item_view, "field 'itemUnitItemView'");
        target.itemUnitItemTv = Utils.findRequiredViewAsType(source, R.id.item_unit_item_tv, "field 'itemUnitItemTv'", TextView.class);
        // startLl is the LinearLayout that the adapter fills with star ImageViews on each bind.
        target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
        target.itemUnitItemLl = Utils.findRequiredViewAsType(source, R.id.item_unit_item_ll, "field 'itemUnitItemLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiNengKeTangNewAdapter112.ViewHolder target = this.target;
        // target doubles as the "still bound" flag. Once it is null, the fields have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemUnitItemImg1 = null;
        target.itemUnitItemImg2 = null;
        target.itemUnitItemImg3 = null;
        target.itemUnitItemView = null;
        target.itemUnitItemTv = null;
        target.startLl = null;
        target.itemUnitItemLl = null;
    }
}
