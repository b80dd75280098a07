/*
 * Shows a list of article records in a RecyclerView, one item_study_artical row per record, with
 * image, title, content, release time, visit count and share count. onCreateViewHolder inflates a
 * row, and the ViewHolder fills its view fields through ButterKnife.bind. onBindViewHolder then
 * copies the record at the bound position into those views. A click on the row's LinearLayout goes
 * to itemClickListener with the position, so setOnItemClickListener should be called before rows
 * can be clicked. The list is stored without copying, so later changes to it appear only after the
 * adapter is notified.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.weltedor.guoyutong.bean.YouJiaoBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class YouJiaoAdapter extends RecyclerView.Adapter<YouJiaoAdapter.ViewHolder> {
    private Context context;
    private List<YouJiaoBean.DataBean.RecordListBean> list;

    public YouJiaoAdapter(Context context, List<YouJiaoBean.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent gives the row its layout params, and attachToRoot false leaves adding
        // the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_artical,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // setImageURI takes the URL string, and the drawee view loads the image without blocking
        // binding.
        viewHolder.itemYouJiaoImg.setImageURI(list.get(i).getImgUrl());
        viewHolder.itemYouJiaoTitile.setText(list.get(i).getTitle());
        viewHolder.itemYouJiaoContent.setText(list.get(i).getContent());
        viewHolder.itemYouJiaoTimes.setText(list.get(i).getRelaseTime());
        viewHolder.itemYouJiaoLookeNum.setText(list.get(i).getVisitCount());
        viewHolder.itemYouJiaoShareNum.setText(list.get(i).getShareCount());
        // A new listener is attached on each bind, so a recycled row replaces the one it had
        // before. The click reports the position captured when the row was bound.
        viewHolder.itemYouJiaoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so a listener set after binding still
                // receives clicks.
                itemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the stored list, so an empty list shows no rows.
        return list.size();
    }
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener (OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_you_jiao_titile)
        TextView itemYouJiaoTitile;
        @BindView(R.id.item_you_jiao_content)
        TextView itemYouJiaoContent;
        @BindView(R.id.item_you_jiao_img)
        SimpleDraweeView itemYouJiaoImg;
        @BindView(R.id.item_you_jiao_ll)
        LinearLayout itemYouJiaoLl;
        @BindView(R.id.item_you_jiao_times)
        TextView itemYouJiaoTimes;
        @BindView(R.id.item_you_jiao_looke_num)
        TextView itemYouJiaoLookeNum;
        @BindView(R.id.item_you_jiao_share_num)
        TextView itemYouJiaoShareNum;
        /**
         * bind must follow super so the view fields are set before onBindViewHolder uses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
