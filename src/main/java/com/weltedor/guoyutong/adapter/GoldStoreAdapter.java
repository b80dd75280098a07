/*
 * Shows store goods as rows with a cover image rounded on the left, a name and a price label, and
 * forwards row clicks with their position. onCreateViewHolder inflates the row, ButterKnife binds
 * the holder's fields, and onBindViewHolder builds a new Fresco hierarchy for the image and fills
 * the text from the item at that position.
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
import com.weltedor.guoyutong.bean.JinBiStoreBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class GoldStoreAdapter extends RecyclerView.Adapter<GoldStoreAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener itemClickListener;
    /**
     * The list is held by reference from the constructor, and its size sets the row count.
     */
    private List<JinBiStoreBean.DataBean.GoodsBean> list;

    public GoldStoreAdapter(Context context, List<JinBiStoreBean.DataBean.GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gold_store, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        RoundingParams params = new RoundingParams();
        // The arguments run top-left, top-right, bottom-right, bottom-left, so only the left side
        // gets radius 20.
        params.setCornersRadii(20, 0, 0, 20);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .build();
        // The rounding is applied to the new hierarchy before it replaces the view's old one.
        hierarchy.setRoundingParams(params);
        viewHolder.itemGoldStoreImg.setImageURI(list.get(position).getCourseImg());
        viewHolder.itemGoldStoreImg.setHierarchy(hierarchy);
        viewHolder.itemGoldStoreName.setText(list.get(position).getCourseName());
        // The fixed suffix is appended to the amount, so an amount of 50 shows as 50 followed by
        // that suffix.
        viewHolder.itemGoldStorePrice.setText(list.get(position).getAmount()+"金币");


        viewHolder.itemGoldStoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reports the bind-time position and calls the listener unchecked, so
                // setOnItemClickListener has to run before the first click.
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

        @BindView(R.id.item_gold_store_img)
        SimpleDraweeView itemGoldStoreImg;
        @BindView(R.id.item_gold_store_name)
        TextView itemGoldStoreName;
        @BindView(R.id.item_gold_store_price)
        TextView itemGoldStorePrice;
        @BindView(R.id.item_gold_store_ll)
        LinearLayout itemGoldStoreLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
