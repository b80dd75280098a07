/*
 * Binds ChooseLanguageActivity's two language rows and their TextViews. Row clicks are routed to
 * onViewClicked through debouncing listeners, and the rows are kept here so unbind can detach
 * them. unbind nulls the activity's fields and removes both listeners, and a second call throws.
 */
package com.weltedor.guoyutong.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  private ChooseLanguageActivity target;

  private View weiyuClickable;
  private View haClickable;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguageActivity_ViewBinding(final ChooseLanguageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_weiyu, "field 'llWeiyu' and method 'onViewClicked'");
    target.llWeiyu = Utils.castView(view, R.id.ll_weiyu, "field 'llWeiyu'", LinearLayout.class);
    weiyuClickable = view;
    // Ignores a second click until a posted re-enable step has run, so a double tap does not send
    // two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ha, "field 'llHa' and method 'onViewClicked'");
    target.llHa = Utils.castView(view, R.id.ll_ha, "field 'llHa'", LinearLayout.class);
    haClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextViews take no clicks, so each is found and cast in one step and no extra reference
    // is kept.
    target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei, "field 'tvWei'", TextView.class);
    target.tvHa = Utils.findRequiredViewAsType(source, R.id.tv_ha, "field 'tvHa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeiyu = null;
    target.llHa = null;
    target.tvWei = null;
    target.tvHa = null;

    // Each listener captures target. Removing them stops the rows from keeping the activity
    // reachable.
    weiyuClickable.setOnClickListener(null);
    weiyuClickable = null;
    haClickable.setOnClickListener(null);
    haClickable = null;
  }
}
