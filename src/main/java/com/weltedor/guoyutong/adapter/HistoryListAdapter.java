/*
 * Lists past test records from HistoryLevelBean.DataBean, one row each, inflated from
 * item_history_level. onBindViewHolder copies the entry's test time, level, pronunciation
 * description and fluency description into four text views. It also hooks the dianjichakan view to
 * report the row position to the listener passed to setOnItemClickListener. That listener has to
 * be set before the view is tapped.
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
import com.weltedor.guoyutong.bean.HistoryLevelBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the adapter reads entries straight from this list at bind time and does
     * not copy them.
     */
    private List<HistoryLevelBean.DataBean> list;
    OnItemClickListener itemClickListener;

    public HistoryListAdapter(Context context, List<HistoryLevelBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_history_level, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // All four texts are set on every bind, so a recycled row never keeps values from a
        // previous record.
        holder.historyTimesTv.setText(list.get(position).getTestTime());
        holder.historyLevelTv.setText(list.get(position).getLevel());
        holder.historyFayinTv.setText(list.get(position).getVoiceDesc());
        holder.historyLiuliduTv.setText(list.get(position).getFluencyDesc());
        // Only the dianjichakan view reports taps; touches elsewhere in the row go nowhere through
        // this adapter.
        holder.dianjichakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time lets the listener fetch the same record from
                // its own copy of the list.
                itemClickListener.onItemClick(view, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.history_times_tv)
        TextView historyTimesTv;
        @BindView(R.id.history_level_tv)
        TextView historyLevelTv;
        @BindView(R.id.history_fayin_tv)
        TextView historyFayinTv;
        @BindView(R.id.history_liulidu_tv)
        TextView historyLiuliduTv;
        @BindView(R.id.dianjichakan)
        TextView dianjichakan;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
