/*
 * Shows MinePageBean course entries in the item_my_course layout with an image, a title and the
 * first language title. The adapter is built with no data list, so rows appear only after the
 * caller supplies data through the BaseQuickAdapter methods.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MinePageBean;

public class MyCourse_fragment_Adapter3 extends BaseQuickAdapter<MinePageBean.DataBean.CourseBean, BaseViewHolder> {
    public MyCourse_fragment_Adapter3() {
        // Passing null as the data keeps the adapter empty until the caller sets its data.
        super(R.layout.item_my_course, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MinePageBean.DataBean.CourseBean item) {
        SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.sdv_course_img);
        img.setImageURI(item.getCourseImg());
        holder.setText(R.id.tv_img_title, item.getCourseTitle());
        // A null or empty language list is tolerated here and clears the language text.
        if (item.getLanguage() != null && item.getLanguage().size() > 0) {
            holder.setText(R.id.tv_img_language, item.getLanguage().get(0).getCourseTitle());
        } else {
            holder.setText(R.id.tv_img_language, "");
        }
    }
}
