/*
 * Shows an achievement list as a vertical track of rows, drawing each row from the list element at
 * its position. Reached items get the highlighted icon, line colour, number colour and date. Other
 * items get grey styling and no date. The connecting line is hidden on the last row. The list is
 * held by reference and its size gives the row count, so changes the caller makes to it show up
 * after the adapter is notified.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ChengJiuDetailBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ChengJiuAdapter extends RecyclerView.Adapter<ChengJiuAdapter.ViewHolder> {
    private Context context;
    private List<ChengJiuDetailBean.DataBean.AchievementBean> list;
    OnItemClickListener itemClickListener;

    public ChengJiuAdapter(Context context, List<ChengJiuDetailBean.DataBean.AchievementBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chengjiu_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The connector is hidden only on the final row: for a list of 4, position 3 hides it and
        // positions 0 to 2 show it. Both branches set visibility because a recycled holder keeps
        // its earlier state.
        if (position == list.size() - 1) {
            holder.itemChengjuLine.setVisibility(View.GONE);
        } else {
            holder.itemChengjuLine.setVisibility(View.VISIBLE);
        }
        // Status "1" marks an item as reached. Any other value takes the grey branch, which clears
        // the time text. getStatus() must not return null, since equals is called on it.
        if (list.get(position).getStatus().equals("1")) {
            holder.itemChengjuImg.setImageResource(R.mipmap.shandian);
            holder.itemChengjuLine.setBackgroundResource(R.color.themBlue);
            holder.itemChengjuNums.setTextColor(context.getResources().getColor(R.color.themBlue));
            holder.itemChengjuTimes.setText(list.get(position).getDateTime());
        } else {
            holder.itemChengjuImg.setImageResource(R.mipmap.shandianhui);
            holder.itemChengjuLine.setBackgroundResource(R.color.color_9b9b);
            holder.itemChengjuNums.setTextColor(context.getResources().getColor(R.color.color_9b9b));
            holder.itemChengjuTimes.setText("");
        }

        holder.itemChengjuName.setText("" + list.get(position).getName());
        holder.itemChengjuNums.setText("" + list.get(position).getThreshold());
        // The sum is followed by a fixed suffix; for example, a sum of 12 is shown as 12在此等候.
        holder.itemChengjuDenghouNum.setText(list.get(position).getSum() + "在此等候");
        // Types "1" and "2" share one unit label, "3" and "4" share another, and "5" has a third.
        // getType() must not return null.
        if (list.get(position).getType().equals("1") || list.get(position).getType().equals("2")) {
            holder.itemChengjuNumsType.setText("天");
        } else if (list.get(position).getType().equals("3") || list.get(position).getType().equals("4")) {
            holder.itemChengjuNumsType.setText("关");
        } else if (list.get(position).getType().equals("5")) {
            holder.itemChengjuNumsType.setText("套");
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so the list must not be null.
        return list.size();
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_chengju_img)
        ImageView itemChengjuImg;
        @BindView(R.id.item_chengju_line)
        TextView itemChengjuLine;
        @BindView(R.id.item_chengju_name)
        TextView itemChengjuName;
        @BindView(R.id.item_chengju_times)
        TextView itemChengjuTimes;
        @BindView(R.id.item_chengju_nums)
        TextView itemChengjuNums;
        @BindView(R.id.item_chengju_nums_type)
        TextView itemChengjuNumsType;
        @BindView(R.id.item_chengju_denghou_num)
        TextView itemChengjuDenghouNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
