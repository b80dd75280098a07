/*
 * Lists XuFeiListBean.DataBean entries as purchase options, one row per entry with its price, its
 * term description and a buy button. Rows are inflated from item_xuan_taocan. onBindViewHolder
 * fills the two texts and wires the button to the listener from setOnItemClickListener, passing
 * the tapped view and the row position.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.XuFeiListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class XuanTaoCanAdapter extends RecyclerView.Adapter<XuanTaoCanAdapter.ViewHolder> {
    private Context context;
    private List<XuFeiListBean.DataBean> list;
    OnItemClickListener itemClickListener;
    public XuanTaoCanAdapter(Context context, List<XuFeiListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XuanTaoCanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XuanTaoCanAdapter.ViewHolder viewHolder=new XuanTaoCanAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_taocan,parent,false));
     return viewHolder;
    }

    @Override
    public void onBindViewHolder( XuanTaoCanAdapter.ViewHolder holder,final int position) {
        // Concatenating with "" turns the price and the term into text, so a null value shows as
        // the word null instead of throwing.
        holder.tvPriceOne.setText(""+list.get(position).getPrice());
        holder.tvOneMonth.setText(""+list.get(position).getTermDesc());
        // Only the buy button is clickable. Each bind captures that bind's position, and a tap
        // with no listener set throws NullPointerException.
        holder.btnBuyOne.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.tv_one_month)
        TextView tvOneMonth;
        @BindView(R.id.btn_buy_one)
        Button btnBuyOne;


        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * This must be called before any buy button is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }
}
