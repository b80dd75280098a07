/*
 * Renders a ranking list of records through BaseQuickAdapter, one item_rv_kouyu_rank row per
 * record, showing rank number, nickname, finish time, composite score, avatar and like count. The
 * like icon follows the record's like flag. A liked record shows the active icon and ignores taps.
 * An unliked one switches to the active icon when tapped and passes the tap on to the adapter's
 * item-child click listener.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuBean;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.List;

public class RanListAdapter extends BaseQuickAdapter<KouYuBean.RecordListBean, BaseViewHolder> {

    public RanListAdapter(Context context, List<KouYuBean.RecordListBean> mData) {
        super(R.layout.item_rv_kouyu_rank, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, KouYuBean.RecordListBean item) {
        // Rank is the layout position plus one, so the first row shows 1; addOnClickListener
        // registers iv_like as a child-click view.
        helper.setText(R.id.tv_number, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name,item.getNikeName())
                .setText(R.id.tv_time, item.getFinishTime())
                .setText(R.id.tv_fenshu, String.valueOf(item.getCompositeScore()))
                .addOnClickListener(R.id.iv_like);

        SimpleDraweeView draweeView = helper.getView(R.id.sdv_avatar);
        draweeView.setImageURI(item.getHeaderImg());

        //点赞
        helper.setText(R.id.tv_num, item.getLikeCount() + "");
        ImageView likeView = helper.getView(R.id.iv_like);
        if (item.isLike()) {
            GlideUtil.ShowImage(mContext, R.mipmap.list_ico_like_act, likeView);
            // already liked, clicks do nothing
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            GlideUtil.ShowImage(mContext, R.mipmap.list_ico_like_dis, likeView);
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon changes before the listener runs, but the record's like flag is not
                    // touched here, so a later rebind draws the icon from whatever isLike then
                    // returns.
                    GlideUtil.ShowImage(mContext, R.mipmap.list_ico_like_act, likeView);
                    getOnItemChildClickListener().onItemChildClick(RanListAdapter.this, likeView, helper.getLayoutPosition());
                }
            });
        }


    }

}
