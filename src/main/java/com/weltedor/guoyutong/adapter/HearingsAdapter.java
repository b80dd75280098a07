/*
 * Shows listening questions in order, each row holding a progress label, the question text and a
 * nested list of its options, and reports which option of which question was tapped. For each
 * bound row a new HearingsAdapter2 is built over that question's options and set on the row's
 * inner RecyclerView. Its item clicks are forwarded, together with the outer position, to the
 * listener set by setOnItemClickListener2.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.weltedor.guoyutong.utils.OnItemClickListener2;

import java.util.List;

public class HearingsAdapter extends RecyclerView.Adapter<HearingsAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;
    private List<TingLiListBaen.DataBean.QuestionBean> list;

    public HearingsAdapter(Context context, List<TingLiListBaen.DataBean.QuestionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_ci22, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The label counts from one, so position 0 in a list of 5 shows 1/5 and the last row shows
        // 5/5.
        viewHolder.itemXuanCiTitile.setText((position + 1) + "/" + list.size());
        viewHolder.itemXuanCiTv.setText("" + list.get(position).getQuestion());

        // The nested adapter and its vertical LinearLayoutManager are rebuilt on every bind, so a
        // recycled row never keeps the options of its previous question.
        HearingsAdapter2 hearingsAdapter2 = new HearingsAdapter2(context, list.get(position).getOption());
        viewHolder.itemXuanCiRv.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.itemXuanCiRv.setAdapter(hearingsAdapter2);
        hearingsAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // The call passes the outer question position, the inner option position and a
                // fixed 0. setOnItemClickListener2 must have been called before any option is
                // tapped.
                itemClickListener2.onItemClick(view,position,position2,0);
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

    /**
     * This is the listener that receives option clicks from every nested list, as the nested
     * handlers read the field only when clicked.
     */
    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_xuan_ci_titile)
        TextView itemXuanCiTitile;
        @BindView(R.id.item_xuan_ci_tv)
        TextView itemXuanCiTv;
        @BindView(R.id.item_xuan_ci_rv)
        RecyclerView itemXuanCiRv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
