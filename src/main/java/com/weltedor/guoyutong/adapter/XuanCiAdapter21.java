/*
 * Shows LearingShengDiaoBean items in a RecyclerView, each row holding a pinyin text, a second
 * text, a tone mark and a score-based colour. onCreateViewHolder inflates item_xuan_ci21, and the
 * holder binds its three TextViews through ButterKnife. onBindViewHolder then fills them from the
 * list entry at that position. The list is kept by reference, so the row count follows its current
 * size, and the caller must notify the adapter after changing it.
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
import com.weltedor.guoyutong.bean.LearingShengDiaoBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.util.List;

public class XuanCiAdapter21 extends RecyclerView.Adapter<XuanCiAdapter21.ViewHolder> {
    private Context context;
    private List<LearingShengDiaoBean> list;
    OnItemClickListener itemClickListener;
    /**
     * Tone marks are looked up by the chosen index minus one, so indices 1 to 4 show strss[0] to
     * strss[3].
     */
    String[] strss={ "－","／","∨","＼"};

    public XuanCiAdapter21(Context context, List<LearingShengDiaoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public XuanCiAdapter21.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XuanCiAdapter21.ViewHolder viewHolder=new XuanCiAdapter21.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuan_ci21,parent,false));
     return viewHolder;
    }

    @Override
    public void onBindViewHolder( XuanCiAdapter21.ViewHolder holder, final int position) {

        holder.itemXuanCiTv1.setText(list.get(position).getPingyin());
        holder.itemXuanCiTv2.setText(list.get(position).getWeinzi());
        List<Integer> shengdiaoInt=list.get(position).getShengdiaoInt();

        // itemXuanCiTv3 is cleared first, because holders are reused; a null list leaves it empty.
        holder.itemXuanCiTv3.setText("");
        if(shengdiaoInt!=null){
            // The loop finds the index of the first strictly largest value. Because max starts at
            // 0, zero or negative values never win, and an empty or all-zero list leaves index 0.
            // For [0, 10, 70, 20, 0] the index is 2, so strss[1] is shown.
            int max=0;
            int maxIndext=0;
            for (int i = 0; i <shengdiaoInt.size(); i++) {
                if(shengdiaoInt.get(i)>max){
                    max=shengdiaoInt.get(i);
                    maxIndext=i;
                }
            }
            //0是轻声
            switch (maxIndext){
                // Indices above 4 match no case, so the view stays empty.
                case 0:
                    holder.itemXuanCiTv3.setText("");
                    break;
                case 1:
                    holder.itemXuanCiTv3.setText(strss[0]);
                    break;  case 2:
                    holder.itemXuanCiTv3.setText(strss[1]);
                    break;  case 3:
                    holder.itemXuanCiTv3.setText(strss[2]);
                    break;  case 4:
                    holder.itemXuanCiTv3.setText(strss[3]);
                    break;
            }

        }
        // The getOverAll score is sorted into buckets: 1 to 70 gives black, 71 to 90 the
        // "select_color_improved" setting, and 91 to 100 the "select_color_good" setting. Zero,
        // negative values and values above 100 fall through to white.
        int scoreB=    list.get(position).getOverAll();
        // Both stored ints are passed to getColor as colour resource ids, so the preferences must
        // hold valid colour ids or getColor throws Resources.NotFoundException.
        int  improved= SharedPreferenceUtils.getInt("select_color_improved");
        int  good= SharedPreferenceUtils.getInt("select_color_good");
        if (scoreB >=1 && scoreB <=70) {
            holder.itemXuanCiTv1.setTextColor(context.getResources().getColor(R.color.black));
        } else if (scoreB > 70 && scoreB <= 90) {
            holder.itemXuanCiTv1.setTextColor(context.getResources().getColor(improved));
        } else if (scoreB > 90 && scoreB <= 100) {
            holder.itemXuanCiTv1.setTextColor(context.getResources().getColor(good));
        } else {
            holder.itemXuanCiTv1.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three row TextViews, which ButterKnife fills through the generated binding class
     * when the holder is built.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.item_xuan_ci_tv1)
        TextView itemXuanCiTv1;
        @BindView(R.id.item_xuan_ci_tv2)
        TextView itemXuanCiTv2;
        @BindView(R.id.item_xuan_ci_tv3)
        TextView itemXuanCiTv3;



        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener=itemClickListener;
    }
}
