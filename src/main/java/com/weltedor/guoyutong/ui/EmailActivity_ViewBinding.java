/*
 * Finds the four input fields and the submit button of the address form and assigns them to the
 * activity's fields. Clicks on the button go to the activity's onViewClicked through a debouncing
 * listener. The lookups throw if any id is absent from the root view. unbind clears the fields and
 * the button's listener, and it can run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  /**
   * Kept so unbind can remove the listener from the exact button it was set on.
   */
  private View emailBtnClickView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.emailName = Utils.findRequiredViewAsType(source, R.id.email_name, "field 'emailName'", EditText.class);
    target.emailPhone = Utils.findRequiredViewAsType(source, R.id.email_phone, "field 'emailPhone'", EditText.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.emailCode = Utils.findRequiredViewAsType(source, R.id.email_code, "field 'emailCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.email_btn, "field 'emailBtn' and method 'onViewClicked'");
    target.emailBtn = Utils.castView(view, R.id.email_btn, "field 'emailBtn'", Button.class);
    emailBtnClickView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two save requests from one
    // click burst.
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
    EmailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // cleared button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailName = null;
    target.emailPhone = null;
    target.emailAddress = null;
    target.emailCode = null;
    target.emailBtn = null;

    emailBtnClickView.setOnClickListener(null);
    emailBtnClickView = null;
  }
}
