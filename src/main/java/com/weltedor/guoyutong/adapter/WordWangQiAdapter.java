/*
 * Lists RecordListBean records in item_word_period rows. Each row shows the record's getChChar
 * value and its getCreateTime text, and a tap on the row container reports the position to an
 * OnItemClickListener. Views come from a ButterKnife-bound ViewHolder, and the list is kept by
 * reference, so its current size is the item count.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.WangQiListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

/**
 * 往期记录列表
 */
public class WordWangQiAdapter extends RecyclerView.Adapter<WordWangQiAdapter.ViewHolder> {
    private Context context;
    private List<WangQiListBean.DataBean.RecordListBean> list;

    public WordWangQiAdapter(Context context, List<WangQiListBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_word_period, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The "" + prefix turns whatever getChChar returns into a String before setText; a null
        // value shows as the text null.
        holder.itemWangqiName.setText("" + list.get(position).getChChar());
        // The creation time is shown exactly as returned, with no formatting done here.
        holder.itemWangqiNum.setText(list.get(position).getCreateTime());

        holder.itemWangqiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The listener is read
                // at tap time and must be set before the first tap.
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_wangqi_name)
        TextView itemWangqiName;
        @BindView(R.id.item_wangqi_num)
        TextView itemWangqiNum;
        @BindView(R.id.item_wangqi_ll)
        RelativeLayout itemWangqiLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
