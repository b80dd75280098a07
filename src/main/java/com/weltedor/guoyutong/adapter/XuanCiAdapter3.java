/*
 * Lists XuanCiTextBean1 items as tappable tiles in a RecyclerView, showing an item's second
 * contents only when it is marked selected. Rows are inflated from item_xuan_ci2. onBindViewHolder
 * hides the first text view and styles the second. A tap passes the view and the row position to
 * the listener given through setOnItemClickListener, which must be set before any tap.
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
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class XuanCiAdapter3 extends RecyclerView.Adapter<XuanCiAdapter3.ViewHolder> {
    private Context context;
    private List<XuanCiTextBean1> list;
    OnItemClickListener itemClickListener;
    public XuanCiAdapter3(Context context, List<XuanCiTextBean1> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XuanCiAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XuanCiAdapter3.ViewHolder viewHolder=new XuanCiAdapter3.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_ci2,parent,false));
     return viewHolder;
    }

    @Override
    public void onBindViewHolder( XuanCiAdapter3.ViewHolder holder, final int position) {
        // The first view is hidden on every bind, so only itemXuanCiTv2 shows. Setting it VISIBLE
        // on every bind keeps a reused holder from carrying over another state.
        holder.itemXuanCiTv.setVisibility(View.GONE);
        holder.itemXuanCiTv2.setText(list.get(position).getContents());
        holder.itemXuanCiTv2.setVisibility(View.VISIBLE);
        // Only getIsselect() == 1 counts as selected, which gives a blue background, white text
        // and getContents2. Any other value gives the grey tile with three spaces as its text.
        if(list.get(position).getIsselect()==1){
            holder.itemXuanCiTv2.setBackgroundResource(R.drawable.back_conner_8_bule);
            holder.itemXuanCiTv2.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemXuanCiTv2.setText(list.get(position).getContents2());
        }else {
            holder.itemXuanCiTv2.setBackgroundResource(R.drawable.back_conner_8_hui3);
            holder.itemXuanCiTv2.setTextColor(context.getResources().getColor(R.color.color_9b9b));
            holder.itemXuanCiTv2.setText("   ");
        }

        // Each bind replaces the click listener, and the new one reports the position this bind
        // received. A tap before a listener is set throws NullPointerException.
        holder.itemXuanCiTv2.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.item_xuan_ci_tv)
        TextView itemXuanCiTv;
        @BindView(R.id.item_xuan_ci_tv2)
        TextView itemXuanCiTv2;



        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener=itemClickListener;
    }
}
