package com.weltedor.guoyutong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ShouSouBean;

/**
 * 我的课程
 */
public class ArticalAdapter3 extends BaseQuickAdapter<ShouSouBean.DataBean, BaseViewHolder> {

  Context context;

  public ArticalAdapter3(Context context) {
    super(R.layout.item_my_course);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, ShouSouBean.DataBean item) {
    SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.sdv_course_img);
    img.setImageURI(item.getCourseImg());
    helper.setText(R.id.tv_img_title, item.getCourseTitle());
    // Only the first language's title is shown. With an empty list the language text is
    // cleared, and getLanguage() must not be null.
    if(item.getLanguage().size()>0){
      helper.setText(R.id.tv_img_language,item.getLanguage().get(0).getCourseTitle());
    }else{
      helper.setText(R.id.tv_img_language,"");
    }
  }
}
