/*
 * Shows a question's answer options as a RecyclerView list, one text cell per option.
 * onBindViewHolder picks each cell's background and text colour from three integers on the option.
 * With showright at 1 it reveals results: the correct option is green, a selected wrong option
 * gets a red outline, and the rest stay plain. Otherwise a selected option is blue and an
 * unselected one is plain. Taps are passed with the row position to the listener given to
 * setOnItemClickListener, which has to be set before any cell can be tapped.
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

public class HearingsAdapter2 extends RecyclerView.Adapter<HearingsAdapter2.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so changes the caller makes to the options' flags show up
     * once the caller notifies the adapter and rows rebind.
     */
    private List<TingLiListBaen.DataBean.QuestionBean.OptionBean> list;
    OnItemClickListener itemClickListener;


    public HearingsAdapter2(Context context, List<TingLiListBaen.DataBean.QuestionBean.OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_xuan_ci222, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // showright equal to 1 switches to answer-reveal styling; any other value falls to the
        // selection-only styles in the outer else branch.
        if (list.get(position).getShowright() == 1) {
            // Correctness is judged per option by comparing isright with that option's own
            // indexNo, e.g. isright 2 on the option with indexNo 2 turns green even if the user
            // never selected it.
            if (list.get(position).getIsright() == list.get(position).getIndexNo()) {//正确答案
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_green);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.white));
            } else if (list.get(position).getSelelct() == 1 && list.get(position).getIsright() != list.get(position).getIndexNo()) {//错误答案
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_red_line);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            } else {
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_bai2);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            }
        } else {
            // Every branch sets both background and text colour, because a recycled cell may still
            // carry the blue or green look of an earlier row.
            if (list.get(position).getSelelct() == 1) {//选中
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_bule);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.white));
            } else if (list.get(position).getSelelct() == 0) {
                holder.itemXuanCiTv.setBackgroundResource(R.drawable.back_conner_8_bai2);
                holder.itemXuanCiTv.setTextColor(context.getResources().getColor(R.color.color_333));
            }
        }
        // Appending an empty string turns whatever getContent returns into a String before it is
        // shown.
        holder.itemXuanCiTv.setText(list.get(position).getContent() + "");

        holder.itemXuanCiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the row position given to this bind call, so the listener can look up
                // the option in the same list.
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
