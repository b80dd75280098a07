/*
 * Shows a list of fans records in a RecyclerView. Each row has an avatar, a nickname and a follow
 * button whose label, text color and background depend on the record's follow type. Rows are
 * inflated from item_fans and bound through the inner ViewHolder. The button and the whole row
 * both report taps to a single OnItemClickListener along with the row position, so the caller
 * tells the two apart by the view it receives. The caller owns the list, which is read at bind
 * time and counted in getItemCount.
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
import com.weltedor.guoyutong.bean.MyFanslistBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class MineFansAdapter extends RecyclerView.Adapter<MineFansAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, stored by reference. Changes the caller makes to it appear
     * once the caller notifies the adapter.
     */
    private List<MyFanslistBean.DataBean.RecordListBean> list;
    public MineFansAdapter(Context context, List<MyFanslistBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MineFansAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params take effect, while
        // leaving RecyclerView to attach the row itself.
        return new MineFansAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(final MineFansAdapter.ViewHolder holder, final int position) {
        holder.itemFansName.setText(list.get(position).getNikeName());
        // The avatar URL is loaded through GlideUtil's circle helper, with the application
        // instance rather than the adapter's context.
        GlideUtil.ShowCircleImg(MyApplication.getInstance(),list.get(position).getCustomerImg(),holder.itemFansImg);
        // "1": not followed, "2": followed, "3": mutual follow
        String followType = list.get(position).getFollowType();
        // The constant comes first in the comparison, so a null follow type does not throw. A null
        // value, or any value other than "1", "2" or "3", matches no branch, and the button then
        // keeps whatever text and style the reused view already had.
        if ("1".equals(followType)){
            // Type "1" gets white text on guanzhu_conner_sel. Types "2" and "3" both get black
            // text on guanzhu_conner_no and differ only in the label.
            holder.itemFansBtn.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.itemFansBtn.setBackgroundResource(R.drawable.guanzhu_conner_sel);
            holder.itemFansBtn.setText("关注");
        }else if ("2".equals(followType)){
            holder.itemFansBtn.setText("已关注");
            holder.itemFansBtn.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemFansBtn.setBackgroundResource(R.drawable.guanzhu_conner_no);
        }else if ("3".equals(followType)){
            holder.itemFansBtn.setText("相互关注");
            holder.itemFansBtn.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemFansBtn.setBackgroundResource(R.drawable.guanzhu_conner_no);
        }

        // The listener is invoked with no null check, so setOnItemClickListener must be called
        // before any row can be tapped. The position passed is the one captured when this row was
        // bound.
        holder.itemFansBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        holder.itemFansLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so a null list passed to the constructor
        // throws here and an empty list shows no rows.
        return list.size();
    }

    /**
     * Fields are package-visible so the binding class in this package can assign them;
     * ButterKnife.bind fills them from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fans_img)
        ImageView itemFansImg;
        @BindView(R.id.item_fans_name)
        TextView itemFansName;
        @BindView(R.id.item_fans_btn)
        TextView itemFansBtn;
        @BindView(R.id.item_fans_ll)
        LinearLayout itemFansLl;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener is shared by every row and receives both button taps and row taps.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
