/*
 * Shows word options as tappable text boxes in item_xuan_ci rows, each with its getOptionContent
 * text. The selected option is drawn with the blue background and white text, and the others with
 * a grey background and grey text. A tap only reports the position to the OnItemClickListener.
 * This adapter reads isselect but never changes it, so the caller must update the list and notify
 * the adapter for a new selection to show.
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

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

//选词
public class XuanCiAdapter extends RecyclerView.Adapter<XuanCiAdapter.ViewHolder> {
    private Context context;
    private List<ReShenTIListBean.DataBean.OptionsBean> list;

    public XuanCiAdapter(Context context, List<ReShenTIListBean.DataBean.OptionsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_ci, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemXuanCiTv.setText(list.get(position).getOptionContent());
        //选中项颜色改变
        if (list.get(position).getIsselect() == 1) {
            holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_bule);
            holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_hui2);
            holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        }

        holder.itemXuanCiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bound position; it is read at tap time and must be set
                // before the first tap.
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_xuan_ci_tv)
        TextView itemXuanCiTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
