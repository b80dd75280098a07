/*
 * Shows course entries in the item_my_course layout with an image, a title and the title of each
 * entry's first language item. BaseQuickAdapter calls convert once for each bound row and passes
 * that row's bean.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ZiZaiXueListBean;

import java.util.List;

public class MyCourse_fragment_Adapter2 extends BaseQuickAdapter<ZiZaiXueListBean.DataBean.OralCourseBean,BaseViewHolder> {

    public MyCourse_fragment_Adapter2(List<ZiZaiXueListBean.DataBean.OralCourseBean> list){
        super(R.layout.item_my_course,list);
    }


    @Override
    protected void convert(BaseViewHolder holder, ZiZaiXueListBean.DataBean.OralCourseBean item) {
        // The cast assumes sdv_course_img in item_my_course is a SimpleDraweeView. The image
        // address is taken from the item unchanged.
        SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.sdv_course_img);
        img.setImageURI(item.getCourseImg());
        holder.setText(R.id.tv_img_title, item.getCourseTitle());
        // Only the first language entry is shown. An empty list clears the text, and the list
        // must not be null.
        if(item.getLanguage().size()>0){
            holder.setText(R.id.tv_img_language,item.getLanguage().get(0).getCourseTitle());
        }else{
            holder.setText(R.id.tv_img_language,"");
        }
    }
}
