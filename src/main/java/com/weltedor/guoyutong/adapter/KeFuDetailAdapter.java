/*
 * Shows a conversation as a list, one message per row, inflated from item_msm_detail. Every row
 * contains both a left and a right message layout. onBindViewHolder shows exactly one of them,
 * chosen by the message type, and writes the content into that side's text view.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MsgListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class KeFuDetailAdapter extends RecyclerView.Adapter<KeFuDetailAdapter.ViewHolder> {

    private Context context;
    private List<MsgListBean.DataBean> list;
    OnItemClickListener itemClickListener;

    public KeFuDetailAdapter(Context context, List<MsgListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_msm_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String msgType;
        // A null type is replaced with "2" before the comparison, so equals is never called on
        // null and such messages take the left branch.
        if(list.get(position).getMsgType()==null){
            msgType="2";
        }else {
            msgType=list.get(position).getMsgType();
        }
        // type "2" (or missing) goes on the left, everything else on the right
        if (msgType.equals("2")) {
            // Both containers are set on every bind because rows are recycled; setting only one
            // would let a reused row keep the other side visible from its earlier message.
            holder.itemMsgLeftLl.setVisibility(View.VISIBLE);
            holder.itemMsgRightLl.setVisibility(View.GONE);
            // Only the visible side's text is updated; the hidden side keeps whatever text it had
            // from an earlier binding, which is harmless while it stays GONE.
            holder.itemMsgLeftTv.setText(list.get(position).getContent());
        } else {
            holder.itemMsgLeftLl.setVisibility(View.GONE);
            holder.itemMsgRightLl.setVisibility(View.VISIBLE);
            holder.itemMsgRightTv.setText(list.get(position).getContent());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_left_img)
        ImageView itemMsgLeftImg;
        @BindView(R.id.item_msg_left_tv)
        TextView itemMsgLeftTv;
        @BindView(R.id.item_msg_left_ll)
        LinearLayout itemMsgLeftLl;
        @BindView(R.id.item_msg_right_tv)
        TextView itemMsgRightTv;
        @BindView(R.id.item_msg_right_img)
        ImageView itemMsgRightImg;
        @BindView(R.id.item_msg_right_ll)
        LinearLayout itemMsgRightLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
