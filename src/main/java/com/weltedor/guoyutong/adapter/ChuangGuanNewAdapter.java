/*
 * Binds sentence items to rows inflated from item_chuang_guan_new. One row, chosen through
 * updataSelPosition, is drawn white with dark text, and every other row is grey. A row's score
 * text is filled only when its item's luyin is 2.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuLearnBean;

import java.util.List;

/**
 * The challenge's sentences. The sentence being recorded is highlighted, and a scored sentence
 * shows its total.
 */
public class ChuangGuanNewAdapter extends RecyclerView.Adapter<ChuangGuanNewAdapter.ViewHolder> {

    private Context context;
    private List<KouYuLearnBean.DataBean.ItemsBean> list;
    /**
     * Starts at 0, so the first row is highlighted before any update. A position outside the list
     * highlights no row.
     */
    private int selPosition = 0;

    public ChuangGuanNewAdapter(Context context, List<KouYuLearnBean.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updataSelPosition(int position) {
        selPosition = position;
        // Rebinds every row, so both the old and the new highlighted rows repaint.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chuang_guan_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KouYuLearnBean.DataBean.ItemsBean bean = list.get(position);
        holder.tvContent.setText(bean.getSentence());
        // For example, luyin 2 with zongfen 85 shows 85分. Any other luyin clears the text, which a
        // recycled holder needs so it does not keep an earlier row's score.
        if (bean.getLuyin() == 2) {
            holder.tvScore.setText(bean.getZongfen() + "分");
        } else {
            holder.tvScore.setText("");
        }
        if (position == selPosition) {
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
            holder.tvContent.setTextColor(0xFF333333);
        } else {
            holder.itemView.setBackgroundColor(0xFFF5F5F5);
            holder.tvContent.setTextColor(0xFF999999);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
