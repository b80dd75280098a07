/*
 * Holds the ButterKnife binding for KouYuLearnNewAdapter.ViewHolder. The constructor looks up
 * thirteen child views of an item view by id and stores each one in the holder's matching field.
 * unbind sets those fields back to null. The holder's constructor reaches this class through
 * ButterKnife.bind, so the fields are filled before onBindViewHolder uses them. The target field
 * is the state that records whether unbind has already run.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class KouYuLearnNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written; it is null once unbind has run.
   */
  private KouYuLearnNewAdapter.ViewHolder target;

  @UiThread
  public KouYuLearnNewAdapter$ViewHolder_ViewBinding(KouYuLearnNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted field name identifies the field in that error.
    target.sdcIcon = Utils.findRequiredViewAsType(source, R.id.sdc_icon, "field 'sdcIcon'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.fenshuTv = Utils.findRequiredViewAsType(source, R.id.fenshu_tv, "field 'fenshuTv'", TextView.class);
    target.itemLearnNum = Utils.findRequiredViewAsType(source, R.id.item_learn_num, "field 'itemLearnNum'", TextView.class);
    target.dianjiluyingTv = Utils.findRequiredViewAsType(source, R.id.dianjiluying_tv, "field 'dianjiluyingTv'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.ivHuifang = Utils.findRequiredViewAsType(source, R.id.iv_huifang, "field 'ivHuifang'", ImageView.class);
    target.kouyuItemLl = Utils.findRequiredViewAsType(source, R.id.kouyu_item_ll, "field 'kouyuItemLl'", RelativeLayout.class);
    target.itemLearnBottomLl = Utils.findRequiredViewAsType(source, R.id.item_learn_bottom_ll, "field 'itemLearnBottomLl'", LinearLayout.class);
    // The rlRightTop field is filled from the rl_row_top id.
    target.rlRightTop = Utils.findRequiredViewAsType(source, R.id.rl_row_top, "field 'rlRightTop'", RelativeLayout.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KouYuLearnNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the exception above
    // instead of clearing twice.
    this.target = null;

    target.sdcIcon = null;
    target.tvContent = null;
    target.tvContent2 = null;
    target.fenshuTv = null;
    target.itemLearnNum = null;
    target.dianjiluyingTv = null;
    target.ivNext = null;
    target.ivSpeak = null;
    target.ivHuifang = null;
    target.kouyuItemLl = null;
    target.itemLearnBottomLl = null;
    target.rlRightTop = null;
    target.tvFenshu = null;
  }
}
