/*
 * Binds ChangeMineInfoActivity's fields to its layout: a name input, two images, four value text
 * views and five clickable rows. Every row sends its clicks to the activity's single
 * onViewClicked, which receives the row view and so can tell the rows apart by id. Each row's view
 * is also kept in its own field, so that unbind can detach all five listeners after nulling the
 * activity's fields. unbind may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChangeMineInfoActivity_ViewBinding implements Unbinder {
  private ChangeMineInfoActivity target;

  private View view2131296437;

  private View view2131296439;

  private View view2131296429;

  private View view2131296431;

  private View view2131296434;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ChangeMineInfoActivity_ViewBinding(ChangeMineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMineInfoActivity_ViewBinding(final ChangeMineInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, naming the field
    // through the quoted text. Renaming or retyping a view in the layout means changing its lookup
    // here as well.
    target.changeInfoNameEt = Utils.findRequiredViewAsType(source, R.id.change_info_name_et, "field 'changeInfoNameEt'", EditText.class);
    target.changeInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.change_info_head_img, "field 'changeInfoHeadImg'", ImageView.class);
    target.changeInfoBgImg = Utils.findRequiredViewAsType(source, R.id.change_info_bg_img, "field 'changeInfoBgImg'", ImageView.class);
    // For each clickable row, the view is found once, cast into the activity's field, and stored
    // in a view field so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.change_info_head_img_ll, "field 'changeInfoHeadImgLl' and method 'onViewClicked'");
    target.changeInfoHeadImgLl = Utils.castView(view, R.id.change_info_head_img_ll, "field 'changeInfoHeadImgLl'", LinearLayout.class);
    view2131296437 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, then passes the row view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeInfoSexTv = Utils.findRequiredViewAsType(source, R.id.change_info_sex_tv, "field 'changeInfoSexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_info_sex_ll, "field 'changeInfoSexLl' and method 'onViewClicked'");
    target.changeInfoSexLl = Utils.castView(view, R.id.change_info_sex_ll, "field 'changeInfoSexLl'", LinearLayout.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeInfoAgeTv = Utils.findRequiredViewAsType(source, R.id.change_info_age_tv, "field 'changeInfoAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_info_age_ll, "field 'changeInfoAgeLl' and method 'onViewClicked'");
    target.changeInfoAgeLl = Utils.castView(view, R.id.change_info_age_ll, "field 'changeInfoAgeLl'", LinearLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeInfoAreaTv = Utils.findRequiredViewAsType(source, R.id.change_info_area_tv, "field 'changeInfoAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_info_area_ll, "field 'changeInfoAreaLl' and method 'onViewClicked'");
    target.changeInfoAreaLl = Utils.castView(view, R.id.change_info_area_ll, "field 'changeInfoAreaLl'", LinearLayout.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeInfoBgimgTv = Utils.findRequiredViewAsType(source, R.id.change_info_bgimg_tv, "field 'changeInfoBgimgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_info_bgimg_ll, "field 'changeInfoBgimgLl' and method 'onViewClicked'");
    target.changeInfoBgimgLl = Utils.castView(view, R.id.change_info_bgimg_ll, "field 'changeInfoBgimgLl'", LinearLayout.class);
    view2131296434 = view;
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
    ChangeMineInfoActivity target = this.target;
    // Throws on a second call. target is nulled first, so any repeat call reaches this check
    // rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; the five listeners are
    // cleared afterwards through the stored row views.
    target.changeInfoNameEt = null;
    target.changeInfoHeadImg = null;
    target.changeInfoBgImg = null;
    target.changeInfoHeadImgLl = null;
    target.changeInfoSexTv = null;
    target.changeInfoSexLl = null;
    target.changeInfoAgeTv = null;
    target.changeInfoAgeLl = null;
    target.changeInfoAreaTv = null;
    target.changeInfoAreaLl = null;
    target.changeInfoBgimgTv = null;
    target.changeInfoBgimgLl = null;

    // Each stored row view loses its listener and is then released, which breaks the listener's
    // hold on the activity.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
