/*
 * Shows a list of listening questions. Each row has a "number/total" counter, the question text
 * and a nested four-column grid of that question's options, driven by a new HearingsAdapter24. A
 * tap on an option travels from the inner adapter to the OnItemClickListener2 given through
 * setOnItemClickListener2, carrying both the question position and the option position. That
 * listener has to be set before options can be tapped.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.OnItemClickListener2;

import java.util.List;

public class HearingsAdapter4 extends RecyclerView.Adapter<HearingsAdapter4.ViewHolder> {
    private Context context;
    private List<TingLiListBaen.DataBean.QuestionBean> list;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;


    public HearingsAdapter4(Context context, List<TingLiListBaen.DataBean.QuestionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_xuan_ci22, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is zero-based, so the third question in a list of ten shows "3/10".
        holder.itemXuanCiTitile.setText((position + 1) + "/" + list.size());
        holder.itemXuanCiTv.setText(list.get(position).getQuestion() + "");
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the options of the question it held before.
        HearingsAdapter24 adapter = new HearingsAdapter24(context, list.get(position).getOption());
        // The span count of 4 lays the options out four per line, so eight options take two lines.
        holder.itemXuanCiRv.setLayoutManager(new GridLayoutManager(context, 4));
        holder.itemXuanCiRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positionfu) {
                // position is the question's index in this list, positionfu is the option's index
                // within that question, and the fourth argument is always 0 here.
                itemClickListener2.onItemClick(view, position, positionfu, 0);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_xuan_ci_titile)
        TextView itemXuanCiTitile;
        @BindView(R.id.item_xuan_ci_tv)
        TextView itemXuanCiTv;
        @BindView(R.id.item_xuan_ci_rv)
        RecyclerView itemXuanCiRv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2){
        this.itemClickListener2=itemClickListener2;
    }
}
