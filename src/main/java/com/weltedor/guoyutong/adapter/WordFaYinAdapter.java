/*
 * Lists phonetic-symbol entries in item_word_fayin rows, showing each element's getPhoneticSymbol
 * text next to an image. Binding puts the a_vioce frame animation on that image as its background.
 * A tap on the row first reports the position to the OnItemClickListener, then plays that
 * animation from its start. The list is kept by reference and its size is the item count.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.WordDayBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

/**
 * 单词音标列表
 */
public class WordFaYinAdapter extends RecyclerView.Adapter<WordFaYinAdapter.ViewHolder> {
    private Context context;
    private List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean> list;

    public WordFaYinAdapter(Context context, List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_word_fayin, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemWordFaYinTv.setText(list.get(position).getPhoneticSymbol());

        // The background is set on every bind, so the cast below always sees the a_vioce drawable;
        // that resource must be an AnimationDrawable, or the cast throws ClassCastException.
        holder.itemWordFaYinImg.setBackgroundResource(R.drawable.a_vioce);
        //获取它的背景
        final AnimationDrawable animaition = (AnimationDrawable) holder.itemWordFaYinImg.getBackground();//动画
        holder.itemWordFaYinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the animation checks, so it is notified even when
                // the row has no background to animate.
                itemClickListener.onItemClick(v, position);
                if (animaition == null) {
                    return;
                }
                // start on an AnimationDrawable that is already running does nothing, so it is
                // stopped first; a tap during playback then restarts it from the first frame.
                if (animaition.isRunning()) {
                    animaition.stop();
                    animaition.start();
                } else {
                    animaition.start();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_word_fa_yin_img)
        ImageView itemWordFaYinImg;
        @BindView(R.id.item_word_fa_yin_tv)
        TextView itemWordFaYinTv;
        @BindView(R.id.item_word_fa_yin_ll)
        LinearLayout itemWordFaYinLl;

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
