/*
 * Lists exchange records, with each row showing a course image, the course name and the creation
 * time, and passes row clicks to a listener. Rows are inflated in onCreateViewHolder, their views
 * are bound by ButterKnife in the ViewHolder, and each row is filled per position in
 * onBindViewHolder. The image is loaded through GlideUtil.showRoundPics, not through a Fresco view
 * as in the other adapters.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.DuiHuanJiLuBean;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener itemClickListener;
    /**
     * This is the caller's list object, held without copying, so getItemCount reports its current
     * size.
     */
    private List<DuiHuanJiLuBean.DataBean> list;

    public ExchangeRecordAdapter(Context context, List<DuiHuanJiLuBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exchange_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        GlideUtil.showRoundPics(context,list.get(position).getCourseImg(),viewHolder.itemExchangeRecordImg,6);
        viewHolder.itemExchangeRecordName.setText(list.get(position).getCourseName());
        // TextView.setText with a null value shows an empty field instead of throwing.
        viewHolder.itemExchangeRecordTimes.setText(list.get(position).getCreateTime());
        viewHolder.itemExchangeRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured at bind time and needs
                // setOnItemClickListener to have been called first.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This replaces any earlier listener. Every row's click handler reads this field when clicked,
     * so one listener serves all rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_exchange_record_img)
        ImageView itemExchangeRecordImg;
        @BindView(R.id.item_exchange_record_name)
        TextView itemExchangeRecordName;
        @BindView(R.id.item_exchange_record_times)
        TextView itemExchangeRecordTimes;
        @BindView(R.id.item_exchange_record_ll)
        LinearLayout itemExchangeRecordLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
