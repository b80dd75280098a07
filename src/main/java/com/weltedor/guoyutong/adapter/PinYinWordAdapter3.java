/*
 * Shows the sentence entries of a daily word as RecyclerView rows, each row giving a phonetic text
 * and a character text. The list and context are given once in the constructor and read on each
 * bind, so row count and content follow that same list object. Clicks on a row's layout go to the
 * listener set through setOnItemClickListener, along with the position captured at bind time. That
 * setter has to be called before any row is tapped, since the listener is used without a null
 * check.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.WordDayBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class PinYinWordAdapter3 extends RecyclerView.Adapter<PinYinWordAdapter3.ViewHolder> {
    OnItemClickListener itemClickListener;
    private List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.SentenceBean> list;
    private Context context;

    public PinYinWordAdapter3(Context mContext, List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.SentenceBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public PinYinWordAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PinYinWordAdapter3.ViewHolder holder = new PinYinWordAdapter3.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pin_yin_word, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PinYinWordAdapter3.ViewHolder holder, int position) {
        // getChPS supplies the item_pin_yin text and getChChar the item_word text, both taken from
        // the list element at position.
        holder.itemPinYin.setText(list.get(position).getChPS());
        holder.itemWord.setText(list.get(position).getChChar());
        holder.itemPinYinLl.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pin_yin)
        TextView itemPinYin;
        @BindView(R.id.item_word)
        TextView itemWord;
        @BindView(R.id.item_pin_yin_ll)
        LinearLayout itemPinYinLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView, so they are ready
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
