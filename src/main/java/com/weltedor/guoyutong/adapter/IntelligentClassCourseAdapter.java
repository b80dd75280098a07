/*
 * Shows rows through a raw BaseQuickAdapter, ignoring the item data entirely. The only per-row
 * work is switching three star layouts: they are visible on the row whose layout position is 1 and
 * hidden on every other row.
 */
package com.weltedor.guoyutong.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.guoyutong.R;

import java.util.List;

public class IntelligentClassCourseAdapter extends BaseQuickAdapter{

    public IntelligentClassCourseAdapter(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        LinearLayout llStarView =  helper.getView(R.id.ll_star_view);
        LinearLayout llStarView1 =  helper.getView(R.id.ll_star_view1);
        LinearLayout llStarView2 =  helper.getView(R.id.ll_star_view2);
        // Both branches set all three views because holders are recycled; without the GONE branch
        // a holder reused from position 1 would keep showing its stars elsewhere.
        if(helper.getLayoutPosition()==1){
            llStarView.setVisibility(View.VISIBLE);
            llStarView1.setVisibility(View.VISIBLE);
            llStarView2.setVisibility(View.VISIBLE);
        }else{
            llStarView.setVisibility(View.GONE);
            llStarView1.setVisibility(View.GONE);
            llStarView2.setVisibility(View.GONE);
        }
    }

}
