/*
 * Looks up each of the thirteen child views of one TwoAiHeadTwoAdapter row by resource id, stores
 * them in the holder's fields, and clears them again in unbind. The ViewHolder constructor reaches
 * this class through ButterKnife.bind, so every field is filled before onBindViewHolder reads it.
 * Each lookup throws if the id is missing from the inflated row or the view has another type, so
 * the row layout and the field types here must stay in step.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class TwoAiHeadTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TwoAiHeadTwoAdapter.ViewHolder target;

  @UiThread
  public TwoAiHeadTwoAdapter$ViewHolder_ViewBinding(TwoAiHeadTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception message thrown when the id is absent or
    // the view is not a RecyclerView.
    target.itemTouXiangRv = Utils.findRequiredViewAsType(source, R.id.item_tou_xiang_rv, "field 'itemTouXiangRv'", RecyclerView.class);
    // itemMiddleLine is declared as a plain View, so this lookup checks only that the id exists
    // and does no type check.
    target.itemMiddleLine = Utils.findRequiredView(source, R.id.item_middle_line, "field 'itemMiddleLine'");
    target.itemClassName = Utils.findRequiredViewAsType(source, R.id.item_class_name, "field 'itemClassName'", TextView.class);
    target.itemZhanKaiImg = Utils.findRequiredViewAsType(source, R.id.item_zhan_kai_img, "field 'itemZhanKaiImg'", ImageView.class);
    target.itemClassBottomeName = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_name, "field 'itemClassBottomeName'", TextView.class);
    target.itemClassBottomeXing1 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing1, "field 'itemClassBottomeXing1'", ImageView.class);
    target.itemClassBottomeXing2 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing2, "field 'itemClassBottomeXing2'", ImageView.class);
    target.itemClassBottomeXing3 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing3, "field 'itemClassBottomeXing3'", ImageView.class);
    target.itemClassBottomeXing4 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing4, "field 'itemClassBottomeXing4'", ImageView.class);
    target.itemClassBottomeLl = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_ll, "field 'itemClassBottomeLl'", LinearLayout.class);
    target.itemZhanKaiImgLl = Utils.findRequiredViewAsType(source, R.id.item_zhan_kai_img_ll, "field 'itemZhanKaiImgLl'", LinearLayout.class);
    target.itemAiCihuiBtn = Utils.findRequiredViewAsType(source, R.id.item_ai_cihui_btn, "field 'itemAiCihuiBtn'", Button.class);
    target.itemAiChuangguanBtn = Utils.findRequiredViewAsType(source, R.id.item_ai_chuangguan_btn, "field 'itemAiChuangguanBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoAiHeadTwoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so whoever owns this binding may unbind
    // it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a later unbind fails at the check above instead of
    // nulling the same fields again.
    this.target = null;

    // Every view field is nulled so the holder no longer refers to the views of the row it was
    // bound to.
    target.itemTouXiangRv = null;
    target.itemMiddleLine = null;
    target.itemClassName = null;
    target.itemZhanKaiImg = null;
    target.itemClassBottomeName = null;
    target.itemClassBottomeXing1 = null;
    target.itemClassBottomeXing2 = null;
    target.itemClassBottomeXing3 = null;
    target.itemClassBottomeXing4 = null;
    target.itemClassBottomeLl = null;
    target.itemZhanKaiImgLl = null;
    target.itemAiCihuiBtn = null;
    target.itemAiChuangguanBtn = null;
  }
}
