/*
 * Connects EdcateDetailsActivity2's @BindView fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each id in the source view and casts it to the field's
 * type. For the four clickable ids it also keeps the view in a field and attaches a listener that
 * forwards to onViewClicked. unbind reverses all of this once, clearing the fields and detaching
 * the listeners.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class EdcateDetailsActivity2_ViewBinding implements Unbinder {
  private EdcateDetailsActivity2 target;

  /**
   * Holds the iv_back view only so unbind can remove its click listener; the next three fields do
   * the same for iv_share, ll_play and tv_title_ll.
   */
  private View view2131296738;

  private View view2131296766;

  private View view2131296851;

  private View view2131297334;

  @UiThread
  public EdcateDetailsActivity2_ViewBinding(EdcateDetailsActivity2 target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdcateDetailsActivity2_ViewBinding(final EdcateDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the view tree, naming the field and
    // method in the message, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296738 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which hands
    // over the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not stored for unbind.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
    target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_ll, "field 'tvTitleLl' and method 'onViewClicked'");
    target.tvTitleLl = Utils.castView(view, R.id.tv_title_ll, "field 'tvTitleLl'", LinearLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZuozheShijian = Utils.findRequiredViewAsType(source, R.id.tv_zuozhe_shijian, "field 'tvZuozheShijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EdcateDetailsActivity2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle1 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llPlay = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvTitleLl = null;
    target.tvZuozheShijian = null;

    // Removing the listeners drops their reference to the activity through the captured target,
    // after which the stored views are cleared too.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
  }
}
