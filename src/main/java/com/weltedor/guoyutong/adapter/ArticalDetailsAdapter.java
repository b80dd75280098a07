/*
 * Binds an article record into a second-level list row that shows only the title and image, with
 * the row container registered for child clicks.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.YueWenZbean;

/**
 * 悦文二级页面
 */
public class ArticalDetailsAdapter extends BaseQuickAdapter<YueWenZbean.DataBean.RecordListBean, BaseViewHolder> {

  Context context;

  public ArticalDetailsAdapter(Context context) {
    super(R.layout.item_artical_details);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, YueWenZbean.DataBean.RecordListBean item) {
    helper.setText(R.id.tv_details_title, "" + item.getArticleTitle());
    // Registering the container lets the adapter's child-click listener receive taps on it,
    // together with the row position.
    helper.addOnClickListener(R.id.sdv_details_ll);
    SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.sdv_details_img);
    img.setImageURI(item.getImgUrl());
  }
}
