/*
 * A two-type RecyclerView adapter over a list of stage items. getItemViewType marks position 0 as
 * type 0 and every other position as type 1. onCreateViewHolder uses that type to inflate either
 * the header layout into ViewHolder0 or the unit layout into ViewHolder1. Both holders bind their
 * views through ButterKnife in their constructors. The row count is the list size, so the first
 * list item takes the header slot.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ZhiNengListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ZhiNengKeTangNewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnItemClickListener itemClickListener;
    private Context context;
    private List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list;

    public ZhiNengKeTangNewAdapter2(Context context, List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Any value other than 0 falls to the ViewHolder1
        // branch, so holder is never returned null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kecheng_listnew0, parent, false);
            holder = new ViewHolder0(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kecheng_listnew, parent, false);
            holder = new ViewHolder1(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The header is not added on top of the list, so a list of 3 items gives 3 rows in total.
        // An empty list shows no header either.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of 3, the types are 0, 1, 1. RecyclerView pools holders by type, so a header
        // holder is never reused for a unit row.
        return position == 0 ? 0 : 1;
    }

    /**
     * Holds the header row views from item_kecheng_listnew0. ButterKnife.bind fills them via
     * ViewHolder0_ViewBinding and throws if an id is missing.
     */
    public class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_unit_test_title_tv)
        TextView itemUnitTestTitleTv;
        @BindView(R.id.item_unit_test_xing_nums_tv)
        TextView itemUnitTestXingNumsTv;
        @BindView(R.id.item_unit_test_desc1)
        TextView itemUnitTestDesc1;
        @BindView(R.id.item_unit_test_point_num)
        TextView itemUnitTestPointNum;
        @BindView(R.id.item_unit_test_desc2)
        TextView itemUnitTestDesc2;
        @BindView(R.id.item_unit_test_btn)
        Button itemUnitTestBtn;

        public ViewHolder0(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the unit row views from item_kecheng_listnew, a nested RecyclerView and a name label.
     * They are bound via ViewHolder1_ViewBinding.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_unit_rv)
        RecyclerView itemUnitRv;
        @BindView(R.id.item_unit_right_name_tv)
        TextView itemUnitRightNameTv;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
