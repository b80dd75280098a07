/*
 * Connects the six views of the type-0 header holder in adapter2: a title, a star count, two
 * description texts, a point number and a button. The constructor looks each id up in the inflated
 * item_kecheng_listnew0 row, checks its type and stores it in the holder. unbind() drops the
 * references for all six once. A second unbind() throws instead of repeating.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengKeTangNewAdapter2$ViewHolder0_ViewBinding implements Unbinder {
    private ZhiNengKeTangNewAdapter2.ViewHolder0 target;

    @UiThread
    public ZhiNengKeTangNewAdapter2$ViewHolder0_ViewBinding(ZhiNengKeTangNewAdapter2.ViewHolder0 target, View source) {
        this.target = target;

        // Each lookup names its field in the message string, so a failure points at the field
        // whose id is missing from the layout.
        target.itemUnitTestTitleTv = Utils.findRequiredViewAsType(source, R.id.item_unit_test_title_tv, "field 'itemUnitTestTitleTv'", TextView.class);
        target.itemUnitTestXingNumsTv = Utils.findRequiredViewAsType(source, R.id.item_unit_test_xing_nums_tv, "field 'itemUnitTestXingNumsTv'", TextView.class);
        target.itemUnitTestDesc1 = Utils.findRequiredViewAsType(source, R.id.item_unit_test_desc1, "field 'itemUnitTestDesc1'", TextView.class);
        target.itemUnitTestPointNum = Utils.findRequiredViewAsType(source, R.id.item_unit_test_point_num, "field 'itemUnitTestPointNum'", TextView.class);
        target.itemUnitTestDesc2 = Utils.findRequiredViewAsType(source, R.id.item_unit_test_desc2, "field 'itemUnitTestDesc2'", TextView.class);
        // The view must be a Button, or a subclass of Button. Any other widget type with this id
        // fails the type check here.
        target.itemUnitTestBtn = Utils.findRequiredViewAsType(source, R.id.item_unit_test_btn, "field 'itemUnitTestBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiNengKeTangNewAdapter2.ViewHolder0 target = this.target;
        // target is nulled on the first call. This check makes any repeated unbind() an error
        // instead of a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The references are dropped so the holder no longer keeps the row's views reachable after
        // unbinding.
        target.itemUnitTestTitleTv = null;
        target.itemUnitTestXingNumsTv = null;
        target.itemUnitTestDesc1 = null;
        target.itemUnitTestPointNum = null;
        target.itemUnitTestDesc2 = null;
        target.itemUnitTestBtn = null;
    }
}
