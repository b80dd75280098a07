/*
 * Shows one row per record, with its sentence and score. Taps on a row's third text view go to the
 * listener set through setOnItemClickListener, together with that row's position. That listener
 * has to be set before such a tap, because the click handler calls it directly.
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
import com.weltedor.guoyutong.bean.ChengjiDansBean;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.List;

public class ChengjidansAdapter extends RecyclerView.Adapter<ChengjidansAdapter.ViewHolder> {
  private Context context;
  private List<ChengjiDansBean.DataBean.HardBean> list;
  OnItemClickListener itemClickListener;

  public ChengjidansAdapter(Context context, List<ChengjiDansBean.DataBean.HardBean> list) {

    this.context = context;
    this.list = list;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nandianjilu, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    holder.itemTitle.setText("" + list.get(position).getSentence());
    holder.itemFenshu.setText("" + list.get(position).getScore());
    holder.itemYuanyin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        itemClickListener.onItemClick(view,position);
      }
    });
  }

  @Override
  public int getItemCount() {
    // The row count is the list's current size, so the list must not be null.
    return list.size();
  }

  /**
   * 设置回调监听
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_fenshu)
    TextView itemFenshu;
    @BindView(R.id.item_yuanyin)
    TextView itemYuanyin;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
