/*
 * Shows a list of AIclassListBean items in a RecyclerView, one item_ai_head_list row per list
 * element. onCreateViewHolder inflates a row, and the ViewHolder constructor binds its views
 * through ButterKnife. onBindViewHolder then shows or hides the bottom section by the item's type
 * and wires three clickable views to one shared OnItemClickListener. The list is kept by
 * reference, so getItemCount always reports its current size and changes to it appear once the
 * owner notifies the adapter.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.AIclassListBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

/**
 * AI 头像列表第二级
 */
public class TwoAiHeadTwoAdapter extends RecyclerView.Adapter<TwoAiHeadTwoAdapter.ViewHolder> {
    private Context context;
    private List<AIclassListBean> list;

    public TwoAiHeadTwoAdapter(Context context, List<AIclassListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while attaching it stays the RecyclerView's job.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_head_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Type "1" shows the bottom LinearLayout and any other value hides it with GONE, so it
        // takes no space. Both branches are needed because holders are recycled: setting only one
        // state would let a reused row keep the state of the item it showed before.
        if (list.get(position).getType().equals("1")) {
            holder.itemClassBottomeLl.setVisibility(View.VISIBLE);
        } else {
            holder.itemClassBottomeLl.setVisibility(View.GONE);
        }

        // All three listeners send the same bound position, so the callback has to use the clicked
        // view v to tell the two buttons and the expand area apart.
        holder.itemAiCihuiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is read when the tap happens, so it may be set after binding
                // but must be set before the first tap.
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemAiChuangguanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemZhanKaiImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tou_xiang_rv)
        RecyclerView itemTouXiangRv;
        @BindView(R.id.item_middle_line)
        View itemMiddleLine;
        @BindView(R.id.item_class_name)
        TextView itemClassName;
        @BindView(R.id.item_zhan_kai_img)
        ImageView itemZhanKaiImg;
        @BindView(R.id.item_class_bottome_name)
        TextView itemClassBottomeName;
        @BindView(R.id.item_class_bottome_xing1)
        ImageView itemClassBottomeXing1;
        @BindView(R.id.item_class_bottome_xing2)
        ImageView itemClassBottomeXing2;
        @BindView(R.id.item_class_bottome_xing3)
        ImageView itemClassBottomeXing3;
        @BindView(R.id.item_class_bottome_xing4)
        ImageView itemClassBottomeXing4;
        @BindView(R.id.item_class_bottome_ll)
        LinearLayout itemClassBottomeLl;
        @BindView(R.id.item_zhan_kai_img_ll)
        LinearLayout itemZhanKaiImgLl;
        @BindView(R.id.item_ai_cihui_btn)
        Button itemAiCihuiBtn;
        @BindView(R.id.item_ai_chuangguan_btn)
        Button itemAiChuangguanBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener shared by every row; setOnItemClickListener replaces it.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
