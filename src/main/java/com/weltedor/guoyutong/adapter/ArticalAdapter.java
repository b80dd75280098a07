/*
 * Fills one article row from a record: its title, remark, creation time, visit count and share
 * count as text, and an image loaded from the record's URL. The row container is registered as a
 * child click target for the adapter's listener.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.YueWenZbean;

/**
 * 悦文
 */
public class ArticalAdapter extends BaseQuickAdapter<YueWenZbean.DataBean.RecordListBean,BaseViewHolder>{

    Context context;
    public ArticalAdapter(Context context) {
        super(R.layout.item_study_artical);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, YueWenZbean.DataBean.RecordListBean item) {
        // Prefixing an empty string turns each value into text, so a null field shows as the word
        // null instead of failing.
        helper.setText(R.id.item_you_jiao_titile,""+item.getArticleTitle());
        helper.setText(R.id.item_you_jiao_content,""+item.getRemark());
        helper.setText(R.id.item_you_jiao_times,""+item.getCreateTime());
        helper.setText(R.id.item_you_jiao_looke_num,""+item.getVisitCount());
        helper.setText(R.id.item_you_jiao_share_num,""+item.getShareCount());
        helper.addOnClickListener(R.id.item_you_jiao_ll);
        SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.item_you_jiao_img);
        img.setImageURI(item.getImgUrl());
    }
}
