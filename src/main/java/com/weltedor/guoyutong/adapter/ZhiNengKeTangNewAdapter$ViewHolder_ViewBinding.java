/*
 * Connects the views of one inflated row to the fields of ZhiNengKeTangNewAdapter.ViewHolder, and
 * later disconnects them. The constructor looks up each view id below the given source view and
 * stores it on the holder. Views are typed as ImageView, TextView, Button or RecyclerView where
 * the field needs it, or kept as a plain View otherwise. A missing id fails the lookup at once,
 * and the quoted field name appears in the error. unbind sets every one of those fields back to
 * null and drops the holder reference, so it can succeed only once per binding.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengKeTangNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; a null value here means the bindings have already been
   * cleared.
   */
  private ZhiNengKeTangNewAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the row root, so the row layout must contain every id
   * looked up below or construction throws.
   */
  @UiThread
  public ZhiNengKeTangNewAdapter$ViewHolder_ViewBinding(ZhiNengKeTangNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemUnitItemImg1 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img1, "field 'itemUnitItemImg1'", ImageView.class);
    target.itemUnitItemImg2 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img2, "field 'itemUnitItemImg2'", ImageView.class);
    target.itemUnitItemImg3 = Utils.findRequiredViewAsType(source, R.id.item_unit_item_img3, "field 'itemUnitItemImg3'", ImageView.class);
    // The four row views bound as plain View are only given background colours by the adapter, so
    // no narrower type is needed.
    target.itemUnitItemView = Utils.findRequiredView(source, R.id.item_unit_item_view, "field 'itemUnitItemView'");
    target.itemUnitTestTitleTv = Utils.findRequiredViewAsType(source, R.id.item_unit_test_title_tv, "field 'itemUnitTestTitleTv'", TextView.class);
    target.itemUnitTestXingNumsTv = Utils.findRequiredViewAsType(source, R.id.item_unit_test_xing_nums_tv, "field 'itemUnitTestXingNumsTv'", TextView.class);
    target.itemUnitTestDesc1 = Utils.findRequiredViewAsType(source, R.id.item_unit_test_desc1, "field 'itemUnitTestDesc1'", TextView.class);
    target.itemUnitTestPointNum = Utils.findRequiredViewAsType(source, R.id.item_unit_test_point_num, "field 'itemUnitTestPointNum'", TextView.class);
    target.itemUnitTestDesc2 = Utils.findRequiredViewAsType(source, R.id.item_unit_test_desc2, "field 'itemUnitTestDesc2'", TextView.class);
    target.itemUnitTestBtn = Utils.findRequiredViewAsType(source, R.id.item_unit_test_btn, "field 'itemUnitTestBtn'", Button.class);
    target.itemUnitItemView0 = Utils.findRequiredView(source, R.id.item_unit_item_view0, "field 'itemUnitItemView0'");
    target.itemUnitRv1 = Utils.findRequiredViewAsType(source, R.id.item_unit_rv1, "field 'itemUnitRv1'", RecyclerView.class);
    target.itemUnitRightNameTv1 = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv1, "field 'itemUnitRightNameTv1'", TextView.class);
    target.itemUnitItemView1 = Utils.findRequiredView(source, R.id.item_unit_item_view1, "field 'itemUnitItemView1'");
    target.itemUnitRv2 = Utils.findRequiredViewAsType(source, R.id.item_unit_rv2, "field 'itemUnitRv2'", RecyclerView.class);
    target.itemUnitRightNameTv2 = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv2, "field 'itemUnitRightNameTv2'", TextView.class);
    target.itemUnitItemView2 = Utils.findRequiredView(source, R.id.item_unit_item_view2, "field 'itemUnitItemView2'");
    target.itemUnitRv3 = Utils.findRequiredViewAsType(source, R.id.item_unit_rv3, "field 'itemUnitRv3'", RecyclerView.class);
    target.itemUnitRightNameTv3 = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv3, "field 'itemUnitRightNameTv3'", TextView.class);
    target.itemUnitItemView3 = Utils.findRequiredView(source, R.id.item_unit_item_view3, "field 'itemUnitItemView3'");
    target.itemUnitRv4 = Utils.findRequiredViewAsType(source, R.id.item_unit_rv4, "field 'itemUnitRv4'", RecyclerView.class);
    target.itemUnitRightNameTv4 = Utils.findRequiredViewAsType(source, R.id.item_unit_right_name_tv4, "field 'itemUnitRightNameTv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiNengKeTangNewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer keeps the holder, or
    // its views, reachable.
    this.target = null;

    target.itemUnitItemImg1 = null;
    target.itemUnitItemImg2 = null;
    target.itemUnitItemImg3 = null;
    target.itemUnitItemView = null;
    target.itemUnitTestTitleTv = null;
    target.itemUnitTestXingNumsTv = null;
    target.itemUnitTestDesc1 = null;
    target.itemUnitTestPointNum = null;
    target.itemUnitTestDesc2 = null;
    target.itemUnitTestBtn = null;
    target.itemUnitItemView0 = null;
    target.itemUnitRv1 = null;
    target.itemUnitRightNameTv1 = null;
    target.itemUnitItemView1 = null;
    target.itemUnitRv2 = null;
    target.itemUnitRightNameTv2 = null;
    target.itemUnitItemView2 = null;
    target.itemUnitRv3 = null;
    target.itemUnitRightNameTv3 = null;
    target.itemUnitItemView3 = null;
    target.itemUnitRv4 = null;
    target.itemUnitRightNameTv4 = null;
  }
}
