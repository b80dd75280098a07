/*
 * Shows course records in a RecyclerView, one card per record with a rounded image, a title, a
 * type text and a finish status. onCreateViewHolder inflates the card layout, and the holder binds
 * its views through ButterKnife. onBindViewHolder copies one record's fields into those views and
 * routes taps on the card to the shared listener. The record list is kept by reference and its
 * size is the item count, so a caller that changes the list must notify the adapter.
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

import java.util.List;

public class MyClassListAdapter extends RecyclerView.Adapter<MyClassListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This listener is shared by every card's click handler. It must be set through
     * setOnItemClickListener before any card is tapped, because onClick calls it without a null
     * check.
     */
    OnItemClickListener itemClickListener;
    private List<MyClassListBean.DataBean.RecordListBean> list;

    public MyClassListAdapter(Context mContext, List<MyClassListBean.DataBean.RecordListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public MyClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params from the XML are kept.
        return new MyClassListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_my, parent, false));
    }

    @Override
    public void onBindViewHolder(MyClassListAdapter.ViewHolder holder, final int position) {
        holder.sdvImg.setImageURI(list.get(position).getCourseImg());
        // Radii are given clockwise from the top-left corner, so 20, 0, 0, 20 rounds only the two
        // left corners of the image.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20, 0, 0, 20);
        // A fresh hierarchy with builder defaults and only the left-corner rounding replaces the
        // view's current one on every bind.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                .build();
        hierarchy.setRoundingParams(roundingParams);
//        圆角结束
        holder.sdvImg.setHierarchy(hierarchy);
        holder.tvCourseTitle.setText(list.get(position).getCourseName());
        holder.itemMyClassContent.setText(list.get(position).getCourseType());
        holder.itemMyClassYiwancheng.setText(list.get(position).getFinishFlag());
        holder.itemMyClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped card view and the position captured when this
                // row was bound.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.item_my_class_content)
        TextView itemMyClassContent;
        @BindView(R.id.item_my_class_yiwancheng)
        TextView itemMyClassYiwancheng;
        @BindView(R.id.item_my_class_ll)
        LinearLayout itemMyClassLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
