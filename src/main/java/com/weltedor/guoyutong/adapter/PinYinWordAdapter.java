/*
 * Lists word-group entries in a RecyclerView, each row showing the entry's getChPS and getChChar
 * strings. Taps on each row's container go to a shared listener. onCreateViewHolder inflates
 * item_pin_yin_word, the holder binds its three views through ButterKnife, and onBindViewHolder
 * fills them for each position. The list is kept by reference, and its size is the item count.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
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

public class PinYinWordAdapter extends RecyclerView.Adapter<PinYinWordAdapter.ViewHolder> {
    private Context context;
    /**
     * The listener must be set before any row is tapped, because onClick calls it with no null
     * check.
     */
    OnItemClickListener itemClickListener;
    private List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.WordGroupBean> list;

    public PinYinWordAdapter(Context context, List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.WordGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PinYinWordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // keeps the layout params from the XML.
        return new PinYinWordAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pin_yin_word, parent, false));
    }

    @Override
    public void onBindViewHolder(PinYinWordAdapter.ViewHolder holder, final int position) {
        holder.itemPinYin.setText(list.get(position).getChPS());
        holder.itemWord.setText(list.get(position).getChChar());

        // A new listener is installed on every bind, so a recycled row reports the position it was
        // last bound to rather than an earlier one.
        holder.itemPinYinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickListener.onItemClick(v,position);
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

        @BindView(R.id.item_pin_yin)
        TextView itemPinYin;
        @BindView(R.id.item_word)
        TextView itemWord;
        @BindView(R.id.item_pin_yin_ll)
        LinearLayout itemPinYinLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
