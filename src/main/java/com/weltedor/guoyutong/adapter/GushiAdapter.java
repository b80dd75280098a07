/*
 * Shows sentences as rows of plain text and reports a click on a row's container with that row's
 * position. onCreateViewHolder inflates the row, ButterKnife binds the holder's fields, and
 * onBindViewHolder sets the text. The sentence list is the caller's own object, read on every bind
 * and count.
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

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.YouJiaoDetailBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.OnItemClickListener2;

import java.util.List;

public class GushiAdapter extends RecyclerView.Adapter<GushiAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;
    /**
     * This is held by reference, so getItemCount and binding always see the caller's current
     * contents.
     */
    private List<YouJiaoDetailBean.DataBean.PreschoolEduSentenceDTOsBean> list;

    public GushiAdapter(Context context, List<YouJiaoDetailBean.DataBean.PreschoolEduSentenceDTOsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false supplies layout params without attaching,
        // which RecyclerView does itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_gushi, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        // Concatenating with an empty string makes the value text, so a null content shows as
        // null.
        viewHolder.itemGushiContent.setText(""+list.get(position).getContent());


        viewHolder.itemGushiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, and the listener must be set before
                // the first click.
                itemClickListener.onItemClick(v,position);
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

        @BindView(R.id.item_gushi_content)
        TextView itemGushiContent;
        @BindView(R.id.item_gushi_ll)
        LinearLayout itemGushiLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
