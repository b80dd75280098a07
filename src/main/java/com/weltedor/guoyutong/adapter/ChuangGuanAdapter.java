/*
 * Shows one row per data element and loads the row's icon view from one fixed image URL. The
 * element itself is never read. The caller supplies both the layout id and the data list.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

import java.util.List;

public class ChuangGuanAdapter extends BaseQuickAdapter {
    public ChuangGuanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SimpleDraweeView img = helper.getView(R.id.sdv_icon);
        img.setImageURI("https://img02.sogoucdn.com/app/a/100520020/ae14d80da06226e16327fb14c96887a6");
    }
}
