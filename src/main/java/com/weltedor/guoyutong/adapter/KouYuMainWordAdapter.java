/*
 * Shows important group words in a BaseQuickAdapter list: each row uses item_word_layout_ and puts
 * the item's impGroupword into item_word_tv. The null data passed to super starts the adapter
 * empty.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuIndexBean;

public class KouYuMainWordAdapter extends BaseQuickAdapter<KouYuIndexBean.DataBean.ImpGroupWordBean, BaseViewHolder> {


    public KouYuMainWordAdapter() {
        super(R.layout.item_word_layout_, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KouYuIndexBean.DataBean.ImpGroupWordBean item) {
        helper.setText(R.id.item_word_tv,item.getImpGroupword());
    }
}
