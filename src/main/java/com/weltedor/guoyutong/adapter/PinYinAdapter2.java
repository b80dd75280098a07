/*
 * Shows alphabet entries as selectable tiles in a RecyclerView. onBindViewHolder styles each tile
 * from the entry's selection flag, sets the tile's text and forwards taps to the shared listener.
 * The adapter itself never changes the flag, so whoever handles the tap must update the list and
 * notify the adapter to move the highlight.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.PinYinListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class PinYinAdapter2 extends RecyclerView.Adapter<PinYinAdapter2.ViewHolder> {
    private Context mContext;
    /**
     * The listener must be set before any tile is tapped, because onClick calls it directly.
     */
    OnItemClickListener itemClickListener;
    private List<PinYinListBean.DataBean> list;

    public PinYinAdapter2(Context mContext, List<PinYinListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public PinYinAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PinYinAdapter2.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pinyin, parent, false));
    }

    @Override
    public void onBindViewHolder(PinYinAdapter2.ViewHolder holder, final int position) {
        // Only the value 1 counts as selected and gets the checked background with white text. Any
        // other value, such as 0, gets the other background with color_333 text. Both branches set
        // both the background and the text color, so a recycled tile never keeps the previous
        // row's style.
        if (list.get(position).getSlectes()==1) {
            holder.tvWord.setBackgroundResource(R.drawable.bg_lvkuang_round_checked);
            holder.tvWord.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvWord.setBackgroundResource(R.drawable.bg_huikuang_round);
            holder.tvWord.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }


        holder.tvWord.setText(list.get(position).getAlphabet());
        holder.tvWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_word)
        TextView tvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
