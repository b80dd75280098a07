/*
 * Renders selective-course rows through BaseQuickAdapter using item_select_course. It starts with
 * no data, so items must be supplied later through the base adapter. Each row shows the course
 * title, the title of the first language entry, and the course image loaded from its URI.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ZiZaiXueListBean;

public class SelectCourseAdapter extends BaseQuickAdapter<ZiZaiXueListBean.DataBean.SelectiveCourseBean, BaseViewHolder> {

    private int[] imgs = new int[]{R.mipmap.btn_img_mhk3, R.mipmap.btn_img_mhk4, R.mipmap.btn_img_sm};

    public SelectCourseAdapter(Context context) {
        super(R.layout.item_select_course, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiZaiXueListBean.DataBean.SelectiveCourseBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.sdv_course_img);
        helper.setText(R.id.tv_img_title, item.getCourseTitle());
        // Only the first language entry is shown. The list must not be null, and an empty list
        // clears the language text.
        if(item.getLanguage().size()>0) {
            helper.setText(R.id.tv_img_language, item.getLanguage().get(0).getCourseTitle());
        } else {
            helper.setText(R.id.tv_img_language, "");
        }

        // setImageURI with a String parses it into a URI, which the drawee view then loads.
        draweeView.setImageURI(item.getCourseImg());
    }

}
