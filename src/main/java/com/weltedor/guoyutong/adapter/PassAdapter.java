/*
 * Fills sdv_course_img in each row of a layout chosen by the caller with one fixed image address.
 * The item is ignored, so the data list only sets how many rows appear.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

import java.util.List;

public class PassAdapter extends BaseQuickAdapter {



    public PassAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The layout must hold a SimpleDraweeView with this id for the cast to succeed.
        SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.sdv_course_img);
        img.setImageURI("http://29e5534ea20a8.cdn.sohucs.com/c_zoom,h_213/c_cut,x_0,y_166,w_552,h_367/os/news/e17d428260197f95c610de7e14ecfdf8.jpg");
    }
}
