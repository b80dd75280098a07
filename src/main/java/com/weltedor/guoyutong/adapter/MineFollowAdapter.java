/*
 * Shows a list of followed-user records in a RecyclerView. Each row has an avatar, a nickname and
 * a follow button styled by the record's follow type. Rows are inflated from item_follow and bound
 * through the inner ViewHolder. The button and the row container both send taps, with the row
 * position, to a single OnItemClickListener, which distinguishes them by the view argument. The
 * list belongs to the caller and is read at bind time and sized in getItemCount. The binding logic
 * matches MineFansAdapter, differing only in its record type, layout and field names.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.weltedor.guoyutong.bean.MyGuanZhuListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class MineFollowAdapter extends RecyclerView.Adapter<MineFollowAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is stored by reference, so the caller's later edits show after it notifies the
     * adapter.
     */
    private List<MyGuanZhuListBean.DataBean.RecordListBean> list;
    public MineFollowAdapter(Context context, List<MyGuanZhuListBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MineFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // applies its layout params to the inflated row.
        return new MineFollowAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(final MineFollowAdapter.ViewHolder holder, final int position) {
        holder.itemFollowName.setText(list.get(position).getNikeName());
        // The avatar URL goes to GlideUtil's circle helper, using the application instance as the
        // context.
        GlideUtil.ShowCircleImg(MyApplication.getInstance(),list.get(position).getCustomerImg(),holder.itemFollowImg);
        // "1": not followed, "2": followed, "3": mutual follow
        String followType = list.get(position).getFollowType();
        // The constant-first equals tolerates a null follow type. A null or unknown value skips
        // every branch, leaving the button with the label and colors of whatever row last used
        // this view.
        if ("1".equals(followType)){
            // Type "1" uses white text on guanzhu_conner_sel. Types "2" and "3" share black text
            // on guanzhu_conner_no and change only the label.
            holder.itemFollowBtn.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.itemFollowBtn.setBackgroundResource(R.drawable.guanzhu_conner_sel);
            holder.itemFollowBtn.setText("关注");
        }else if ("2".equals(followType)){
            holder.itemFollowBtn.setText("已关注");
            holder.itemFollowBtn.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemFollowBtn.setBackgroundResource(R.drawable.guanzhu_conner_no);
        }else if ("3".equals(followType)){
            holder.itemFollowBtn.setText("相互关注");
            holder.itemFollowBtn.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemFollowBtn.setBackgroundResource(R.drawable.guanzhu_conner_no);
        }

        // itemClickListener is called unconditionally, so it must be set before taps arrive.
        // position is the value fixed when this row was bound.
        holder.itemFollowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        holder.itemFollowLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor throws here; an empty one yields zero rows.
        return list.size();
    }


    /**
     * Package-visible fields let the binding class in this package assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_follow_img)
        ImageView itemFollowImg;
        @BindView(R.id.item_follow_name)
        TextView itemFollowName;
        @BindView(R.id.item_follow_btn)
        TextView itemFollowBtn;
        @BindView(R.id.item_follow_ll)
        LinearLayout itemFollowLl;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single listener for all rows, receiving both button and row taps.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
