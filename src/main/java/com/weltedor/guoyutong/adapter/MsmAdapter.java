/*
 * Shows MsgOneBean records in a RecyclerView, one row per record, inflated from item_msm. Each
 * bind writes the record's content into the name view and its creation time into the time view,
 * and hides the point view. Only the row container takes taps, which go to an OnItemClickListener
 * with the row position. The caller owns the list, which is read at bind time and sized in
 * getItemCount.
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
import com.weltedor.guoyutong.bean.MsgOneBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class MsmAdapter extends RecyclerView.Adapter<MsmAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is stored by reference, so the caller's edits appear after it notifies the adapter.
     */
    private List<MsgOneBean.DataBean> list;
    public MsmAdapter(Context context, List<MsgOneBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MsmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, with parent supplying the
        // layout params.
        return new MsmAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msm, parent, false));
    }

    @Override
    public void onBindViewHolder(final MsmAdapter.ViewHolder holder, final int position) {
        // The name view shows the record's content, not a name. The time text is shown as
        // returned, with no formatting here.
        holder.itemMsmName.setText(list.get(position).getContent());
        holder.itemMsmTime.setText(list.get(position).getCreateTime());
        // Hidden on every bind with no condition, so a reused row never shows the point view.
        holder.itemMsmPoint.setVisibility(View.GONE);

        // The listener is invoked without a null check, so setOnItemClickListener must be called
        // before taps arrive. position is the value captured at bind time.
        holder.itemMsmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here; an empty list shows no rows.
        return list.size();
    }

    /**
     * Fields are package-visible for the binding class in this package, which ButterKnife.bind
     * runs from the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msm_img)
        ImageView itemMsmImg;
        @BindView(R.id.item_msm_name)
        TextView itemMsmName;
        @BindView(R.id.item_msm_time)
        TextView itemMsmTime;
        @BindView(R.id.item_msm_point)
        TextView itemMsmPoint;
        @BindView(R.id.item_msm_ll)
        LinearLayout itemMsmLl;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener is shared by all rows and receives only row-container taps.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
