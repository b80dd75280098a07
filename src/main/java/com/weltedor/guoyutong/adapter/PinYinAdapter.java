/*
 * Shows each PinYinBean's name in the tv_word view of a row layout chosen by the caller.
 * BaseQuickAdapter calls convert once for each bound row.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.PinYinBean;

import java.util.List;

public class PinYinAdapter extends BaseQuickAdapter<PinYinBean, BaseViewHolder> {
    public PinYinAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinYinBean item) {
    helper.setText(R.id.tv_word,item.getName());
    }
}
