/*
 * Connects ShowTextColorActivity to six TextViews in its layout. The constructor finds each one by
 * id under a root view, checks its type and stores it in the activity's field. It also sends taps
 * on every one of them to the activity's onViewClicked(View). The binding keeps the activity and
 * each tapped view so that unbind() can later null those fields and remove the listeners. Build it
 * on the UI thread once the layout exists, and call unbind() at most once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ShowTextColorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a null here marks bindings that were already released.
   */
  private ShowTextColorActivity target;

  /**
   * Private handle on the tv_improved1 view, still reachable in unbind() after the activity's
   * field has been nulled.
   */
  private View tvImproved1View;

  private View tvImproved2View;

  private View tvImproved3View;

  private View tvGood1View;

  private View tvGood2View;

  private View tvGood3View;

  /**
   * Searches from the window's decor view, so every id below must already be inside the activity's
   * view tree.
   */
  @UiThread
  public ShowTextColorActivity_ViewBinding(ShowTextColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTextColorActivity_ViewBinding(final ShowTextColorActivity target, View source) {
    this.target = target;

    View view;
    // If no view under source has this id, findRequiredView throws IllegalStateException quoting
    // the description string. castView throws the same way if the view is not a TextView. A
    // missing id therefore stops construction partway, with earlier views already bound.
    view = Utils.findRequiredView(source, R.id.tv_improved1, "field 'tvImproved1' and method 'onViewClicked'");
    target.tvImproved1 = Utils.castView(view, R.id.tv_improved1, "field 'tvImproved1'", TextView.class);
    tvImproved1View = view;
    // The debouncing listener shares one switch with all such listeners and ignores further taps
    // until the main thread turns it back on. A quick double tap therefore reaches onViewClicked
    // once, and the tapped view is passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_improved2, "field 'tvImproved2' and method 'onViewClicked'");
    target.tvImproved2 = Utils.castView(view, R.id.tv_improved2, "field 'tvImproved2'", TextView.class);
    tvImproved2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_improved3, "field 'tvImproved3' and method 'onViewClicked'");
    target.tvImproved3 = Utils.castView(view, R.id.tv_improved3, "field 'tvImproved3'", TextView.class);
    tvImproved3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good1, "field 'tvGood1' and method 'onViewClicked'");
    target.tvGood1 = Utils.castView(view, R.id.tv_good1, "field 'tvGood1'", TextView.class);
    tvGood1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good2, "field 'tvGood2' and method 'onViewClicked'");
    target.tvGood2 = Utils.castView(view, R.id.tv_good2, "field 'tvGood2'", TextView.class);
    tvGood2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good3, "field 'tvGood3' and method 'onViewClicked'");
    target.tvGood3 = Utils.castView(view, R.id.tv_good3, "field 'tvGood3'", TextView.class);
    tvGood3View = view;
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
    ShowTextColorActivity target = this.target;
    // A second call fails here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImproved1 = null;
    target.tvImproved2 = null;
    target.tvImproved3 = null;
    target.tvGood1 = null;
    target.tvGood2 = null;
    target.tvGood3 = null;

    // The listeners are removed through the private copies, because the activity's fields were
    // nulled just above.
    tvImproved1View.setOnClickListener(null);
    tvImproved1View = null;
    tvImproved2View.setOnClickListener(null);
    tvImproved2View = null;
    tvImproved3View.setOnClickListener(null);
    tvImproved3View = null;
    tvGood1View.setOnClickListener(null);
    tvGood1View = null;
    tvGood2View.setOnClickListener(null);
    tvGood2View = null;
    tvGood3View.setOnClickListener(null);
    tvGood3View = null;
  }
}
