/*
 * Binds PuchClockActivity's time label and range bar to its fields by id, throwing if either view
 * is missing; unbind clears both fields and throws if it is called again.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.util.rangebar.RangeBar;

public class PuchClockActivity_ViewBinding implements Unbinder {
  private PuchClockActivity target;

  @UiThread
  public PuchClockActivity_ViewBinding(PuchClockActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuchClockActivity_ViewBinding(PuchClockActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.rangebar, "field 'rangeBar'", RangeBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuchClockActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rangeBar = null;
  }
}
