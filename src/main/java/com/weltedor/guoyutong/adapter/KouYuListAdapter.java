/*
 * Lists course records in a RecyclerView. Each row shows the course image loaded by URI, the
 * course title and the title of the first language entry. A tap on the row goes to one
 * OnItemClickListener with the row position. The ViewHolder's views are bound through ButterKnife
 * when it is created, and setOnItemClickListener must be called before any row is tapped.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

/**
 * 口语页面课程列表数据
 */
public class KouYuListAdapter extends RecyclerView.Adapter<KouYuListAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference; its size is the item count, so it must not be null.
     */
    private List<KouYuListBean.DataBean.RecordListBean> list;
    OnItemClickListener itemClickListener;

    public KouYuListAdapter(Context context, List<KouYuListBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    /*/** 绑定viewholder和item布局文件
     * @param parent
     * @param viewType
     * @return
     */
    public KouYuListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches it.
        KouYuListAdapter.ViewHolder holder = new KouYuListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_my, parent, false));
        return holder;
    }

    /**
     * 绑定布局文件控件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(KouYuListAdapter.ViewHolder holder, final int position) {
        // Every record must have a non-null language list. Only the first entry's title is shown,
        // and an empty list clears that view.
        holder.sdvImg.setImageURI(list.get(position).getCourseImg());
        holder.tvCourseTitle.setText(list.get(position).getCourseTitle());
        if (list.get(position).getLanguage().size()>0){
            holder.itemMyClassContent.setText(list.get(position).getLanguage().get(0).getCourseTitle());

        } else {
            holder.itemMyClassContent.setText("");
        }
        // The click reports the position captured at this bind, and it fails if no listener was
        // set.
        holder.itemMyClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the item view, so they are ready
     * before onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_class_content)
        TextView itemMyClassContent;
        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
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
