/*
 * Lists interest courses as RecyclerView rows using item_my_course, each with a rounded course
 * image, the course title and the first language title. Data comes from the list passed to the
 * constructor, read by index on each bind, and the row count is that list's size. A tap on a row's
 * content layout goes to the listener set through setOnItemClickListener, together with the
 * position captured at bind time. That listener is used without a null check, so it has to be set
 * before rows can be tapped.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.TongguanBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class TongGuanAdapter extends RecyclerView.Adapter<TongGuanAdapter.ViewHolder> {
    OnItemClickListener itemClickListener;
    private List<TongguanBean.DataBean.InterestBean> list;
    private Context context;

    public TongGuanAdapter(Context mContext, List<TongguanBean.DataBean.InterestBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public TongGuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TongGuanAdapter.ViewHolder holder = new TongGuanAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TongGuanAdapter.ViewHolder holder, final int position) {

        // A new RoundingParams is built on every bind and set on the drawee hierarchy.
        // setCornersRadii takes top-left, top-right, bottom-right and bottom-left in that order,
        // so 20, 0, 0, 20 rounds only the two left corners, by 20 pixels each.
        RoundingParams roundingParams2 = new RoundingParams();
        roundingParams2.setCornersRadii(20, 0, 0, 20);
        holder.sdvCourseImg.getHierarchy().setRoundingParams(roundingParams2);
        holder.sdvCourseImg.setImageURI(list.get(position).getCourseImg());
        holder.tvImgTitle.setText(list.get(position).getCourseTitle());
        // The language list must not be null. When it is empty the language text is cleared.
        if (list.get(position).getLanguage().size() > 0) {
            // Prefixing an empty string turns a null title into the text "null" instead of passing
            // null to setText.
            holder.tvImgLanguage.setText("" + list.get(position).getLanguage().get(0).getCourseTitle());
        } else {
            holder.tvImgLanguage.setText("");
        }
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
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

    //声明自己item的属性、以便给布局填充内容
    public class ViewHolder extends RecyclerView.ViewHolder {

        //fresco用法
        @BindView(R.id.sdv_course_img)
        SimpleDraweeView sdvCourseImg;

        @BindView(R.id.tv_img_title)
        TextView tvImgTitle;
        @BindView(R.id.tv_img_language)
        TextView tvImgLanguage;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
