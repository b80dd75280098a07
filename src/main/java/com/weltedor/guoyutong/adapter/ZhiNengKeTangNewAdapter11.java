/*
 * A RecyclerView adapter that shows one row per stage item in the list it is given.
 * onCreateViewHolder inflates item_kecheng_listnew11 and wraps it in a ViewHolder, whose
 * constructor binds the nested RecyclerView and name TextView through ButterKnife. getItemCount
 * takes the number of rows from the list. setOnItemClickListener only stores a callback.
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
import com.weltedor.guoyutong.bean.ZhiNengListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ZhiNengKeTangNewAdapter11 extends RecyclerView.Adapter<ZhiNengKeTangNewAdapter11.ViewHolder> {
    OnItemClickListener itemClickListener;
    private Context context;
    /**
     * This is the caller's list reference and is not copied. Later edits to it are seen on the
     * next size or bind query once the RecyclerView is notified.
     */
    private List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list;

    public ZhiNengKeTangNewAdapter11(Context context, List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's root layout params resolve against the RecyclerView.
        // attachToRoot is false because RecyclerView attaches the view itself, and attaching twice
        // would throw.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kecheng_listnew11, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


    }

    @Override
    public int getItemCount() {
        // The list must be non-null. A null list throws here on the first layout pass.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     * ButterKnife.bind fills the annotated fields through the matching ViewHolder_ViewBinding,
     * which throws if an id is absent from item_kecheng_listnew11.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_unit_rv)
        RecyclerView itemUnitRv;
        @BindView(R.id.item_unit_right_name_tv)
        TextView itemUnitRightNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
