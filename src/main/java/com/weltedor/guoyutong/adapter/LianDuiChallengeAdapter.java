/*
 * Shows challenge rows with BaseQuickAdapter: every row loads the same fixed image address into
 * sdv_icon and numbers itself in tv_number.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

import java.util.ArrayList;
import java.util.List;

public class LianDuiChallengeAdapter extends BaseQuickAdapter {
    List list=new ArrayList();

    public LianDuiChallengeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SimpleDraweeView draweeView = helper.getView(R.id.sdv_icon);
        draweeView.setImageURI("https://img02.sogoucdn.com/app/a/100520020/ae14d80da06226e16327fb14c96887a6");
        for (int i = 0; i < list.size(); i++) {
            // The number is the 1-based layout position, so the first row reads 1.
            helper.setText(R.id.tv_number, "" + (helper.getLayoutPosition() + 1));
        }
    }
}
