/*
 * ButterKnife binding for StartActivity2's banner. The one-argument constructor searches the
 * window's decor view, and both constructors require guideBanner2 to exist with the right type.
 * unbind clears the target before the field, so a second call throws.
 */
package com.weltedor.guoyutong.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.weltedor.guoyutong.R;

public class StartActivity2_ViewBinding implements Unbinder {
  private StartActivity2 target;

  @UiThread
  public StartActivity2_ViewBinding(StartActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity2_ViewBinding(StartActivity2 target, View source) {
    this.target = target;

    target.guideBanner2 = Utils.findRequiredViewAsType(source, R.id.guideBanner2, "field 'guideBanner2'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBanner2 = null;
  }
}
