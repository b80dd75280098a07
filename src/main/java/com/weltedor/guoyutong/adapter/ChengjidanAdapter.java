/*
 * Lists score entries in a RecyclerView, one row per element of the list passed in. Rows are
 * inflated from a fixed layout, and ButterKnife attaches each holder's views when the holder is
 * created. Each bind writes the entry's sentence, other sentence and score into the holder's three
 * text views. The list is kept by reference and supplies the item count.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuChengjidanBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ChengjidanAdapter extends RecyclerView.Adapter<ChengjidanAdapter.ViewHolder> {
    private Context context;
    private List<KouYuChengjidanBean.DataBean.ItemScoreBean> list;
    OnItemClickListener itemClickListener;

    public ChengjidanAdapter(Context context, List<KouYuChengjidanBean.DataBean.ItemScoreBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chengjidan_a, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoundingParams params = new RoundingParams();
        params.setCornersRadii(20, 0, 0, 20);
        GenericDraweeHierarchy build = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        build.setRoundingParams(params);
        // The sentence is passed as it is. The other two values go through string concatenation,
        // which turns a numeric score into a CharSequence and so avoids setText(int), which would
        // read the number as a string resource id.
        holder.itemChengjidanTitile.setText(list.get(position).getSentence());
        holder.itemChengjidanQita.setText("" + list.get(position).getOtherSentence());
        holder.itemChengjidanFenshu.setText("" + list.get(position).getScore());


    }

    @Override
    public int getItemCount() {
        // The list must not be null; its current size is the row count.
        return list.size();
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_chengjidan_titile)
        TextView itemChengjidanTitile;
        @BindView(R.id.item_chengjidan_qita)
        TextView itemChengjidanQita;
        @BindView(R.id.item_chengjidan_fenshu)
        TextView itemChengjidanFenshu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
