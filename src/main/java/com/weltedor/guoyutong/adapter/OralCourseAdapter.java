/*
 * Fills rows whose layout id and untyped data come from the caller, with one left-rounded image in
 * each row. The item is never read, because every row shows the same fixed image address. The data
 * only sets the row count.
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

public class OralCourseAdapter extends BaseQuickAdapter {

    public OralCourseAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        SimpleDraweeView sdv = baseViewHolder.getView(R.id.sdv_img);

        sdv.setImageURI("https://img01.sogoucdn.com/app/a/100520024/e4ddca7eb8a9121b745c27cd62378ab8");
        RoundingParams roundingParams = new RoundingParams();
        // The arguments are the top-left, top-right, bottom-right and bottom-left radii, so 20, 0,
        // 0, 20 rounds only the left edge.
        roundingParams.setCornersRadii(20, 0, 0, 20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                .build();
        hierarchy.setRoundingParams(roundingParams);
//        圆角结束
        sdv.setHierarchy(hierarchy);

    }
}
