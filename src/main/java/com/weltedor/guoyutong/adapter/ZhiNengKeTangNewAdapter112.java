/*
 * Builds the stage rows of a course list from a shared list of stage items. Each bind sets four
 * things from the item: a strip colour from its finish flag, up to three circular friend avatars
 * loaded through GlideUtil, the title text, and a row of four stars drawn by initStars from its
 * star level. Recycled holders keep the views from their last item. For that reason every bind
 * first resets visibility, star children and background before applying the new item. Taps on the
 * row layout go to the listener that setOnItemClickListener stored, together with the adapter
 * position.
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
import com.weltedor.guoyutong.bean.ZhiNengListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ZhiNengKeTangNewAdapter112 extends RecyclerView.Adapter<ZhiNengKeTangNewAdapter112.ViewHolder> {
    OnItemClickListener itemClickListener;
    private Context context;
    private List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list;

    public ZhiNengKeTangNewAdapter112(Context context, List<ZhiNengListBean.DataBean.UnitBean.ChapterBean.StageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kecheng_listnew112, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null finish flag and any value other than "1" both give the white0 strip. Only the
        // exact string "1" gives themBlue.
        if (list.get(position).getFinish() == null) {
            holder.itemUnitItemView.setBackgroundResource(R.color.white0);
        } else {
            if (list.get(position).getFinish().equals("1")) {
                holder.itemUnitItemView.setBackgroundResource(R.color.themBlue);
            } else {
                holder.itemUnitItemView.setBackgroundResource(R.color.white0);
            }
        }

        // All three avatars are hidden first. A recycled holder that showed three friends would
        // otherwise keep stale images for an item with fewer.
        holder.itemUnitItemImg1.setVisibility(View.GONE);
        holder.itemUnitItemImg2.setVisibility(View.GONE);
        holder.itemUnitItemImg3.setVisibility(View.GONE);
        // Only sizes 1, 2 and 3 show avatars. A size of 0, or more than 3, matches no branch and
        // leaves all three hidden. getFriends() must be non-null, because size() is called on it.
        if (list.get(position).getFriends().size()==1){
            holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
            // The "" + prefix turns the friend entry into a String before it is passed as the
            // image source. A null entry becomes the text "null".
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(0), holder.itemUnitItemImg1);
        }else if (list.get(position).getFriends().size()==2){
            holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
            holder.itemUnitItemImg2.setVisibility(View.VISIBLE);
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(0), holder.itemUnitItemImg1);
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(1), holder.itemUnitItemImg2);
        }else if (list.get(position).getFriends().size()==3){
            holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
            holder.itemUnitItemImg2.setVisibility(View.VISIBLE);
            holder.itemUnitItemImg3.setVisibility(View.VISIBLE);
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(0), holder.itemUnitItemImg1);
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(1), holder.itemUnitItemImg2);
            GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getFriends().get(2), holder.itemUnitItemImg3);
        }
        holder.itemUnitItemTv.setText(list.get(position).getTitle());
        // A fresh listener is set on every bind. It captures this bind's position, and a tap calls
        // itemClickListener directly. setOnItemClickListener must therefore run before the first
        // click.
        holder.itemUnitItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        // The star level is converted with Integer.valueOf and unboxed to the int that initStars
        // expects.
        initStars(holder, Integer.valueOf(list.get(position).getStarLevel()));
    }

    /**
     * 设置星星
     *
     * @param holder   要添加星星的条目
     * @param starNum3 点亮的星星数
     */
    private void initStars(ViewHolder holder, int starNum3) {
        // The old stars are cleared first. Without this, each rebind of a recycled holder would
        // append four more ImageViews.
        holder.startLl.removeAllViews();
        // i runs from 1 to 4, so exactly four stars are always added, lit while starNum3 >= i. For
        // example, starNum3 = 2 gives lit, lit, dim, dim. A value of 0 or less gives four dim
        // stars, and a value of 4 or more gives four lit stars.
        for (int i = 1; i < 5; i++) {
            if (starNum3 >= i) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.star_small);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels, so the 5 is not scaled by screen density.
                layoutParams.leftMargin = 5;
                holder.startLl.addView(imageView, layoutParams);
            } else if (starNum3 < i) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.star_smalldis);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 5;
                holder.startLl.addView(imageView, layoutParams);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null. The row count follows its current size.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each field matches an id in item_kecheng_listnew112. ButterKnife.bind fills them through the
     * matching ViewHolder_ViewBinding, which throws if any is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_unit_item_img1)
        ImageView itemUnitItemImg1;
        @BindView(R.id.item_unit_item_img2)
        ImageView itemUnitItemImg2;
        @BindView(R.id.item_unit_item_img3)
        ImageView itemUnitItemImg3;
        @BindView(R.id.item_unit_item_view)
        View itemUnitItemView;
        @BindView(R.id.item_unit_item_tv)
        TextView itemUnitItemTv;
        @BindView(R.id.start_ll)
        LinearLayout startLl;
        @BindView(R.id.item_unit_item_ll)
        LinearLayout itemUnitItemLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
