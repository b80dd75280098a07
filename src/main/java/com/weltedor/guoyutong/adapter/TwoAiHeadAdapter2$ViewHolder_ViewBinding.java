/*
 * Links a TwoAiHeadAdapter2.ViewHolder to the twelve views of its row: a nested RecyclerView, a
 * plain divider view, two text views, five image views, a linear layout and two buttons. The
 * constructor resolves each view by id under the source view and writes it into the matching
 * holder field. unbind drops the target reference before clearing those same fields, so the
 * binding object can be unbound only once.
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

public class TwoAiHeadAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private TwoAiHeadAdapter2.ViewHolder target;

  @UiThread
  public TwoAiHeadAdapter2$ViewHolder_ViewBinding(TwoAiHeadAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Typed lookups also fail when the view with that id is not of the given class, and the quoted
    // name appears in the error.
    target.itemTouXiangRv = Utils.findRequiredViewAsType(source, R.id.item_tou_xiang_rv, "field 'itemTouXiangRv'", RecyclerView.class);
    // findRequiredView returns a plain View with no type cast, which matches the View-typed field,
    // so only a missing id can make it fail.
    target.itemMiddleLine = Utils.findRequiredView(source, R.id.item_middle_line, "field 'itemMiddleLine'");
    target.itemClassName = Utils.findRequiredViewAsType(source, R.id.item_class_name, "field 'itemClassName'", TextView.class);
    target.itemZhanKaiImg = Utils.findRequiredViewAsType(source, R.id.item_zhan_kai_img, "field 'itemZhanKaiImg'", ImageView.class);
    target.itemClassBottomeName = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_name, "field 'itemClassBottomeName'", TextView.class);
    target.itemClassBottomeXing1 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing1, "field 'itemClassBottomeXing1'", ImageView.class);
    target.itemClassBottomeXing2 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing2, "field 'itemClassBottomeXing2'", ImageView.class);
    target.itemClassBottomeXing3 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing3, "field 'itemClassBottomeXing3'", ImageView.class);
    target.itemClassBottomeXing4 = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_xing4, "field 'itemClassBottomeXing4'", ImageView.class);
    target.itemClassBottomeLl = Utils.findRequiredViewAsType(source, R.id.item_class_bottome_ll, "field 'itemClassBottomeLl'", LinearLayout.class);
    target.itemAiCihuiBtn = Utils.findRequiredViewAsType(source, R.id.item_ai_cihui_btn, "field 'itemAiCihuiBtn'", Button.class);
    target.itemAiChuangguanBtn = Utils.findRequiredViewAsType(source, R.id.item_ai_chuangguan_btn, "field 'itemAiChuangguanBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoAiHeadAdapter2.ViewHolder target = this.target;
    // This null check turns a repeated unbind into an IllegalStateException rather than a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.itemAiCihuiBtn = null;
    target.itemAiChuangguanBtn = null;
  }
}
