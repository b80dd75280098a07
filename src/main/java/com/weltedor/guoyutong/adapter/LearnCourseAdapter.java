/*
 * A BaseQuickAdapter over learning course items whose rows use the item_learn_course layout.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuLearnBean;

public class LearnCourseAdapter extends BaseQuickAdapter<KouYuLearnBean.DataBean.ItemsBean, BaseViewHolder> {


    /**
     * Passing null data leaves the item list empty until data is set.
     */
    public LearnCourseAdapter() {
        super(R.layout.item_learn_course, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KouYuLearnBean.DataBean.ItemsBean item) {
        SimpleDraweeView sdc_img = helper.getView(R.id.sdc_icon);
    }
}
