/*
 * Displays answer options as image rows in a RecyclerView, one item_tingli_xuantu row per option
 * from the given list. Each bind loads the option content as an image and shows or hides a second
 * image according to the option's select flag. Taps on the row's frame layout go to the listener
 * set through setOnItemClickListener, together with the bound position. The adapter only reads the
 * flags on bind, so a changed flag in the list shows only after that row is rebound.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class TingLIXuanTuAdapter extends RecyclerView.Adapter<TingLIXuanTuAdapter.ViewHolder> {
    OnItemClickListener itemClickListener;
    private List<ReShenTIListBean.DataBean.OptionsBean> list;
    private Context context;

    public TingLIXuanTuAdapter(Context mContext, List<ReShenTIListBean.DataBean.OptionsBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public TingLIXuanTuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TingLIXuanTuAdapter.ViewHolder holder = new TingLIXuanTuAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tingli_xuantu, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TingLIXuanTuAdapter.ViewHolder holder, int position) {
        GlideUtil.ShowImage(context, list.get(position).getOptionContent(), holder.itemTingliXuantuImg);
        // Only the value 1 hides the second image, and any other value, such as 0, leaves it
        // visible. Both branches set visibility because a recycled holder keeps the previous row's
        // state.
        if (list.get(position).getIsselect() == 1) {
            holder.itemTingliXuantuImg2.setVisibility(View.GONE);
        } else {
            holder.itemTingliXuantuImg2.setVisibility(View.VISIBLE);
        }

        holder.itemTingliXuantull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //声明自己item的属性、以便给布局填充内容
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tingli_xuantu_img)
        ImageView itemTingliXuantuImg;
        @BindView(R.id.item_tingli_xuantu_img2)
        ImageView itemTingliXuantuImg2;
        @BindView(R.id.item_tingli_xuantu_ll)
        FrameLayout itemTingliXuantull;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
