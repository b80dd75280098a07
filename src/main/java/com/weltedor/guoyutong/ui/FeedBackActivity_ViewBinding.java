/*
 * Binds FeedBackActivity's six view fields by id and wires the two category rows to its
 * onViewClicked; unbind undoes all of it. The two clickable rows are also kept in private fields,
 * so unbind can still reach them after it clears the activity's references. Each binding can be
 * unbound once; a second call throws.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View feedBackTopLeftLlView;

  private View feedBackTopRightLlView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.feedBackTopLeftImg = Utils.findRequiredViewAsType(source, R.id.feed_back_top_left_img, "field 'feedBackTopLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feed_back_top_left_ll, "field 'feedBackTopLeftLl' and method 'onViewClicked'");
    target.feedBackTopLeftLl = Utils.castView(view, R.id.feed_back_top_left_ll, "field 'feedBackTopLeftLl'", LinearLayout.class);
    feedBackTopLeftLlView = view;
    // The debouncing listener passes the tapped view on, so onViewClicked can tell the two rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackTopRightImg = Utils.findRequiredViewAsType(source, R.id.feed_back_top_right_img, "field 'feedBackTopRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feed_back_top_right_ll, "field 'feedBackTopRightLl' and method 'onViewClicked'");
    target.feedBackTopRightLl = Utils.castView(view, R.id.feed_back_top_right_ll, "field 'feedBackTopRightLl'", LinearLayout.class);
    feedBackTopRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackContentEt = Utils.findRequiredViewAsType(source, R.id.feed_back_content_et, "field 'feedBackContentEt'", EditText.class);
    target.feedBackPhoneEt = Utils.findRequiredViewAsType(source, R.id.feed_back_phone_et, "field 'feedBackPhoneEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Because target is cleared right after this check, any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackTopLeftImg = null;
    target.feedBackTopLeftLl = null;
    target.feedBackTopRightImg = null;
    target.feedBackTopRightLl = null;
    target.feedBackContentEt = null;
    target.feedBackPhoneEt = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    feedBackTopLeftLlView.setOnClickListener(null);
    feedBackTopLeftLlView = null;
    feedBackTopRightLlView.setOnClickListener(null);
    feedBackTopRightLlView = null;
  }
}
