/*
 * Shows the options of a ReShenTIListBean question as choice buttons in a RecyclerView and
 * highlights the options marked selected. Rows come from item_tingli_xuanze_yuan. onBindViewHolder
 * sets each option's text and background, and a tap reports the view and the position to the
 * listener from setOnItemClickListener. Selection is read from the beans, so the caller changes
 * getIsselect and rebinds to move the highlight.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class XuanZeAdapter2 extends RecyclerView.Adapter<XuanZeAdapter2.ViewHolder> {
    private Context context;
    private List<ReShenTIListBean.DataBean.OptionsBean> list;
    OnItemClickListener itemClickListener;
    public XuanZeAdapter2(Context context, List<ReShenTIListBean.DataBean.OptionsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XuanZeAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XuanZeAdapter2.ViewHolder viewHolder=new XuanZeAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tingli_xuanze_yuan,parent,false));
     return viewHolder;
    }

    @Override
    public void onBindViewHolder( XuanZeAdapter2.ViewHolder holder, final int position) {
        holder.itemTingliXuanzeBtn.setText(list.get(position).getOptionContent());
        // Only the value 1 counts as selected, and 0 or any other number gets the plain
        // background. Both branches set a background, so a reused holder never keeps an old
        // highlight.
        if(list.get(position).getIsselect()==1){
            holder.itemTingliXuanzeBtn.setBackgroundResource(R.drawable.blue_conner_45_xuanze_btn);
        }else {
            holder.itemTingliXuanzeBtn.setBackgroundResource(R.drawable.back_conner_45_xuanze_btn);
        }
        // Each bind replaces the listener and captures this bind's position. A tap with no
        // listener set throws NullPointerException.
        holder.itemTingliXuanzeBtn.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tingli_xuanze_btn)
        Button itemTingliXuanzeBtn;
        @BindView(R.id.item_tingli_xuantze_ll)
        FrameLayout itemTingliXuantzeLl;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener=itemClickListener;
    }
}
