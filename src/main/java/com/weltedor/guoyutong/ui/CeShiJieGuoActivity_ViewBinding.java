/*
 * Attaches CeShiJieGuoActivity's annotated fields to views from its layout, and routes clicks on
 * the surpass text and the buy button to the activity's onViewClicked. The constructor looks up
 * every view and installs the listeners, keeping the two clicked views in fields. unbind reverses
 * this by nulling the activity's fields and detaching those listeners, and it can run only once
 * per instance.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class CeShiJieGuoActivity_ViewBinding implements Unbinder {
  private CeShiJieGuoActivity target;

  private View view2131297180;

  private View view2131297179;

  /**
   * This form searches the whole window's decor view, so it only finds the views once the
   * activity's content view has been set.
   */
  @UiThread
  public CeShiJieGuoActivity_ViewBinding(CeShiJieGuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CeShiJieGuoActivity_ViewBinding(final CeShiJieGuoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted text names the field in that error. The layout and the field types must therefore
    // stay in step.
    target.testJieguoNameTv = Utils.findRequiredViewAsType(source, R.id.test_jieguo_name_tv, "field 'testJieguoNameTv'", TextView.class);
    target.testJieguoDesc = Utils.findRequiredViewAsType(source, R.id.test_jieguo_desc, "field 'testJieguoDesc'", TextView.class);
    target.testJieguoChengji = Utils.findRequiredViewAsType(source, R.id.test_jieguo_chengji, "field 'testJieguoChengji'", TextView.class);
    target.testJieguoLevel1 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level1, "field 'testJieguoLevel1'", LinearLayout.class);
    target.testJieguoLevel2 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level2, "field 'testJieguoLevel2'", LinearLayout.class);
    target.testJieguoLevel3 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level3, "field 'testJieguoLevel3'", LinearLayout.class);
    target.testJieguoLevel4 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level4, "field 'testJieguoLevel4'", LinearLayout.class);
    target.testJieguoLevel5 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level5, "field 'testJieguoLevel5'", LinearLayout.class);
    target.testJieguoLevel6 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level6, "field 'testJieguoLevel6'", LinearLayout.class);
    target.testJieguoLevel7 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level7, "field 'testJieguoLevel7'", LinearLayout.class);
    target.testJieguoLevel8 = Utils.findRequiredViewAsType(source, R.id.test_jieguo_level8, "field 'testJieguoLevel8'", LinearLayout.class);
    // The surpass text needs both a field and a listener. The view is found once, cast for the
    // field, and kept in a view field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.test_jieguo_chaoyue_tv, "field 'testJieguoChaoyueTv' and method 'onViewClicked'");
    target.testJieguoChaoyueTv = Utils.castView(view, R.id.test_jieguo_chaoyue_tv, "field 'testJieguoChaoyueTv'", TextView.class);
    view2131297180 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, then hands the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_jieguo_buy_btn, "field 'testJieguoBuyBtn' and method 'onViewClicked'");
    target.testJieguoBuyBtn = Utils.castView(view, R.id.test_jieguo_buy_btn, "field 'testJieguoBuyBtn'", Button.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CeShiJieGuoActivity target = this.target;
    // A second call fails fast instead of acting on a cleared binding; target is nulled before
    // anything else, so any repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testJieguoNameTv = null;
    target.testJieguoDesc = null;
    target.testJieguoChengji = null;
    target.testJieguoLevel1 = null;
    target.testJieguoLevel2 = null;
    target.testJieguoLevel3 = null;
    target.testJieguoLevel4 = null;
    target.testJieguoLevel5 = null;
    target.testJieguoLevel6 = null;
    target.testJieguoLevel7 = null;
    target.testJieguoLevel8 = null;
    target.testJieguoChaoyueTv = null;
    target.testJieguoBuyBtn = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, and through them
    // the activity.
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
  }
}
