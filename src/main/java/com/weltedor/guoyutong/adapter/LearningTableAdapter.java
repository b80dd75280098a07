/*
 * Draws one bar per day of learning history. Each row shows the date and splits a LinearLayout
 * with a weight sum of 60 between view1 and view2, where view2's share is the day's time.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.XueXishujubean;

public class LearningTableAdapter extends BaseQuickAdapter<XueXishujubean.DataBean.LearningTimehistoryBean, BaseViewHolder> {

    Context context;

    public LearningTableAdapter(Context context) {
        super(R.layout.item_learning_table);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XueXishujubean.DataBean.LearningTimehistoryBean item) {
        View view1=helper.getView(R.id.item_learning_table_view1);
        View view2=helper.getView(R.id.item_learning_table_view2);
        LinearLayout linearLayout=helper.getView(R.id.item_learning_table_ll);
        helper.setText(R.id.item_learning_tv,item.getDate());
        int count=60;
        linearLayout.setWeightSum(count);
        // time must be a decimal integer string, or Integer.valueOf throws. 0 becomes 1 so that a
        // zero day still gets some weight, and values over 60 are capped at 60. Example: 45 gives
        // view2 a weight of 45 and view1 a weight of 15.
        int num_2= Integer.valueOf(item.getTime());
        if (num_2==0){
            num_2=1;
        }
        num_2=Math.min(num_2,count);
        int num_1=count-num_2;
        // Both views are 30 pixels wide and have zero height before the weights apply.
        LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(30,0,num_1);
        LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(30,0,num_2);
        view1.setLayoutParams(param1);
        view2.setLayoutParams(param2);

    }
}
