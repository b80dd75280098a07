/*
 * Builds RecyclerView rows from the item_ai_head_list2 layout, one per element of the
 * AIclassListBean list passed to the constructor. getItemCount reads that list's size on each
 * call, so the list must not be null. Each new holder binds its twelve views through ButterKnife
 * when it is created, which gives later code direct field access to the nested list, texts,
 * images, layout and buttons.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class TwoAiHeadAdapter2 extends RecyclerView.Adapter<TwoAiHeadAdapter2.ViewHolder> {
    /**
     * Holds whatever setOnItemClickListener last received, and calling that setter again replaces
     * the earlier listener.
     */
    OnItemClickListener itemClickListener;
    private List<AIclassListBean> list;
    private Context context;

    public TwoAiHeadAdapter2(Context mContext, List<AIclassListBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public TwoAiHeadAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and false lets the row take its layout params from the parent,
        // while the RecyclerView attaches the row itself later.
        TwoAiHeadAdapter2.ViewHolder holder = new TwoAiHeadAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_head_list2, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TwoAiHeadAdapter2.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //声明自己item的属性、以便给布局填充内容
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
        @BindView(R.id.item_ai_cihui_btn)
        Button itemAiCihuiBtn;
        @BindView(R.id.item_ai_chuangguan_btn)
        Button itemAiChuangguanBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind fills every @BindView field from itemView, and a missing id in the layout makes
            // construction fail.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(com.weltedor.guoyutong.utils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
