/*
 * Shows article-detail records as rows from item_artical_details, each with a title and an image,
 * in a RecyclerView. The ViewHolder is filled through ButterKnife.bind. A click on a row's
 * RelativeLayout sends the view and the bound position to itemClickListener, which is set through
 * setOnItemClickListener. The list is stored by reference, and getItemCount follows its current
 * size.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.YueWenZbean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class YueWenDetailAdapter extends RecyclerView.Adapter<YueWenDetailAdapter.ViewHolder> {
    private Context context;
    private List<YueWenZbean.DataBean.RecordListBean> list;

    public YueWenDetailAdapter(Context context, List<YueWenZbean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_artical_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Log.e("======",""+list.get(i).getArticleTitle());
        // Concatenating with an empty string means a null title shows as the text "null" rather
        // than passing null to setText.
        viewHolder.tvDetailsTitle.setText(""+list.get(i).getArticleTitle());
        viewHolder.sdvDetailsImg.setImageURI(list.get(i).getImgUrl());
        viewHolder.sdvDetailsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time. The index is the position captured when
                // this row was bound.
                itemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener (OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_details_title)
        TextView tvDetailsTitle;
        @BindView(R.id.sdv_details_img)
        SimpleDraweeView sdvDetailsImg;
        @BindView(R.id.sdv_details_ll)
        RelativeLayout sdvDetailsLl;

        /**
         * ButterKnife.bind runs after super and fills the three fields before any bind call reads
         * them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
