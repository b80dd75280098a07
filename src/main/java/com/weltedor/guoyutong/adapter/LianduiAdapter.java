/*
 * Lists ranking entries in a RecyclerView, one row per entry, showing the avatar, ranking,
 * nickname and best score. The holder's views are bound through ButterKnife when it is created,
 * and all four are rewritten on every bind.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.LianduiIndexBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class LianduiAdapter extends RecyclerView.Adapter<LianduiAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference; it must not be null, since its size is the item count.
     */
    private List<LianduiIndexBean.DataBean.Top10Bean> list;
    OnItemClickListener  itemClickListener;

    public LianduiAdapter(Context context, List<LianduiIndexBean.DataBean.Top10Bean> list) {
        this.context = context;
        this.list = list;
    }

    /*/** 绑定viewholder和item布局文件
     * @param parent
     * @param viewType
     * @return
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_challenge, parent, false));
        return holder;
    }

    /** 绑定布局文件控件
     *
     * @param holder
     * @param position
     */
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The header value is passed as a string built by concatenation, so a null header becomes
        // the text "null".
        GlideUtil.ShowCircleImg(MyApplication.getInstance(),""+list.get(position).getHeader(),holder.sdvIcon);
        // The rank comes from the entry's ranking field, not the row position; concatenation turns
        // any null value here into "null".
        holder.tvNumber.setText(""+list.get(position).getRanking());
        holder.tvUsername.setText(""+list.get(position).getNikeName());
        holder.defen.setText(""+list.get(position).getMaxScore());

    }

    /* 总个数
     * @return
     */
    public int getItemCount() {
        return list.size();
    }



    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before
     * onBindViewHolder runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.defen)
        TextView defen;
        @BindView(R.id.sdv_icon)
        ImageView sdvIcon;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
