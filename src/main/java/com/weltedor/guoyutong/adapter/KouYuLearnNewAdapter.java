/*
 * Shows one practice sentence per RecyclerView row and styles the row from the item's state. The
 * recording flag decides the mic icon and whether the total score appears, and the select flag
 * expands or collapses the row. Per-character scores in the item's details colour the sentence.
 * ViewHolder binds its views through ButterKnife when created, and onBindViewHolder rewrites them
 * on each bind. Taps on the row, next, speak and score views all go to one OnItemClickListener
 * with the bound position, so setOnItemClickListener must be called before any of them is tapped.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.KouYuLearnBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KouYuLearnNewAdapter extends RecyclerView.Adapter<KouYuLearnNewAdapter.ViewHolder> {
    OnItemClickListener itemClickListener;
    private Context context;
    /**
     * Stored by reference, so changes the caller makes show after a notify call; it must not be
     * null, since getItemCount reads its size.
     */
    private List<KouYuLearnBean.DataBean.ItemsBean> list;

    public KouYuLearnNewAdapter(Context context, List<KouYuLearnBean.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /*/** 绑定viewholder和item布局文件
     * @param parent
     * @param viewType
     * @return
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the view itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_learn_course, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
//        初始状态
        holder.fenshuTv.setText("");
        // Both score views are cleared first because a recycled holder still shows the last item's
        // score, and only luyin 2 writes a new one.
        holder.tvFenshu.setText("");
        // luyin 1 only swaps in the second record icon; luyin 2 also prints zongfen into both
        // score views; any other value keeps the default icon and shows no score.
        if (list.get(position).getLuyin() == 1) {
            holder.ivSpeak.setImageResource(R.mipmap.setting_ico_record2);

        } else if (list.get(position).getLuyin() == 2) {
            holder.fenshuTv.setText("" + list.get(position).getZongfen());
            holder.tvFenshu.setText("" + list.get(position).getZongfen());
            holder.ivSpeak.setImageResource(R.mipmap.setting_ico_record);

        } else {
            holder.ivSpeak.setImageResource(R.mipmap.setting_ico_record);
        }


        // select must be non-null. "1" expands the row: the bottom bar, icon and record prompt are
        // shown, the background is white, the text is darker, and the top-right block is hidden
        // but keeps its space. Any other value collapses the row.
        if (list.get(position).getSelect().equals("1")) {
            holder.itemLearnBottomLl.setVisibility(View.VISIBLE);
            holder.sdcIcon.setVisibility(View.VISIBLE);
            holder.dianjiluyingTv.setVisibility(View.VISIBLE);
            holder.kouyuItemLl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_3332));
            holder.rlRightTop.setVisibility(View.INVISIBLE);
        } else {
            holder.itemLearnBottomLl.setVisibility(View.GONE);
            holder.sdcIcon.setVisibility(View.GONE);
            holder.dianjiluyingTv.setVisibility(View.GONE);
            holder.kouyuItemLl.setBackgroundColor(context.getResources().getColor(R.color.bgColor));
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.rlRightTop.setVisibility(View.VISIBLE);

        }

        // With details, each detail colours one character of the sentence; without details, the
        // plain sentence is shown.
        List<ChiVoiceBean.ResultBeanX.DetailsBeanX> details = list.get(position).getDetails();

        if (details != null) {

            // These two preference values are used as color resource ids for the middle and top
            // score bands.
            int improved_color = SharedPreferenceUtils.getInt("select_color_improved");
            int good_color = SharedPreferenceUtils.getInt("select_color_good");
            int color = 0;
            String sentence = list.get(position).getSentence();
            SpannableString spannableString = new SpannableString(sentence);
            int before_index = 0;
            int count = 0;
            for (int i = 0; i < details.size(); i++) {
                ChiVoiceBean.ResultBeanX.DetailsBeanX detailsBeanX = details.get(i);
                Log.e("======detailex", "" + detailsBeanX.getEndindex());
                int overall = detailsBeanX.getOverall();
                // Score bands: 0 to 70 is black, 71 to 90 the improved colour, 91 to 100 the good
                // colour; anything outside 0 to 100 gets color 0.
                if (overall >= 0 && overall <= 70) {
                    color = context.getResources().getColor(R.color.black);

                } else if (overall > 70 && overall <= 90) {
                    color = context.getResources().getColor(improved_color);

                } else if (overall > 90 && overall <= 100) {
                    color = context.getResources().getColor(good_color);

                } else {
                    color = 0;
                }
                // before_index holds the endindex of the last detail placed, and count holds the
                // character to colour next. The first detail always colours character 0 and sets
                // the expected end to 2, whatever its own indices are.
                if (before_index == 0) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    before_index = 2;
                } else if (before_index == detailsBeanX.getBeginindex() - 1) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    before_index = detailsBeanX.getEndindex();
                    spannableString.setSpan(foregroundColorSpan, count, count + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // 1008611 marks that the previous pass found a gap; the detail is then
                    // accepted whatever its beginindex.
                    if (before_index == 1008611) {
                        before_index = detailsBeanX.getEndindex();
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        spannableString.setSpan(foregroundColorSpan, count, count + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // gap in the indices: mark it and process this detail again
                        before_index = 1008611;
                        i--;
                    }
                }
                // count also advances on the gap pass, so each gap leaves one character plain.
                // Example: details beginning at 3 (ending 5) and at 6 (ending 8) fit and colour
                // characters 1 and 2. A detail beginning at 12 marks a gap and moves count to 4,
                // and its retry colours character 4, so character 3 stays plain. The sentence must
                // be long enough for every span, since setSpan outside the text throws.
                count++;
            }
            holder.tvContent.setText(spannableString);
        } else {
            holder.tvContent.setText(list.get(position).getSentence());
        }
        // The counter is 1-based: position 2 of 10 items reads 3/10.
        holder.itemLearnNum.setText((position + 1) + "/" + list.size());
        // The second line shows the first language entry's sentence; a null or empty list clears
        // it, so a recycled row shows nothing left over.
        if (list.get(position).getLanguage()!=null  && list.get(position).getLanguage().size()>0){
            holder.tvContent2.setText(list.get(position).getLanguage().get(0).getSentence());
        } else {
            holder.tvContent2.setText("");
        }

        // Each listener reports the position captured at this bind; the receiver tells the four
        // views apart by the view passed in.
        holder.kouyuItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.ivSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.tvFenshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

    }

    /**
     * Encodes to UTF-8 and decodes back, so for text without unpaired surrogates the result equals
     * the input. A null str throws, and null is returned only if the encoding is unsupported.
     */
    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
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
     * The constructor fills the annotated fields from the item view through ButterKnife, so they
     * are set before any bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.tv_fenshu)
        TextView tvFenshu;
        @BindView(R.id.rl_row_top)
        RelativeLayout rlRightTop;
        @BindView(R.id.item_learn_bottom_ll)
        LinearLayout itemLearnBottomLl;
        @BindView(R.id.item_learn_num)
        TextView itemLearnNum;
        @BindView(R.id.sdc_icon)
        SimpleDraweeView sdcIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.fenshu_tv)
        TextView fenshuTv;
        @BindView(R.id.dianjiluying_tv)
        TextView dianjiluyingTv;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.iv_speak)
        ImageView ivSpeak;
        @BindView(R.id.iv_huifang)
        ImageView ivHuifang;
        @BindView(R.id.kouyu_item_ll)
        RelativeLayout kouyuItemLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
