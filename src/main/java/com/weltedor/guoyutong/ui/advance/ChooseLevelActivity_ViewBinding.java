/*
 * Connects ChooseLevelActivity's fields to the views in its layout and routes clicks on the two
 * level boxes and the plan row to onViewClicked. The one-argument constructor searches the
 * window's decor view. Each required lookup throws, naming the field, when the id is absent or the
 * view has the wrong type. unbind undoes this once: it clears the activity's view fields and
 * detaches the three click listeners, and a second call throws.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChooseLevelActivity_ViewBinding implements Unbinder {
  private ChooseLevelActivity target;

  /**
   * Kept so unbind can remove the listeners set below; once the activity fields are cleared, these
   * are the only remaining references to the clickable views.
   */
  private View llLevelThreeView;
  private View llLevelFourView;
  private View rlPlanView;

  @UiThread
  public ChooseLevelActivity_ViewBinding(ChooseLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLevelActivity_ViewBinding(final ChooseLevelActivity target, View source) {
    this.target = target;

    View view;
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    // A single lookup serves both the field and the click handler, so its description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_level_three, "field 'llLevelThree' and method 'onViewClicked'");
    target.llLevelThree = Utils.castView(view, R.id.ll_level_three, "field 'llLevelThree'", LinearLayout.class);
    llLevelThreeView = view;
    // DebouncingOnClickListener filters quickly repeated clicks before they reach onViewClicked,
    // so a double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level_four, "field 'llLevelFour' and method 'onViewClicked'");
    target.llLevelFour = Utils.castView(view, R.id.ll_level_four, "field 'llLevelFour'", LinearLayout.class);
    llLevelFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan, "field 'rlPlan' and method 'onViewClicked'");
    target.rlPlan = Utils.castView(view, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    rlPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvLevelThree = Utils.findRequiredViewAsType(source, R.id.tv_level_three, "field 'tvLevelThree'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvLevelFour = Utils.findRequiredViewAsType(source, R.id.tv_level_four, "field 'tvLevelFour'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the exception above.
    this.target = null;

    target.tvDays = null;
    target.llLevelThree = null;
    target.llLevelFour = null;
    target.tvPrice = null;
    target.rlPlan = null;
    target.view1 = null;
    target.tvLevelThree = null;
    target.view2 = null;
    target.view3 = null;
    target.tvLevelFour = null;
    target.view4 = null;

    llLevelThreeView.setOnClickListener(null);
    llLevelThreeView = null;
    llLevelFourView.setOnClickListener(null);
    llLevelFourView = null;
    rlPlanView.setOnClickListener(null);
    rlPlanView = null;
  }
}
