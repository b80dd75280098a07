/*
 * Connects LoginYzmActivity to its layout. Under a root view it finds the back row, the six code
 * boxes and the code row, and stores them in the activity's fields. Clicks on the back row and the
 * code row go through debounced listeners to the same onViewClicked, which tells them apart by id.
 * unbind runs once, clearing every field and both listeners.
 */
package com.weltedor.guoyutong.login;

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

public class LoginYzmActivity_ViewBinding implements Unbinder {
  private LoginYzmActivity target;

  private View view2131296875;

  private View view2131297044;

  @UiThread
  public LoginYzmActivity_ViewBinding(LoginYzmActivity target) {
    // With the decor view as root, every id must be inside the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginYzmActivity_ViewBinding(final LoginYzmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws with the quoted description when its id is missing, so a
    // layout without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Stored so that unbind can remove the listener.
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six boxes are bound one by one; LoginYzmActivity puts them into listtv in this same
    // order.
    target.etYzm1 = Utils.findRequiredViewAsType(source, R.id.et_yzm_1, "field 'etYzm1'", TextView.class);
    target.etYzm2 = Utils.findRequiredViewAsType(source, R.id.et_yzm_2, "field 'etYzm2'", TextView.class);
    target.etYzm3 = Utils.findRequiredViewAsType(source, R.id.et_yzm_3, "field 'etYzm3'", TextView.class);
    target.etYzm4 = Utils.findRequiredViewAsType(source, R.id.et_yzm_4, "field 'etYzm4'", TextView.class);
    target.etYzm5 = Utils.findRequiredViewAsType(source, R.id.et_yzm_5, "field 'etYzm5'", TextView.class);
    target.etYzm6 = Utils.findRequiredViewAsType(source, R.id.et_yzm_6, "field 'etYzm6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_pass_ll, "field 'loginPassLl' and method 'onViewClicked'");
    target.loginPassLl = Utils.castView(view, R.id.login_pass_ll, "field 'loginPassLl'", LinearLayout.class);
    // Stored for unbind, like the back row.
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginYzmActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etYzm1 = null;
    target.etYzm2 = null;
    target.etYzm3 = null;
    target.etYzm4 = null;
    target.etYzm5 = null;
    target.etYzm6 = null;
    target.loginPassLl = null;

    // Detaching the listeners stops clicks from reaching an activity whose fields are now null.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
