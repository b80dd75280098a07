/*
 * Shows course records as rows with a cover image, a course name and a course type, and reports
 * row clicks to a listener. onCreateViewHolder inflates the row layout, the ViewHolder binds its
 * fields through ButterKnife, and onBindViewHolder fills them from the record at each position.
 * The adapter holds the caller's list itself, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MyClassListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DoneClassAdapter extends RecyclerView.Adapter<DoneClassAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener itemClickListener;
    /**
     * The constructor always replaces this empty list with its argument, so getItemCount reads the
     * caller's list.
     */
    List<MyClassListBean.DataBean.RecordListBean> list = new ArrayList<>();

    public DoneClassAdapter(Context context, List<MyClassListBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the actual attach to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_done_class, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Fresco's setCornersRadii takes top-left, top-right, bottom-right and bottom-left, so
        // only the two left corners are rounded, each with radius 20.
        RoundingParams params = new RoundingParams();
        params.setCornersRadii(20, 0, 0, 20);
        // A fresh hierarchy is built on every bind and replaces the one the recycled view held
        // before.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .build();

        viewHolder.itemGwanchengImg.setImageURI(list.get(position).getCourseImg());
        // The rounding is set on the hierarchy before it is attached, so the corners take effect
        // when setHierarchy runs.
        hierarchy.setRoundingParams(params);
        viewHolder.itemGwanchengImg.setHierarchy(hierarchy);

        // Concatenating with an empty string turns any value into text, and a null value shows as
        // the word null.
        viewHolder.itemWanchengName.setText("" + list.get(position).getCourseName());
        viewHolder.itemWanchengPrice.setText("" + list.get(position).getCourseType());

        viewHolder.itemWanchengLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and setOnItemClickListener must have been
                // called before any row is clicked, since the listener is called without a check.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_gwancheng_img)
        SimpleDraweeView itemGwanchengImg;
        @BindView(R.id.item_wancheng_name)
        TextView itemWanchengName;
        @BindView(R.id.item_wancheng_price)
        TextView itemWanchengPrice;
        @BindView(R.id.item_wancheng_ll)
        LinearLayout itemWanchengLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
