/*
 * Shows XuanCiTextBean1 entries in item_xuan_ci2 rows, each showing its getContents text followed
 * by a second, tappable text view on every row but the last. That second view shows getContents2
 * in the blue style when isselect is 1; otherwise it is a grey box holding only spaces. Taps on it
 * report the position to the OnItemClickListener. The caller changes isselect and notifies the
 * adapter for a change to show.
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
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

//选词
public class XuanCiAdapter1 extends RecyclerView.Adapter<XuanCiAdapter1.ViewHolder> {
    private Context context;
    private List<XuanCiTextBean1> list;

    public XuanCiAdapter1(Context context, List<XuanCiTextBean1> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_ci2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemXuanCiTv.setText(list.get(position).getContents());

        //末尾项不显示第二个 TextView
        if ((list.size() - 1) != position) {
            holder.itemXuanCiTv2.setVisibility(View.VISIBLE);
            //选中项颜色改变
            if (list.get(position).getIsselect() == 1) {
                holder.itemXuanCiTv2.setBackgroundResource(R.drawable.back_conner_8_bule);
                holder.itemXuanCiTv2.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemXuanCiTv2.setText(list.get(position).getContents2());
            } else {
                holder.itemXuanCiTv2.setBackgroundResource(R.drawable.back_conner_8_hui3);
                holder.itemXuanCiTv2.setTextColor(context.getResources().getColor(R.color.color_9b9b));
                // Placeholder spaces replace any getContents2 text left from a recycled row, so an
                // unselected box never shows that text.
                holder.itemXuanCiTv2.setText("   ");
            }
        } else {
            holder.itemXuanCiTv2.setVisibility(View.GONE);
        }


        // The listener is set on the last row too, but there the view is GONE and cannot be
        // tapped.
        holder.itemXuanCiTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is the one captured at bind; the listener is read at tap time and
                // must be set before the first tap.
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
        @BindView(R.id.item_xuan_ci_tv2)
        TextView itemXuanCiTv2;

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
