/*
 * Shows medal images from MinePageBean in a RecyclerView, one image per row, inflated from
 * item_mine_page_medal. Each bind loads the record's medal image URL through GlideUtil and makes
 * the image report taps with the row position to an OnItemClickListener. The list is the caller's
 * and is only read here. The structure mirrors MinePageAchievementAdapter, differing only in its
 * record type and image getter.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MinePageBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class MinePageMedalAdapter extends RecyclerView.Adapter<MinePageMedalAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is stored by reference, so later changes by the caller show once it notifies the
     * adapter.
     */
    private List<MinePageBean.DataBean.MedalsBean> list;
    public MinePageMedalAdapter(Context context, List<MinePageBean.DataBean.MedalsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MinePageMedalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds rows itself; parent is passed so layout
        // params apply.
        return new MinePageMedalAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_page_medal, parent, false));
    }

    @Override
    public void onBindViewHolder(final MinePageMedalAdapter.ViewHolder holder, final int position) {

        // Uses the plain GlideUtil image helper with the application instance as context.
        GlideUtil.ShowImage(MyApplication.getInstance(),list.get(position).getMedalImg(),holder.itemMinePageMedalImg);

        // The listener is called unconditionally, so setOnItemClickListener must run first.
        // position is fixed at bind time.
        holder.itemMinePageMedalImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor throws here; an empty list yields no rows.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mine_page_medal_img)
        ImageView itemMinePageMedalImg;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener is shared by every row.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
