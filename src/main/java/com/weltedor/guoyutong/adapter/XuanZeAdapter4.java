/*
 * Shows the options of a ReShenTIListBean question as choice buttons built from
 * item_tingli_xuanze4, one per OptionsBean. onBindViewHolder writes the option text, picks the
 * background from the bean's selection flag and hooks the button to the listener from
 * setOnItemClickListener. The caller marks a choice by changing getIsselect and rebinding, because
 * the adapter keeps no selection of its own.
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

public class XuanZeAdapter4 extends RecyclerView.Adapter<XuanZeAdapter4.ViewHolder> {
    private Context context;
    private List<ReShenTIListBean.DataBean.OptionsBean> list;
    OnItemClickListener itemClickListener;
    public XuanZeAdapter4(Context context, List<ReShenTIListBean.DataBean.OptionsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XuanZeAdapter4.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XuanZeAdapter4.ViewHolder viewHolder=new XuanZeAdapter4.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tingli_xuanze4,parent,false));
     return viewHolder;
    }

    @Override
    public void onBindViewHolder( XuanZeAdapter4.ViewHolder holder, final int position) {
        holder.itemTingliXuanzeBtn.setText(list.get(position).getOptionContent());
        // Only getIsselect() == 1 gets back_conner_8_xuanze_btn2, and every other value gets
        // back_conner_8_xuanze_btn. Setting a background in both branches resets reused holders.
        if(list.get(position).getIsselect()==1){
            holder.itemTingliXuanzeBtn.setBackgroundResource(R.drawable.back_conner_8_xuanze_btn2);
        }else {
            holder.itemTingliXuanzeBtn.setBackgroundResource(R.drawable.back_conner_8_xuanze_btn);
        }
        // The listener is replaced on each bind and reports the position from that bind. It
        // requires setOnItemClickListener to have been called first, or the tap throws
        // NullPointerException.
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
