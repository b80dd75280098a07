/*
 * Fills rows of a list whose layout id and untyped data are supplied by the caller, showing one
 * left-rounded image in each row. convert never reads the item, because every row loads the same
 * fixed image address. Only the number of data entries matters.
 */
package com.weltedor.guoyutong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

import java.util.List;

public class MyCourse_Activity_Adapter extends BaseQuickAdapter {

    public MyCourse_Activity_Adapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SimpleDraweeView sdv = helper.getView(R.id.sdv_img);

        sdv.setImageURI("http://img04.sogoucdn.com/app/a/100520024/05b5731e09e1ebe0eb756da9e37dc2b2");
        RoundingParams roundingParams = new RoundingParams();
        // Clockwise from top-left, 20, 0, 0, 20 rounds only the two left corners. The layout
        // passed in must contain an sdv_img view for getView to find.
        roundingParams.setCornersRadii(20, 0, 0, 20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                .build();
        hierarchy.setRoundingParams(roundingParams);
//        圆角结束
        sdv.setHierarchy(hierarchy);


    }
}
