/*
 * A raw-typed BaseQuickAdapter that forwards a row layout id and a data list to its base class;
 * its convert writes nothing into the row views.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 单词周期
 */
public class WordPeriodAdapter extends BaseQuickAdapter {


    public WordPeriodAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
