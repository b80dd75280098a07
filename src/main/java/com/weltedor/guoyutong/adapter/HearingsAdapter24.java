/*
 * Shows one question's answer options as cells, inflated from item_xuan_ci224, and
 * HearingsAdapter4 nests it as the inner four-column grid of each question row. onBindViewHolder
 * styles each cell from three integers on the option. When showright is 1, results are revealed:
 * the correct option is green, a selected wrong option gets a red outline, and the others use the
 * plain white style. Otherwise only the selection shows, blue for selected and plain for
 * unselected. A tap sends the cell view and its position to the listener set through
 * setOnItemClickListener, which has to be set before any tap.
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
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class HearingsAdapter24 extends RecyclerView.Adapter<HearingsAdapter24.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so select or showright flags the caller changes on these option objects
     * appear on the next rebind.
     */
    private List<TingLiListBaen.DataBean.QuestionBean.OptionBean> list;
    OnItemClickListener itemClickListener;


    public HearingsAdapter24(Context context, List<TingLiListBaen.DataBean.QuestionBean.OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_xuan_ci224, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // showright equal to 1 means answer-reveal mode; any other value uses only the selection
        // styles in the outer else branch.
        if (list.get(position).getShowright() == 1) {
            // An option is the correct one when its isright value equals its own indexNo; for
            // example, isright 3 marks the option with indexNo 3 green whether or not it was
            // chosen.
            if (list.get(position).getIsright() == list.get(position).getIndexNo()) {//正确答案
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_100_green);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.white));
            } else if (list.get(position).getSelelct() == 1 && list.get(position).getIsright() != list.get(position).getIndexNo()) {//错误答案
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_100_red_line);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            } else {
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_100_white2);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            }
        } else {
            // Background and text colour are both set in each branch because a recycled cell may
            // still carry a previous option's colours.
            if (list.get(position).getSelelct() == 1) {//选中
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_100_blue_them);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.white));
            } else if (list.get(position).getSelelct() == 0) {
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_100_white2);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            }
        }
        // Concatenating with an empty string makes the displayed value a String whatever type
        // getContent returns.
        holder.itemXuanCiTv.setText(list.get(position).getContent() + "");
        holder.itemXuanCiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position from this bind call; HearingsAdapter4 forwards it as the
                // option index within the question.
                itemClickListener.onItemClick(view, position);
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
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
