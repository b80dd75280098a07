/*
 * Shows rows through a raw BaseQuickAdapter whose convert does nothing, so each row displays its
 * inflated layout unchanged.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntelligentClassHeadAdapter extends BaseQuickAdapter {

    public IntelligentClassHeadAdapter(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
