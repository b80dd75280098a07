/*
 * Binds MyCourseDetailsActivity2 to seven views: a SimpleDraweeView image, the learn Button, the
 * download and back ImageViews, a RecyclerView and two title TextViews. Each view is found by id
 * under a root, cast to its type and stored in the activity. Taps on the learn, download and back
 * views go to the activity's onViewClicked(View), which gets the tapped view. unbind() nulls all
 * seven fields, removes those three listeners and can run only once.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class MyCourseDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second call is rejected.
   */
  private MyCourseDetailsActivity2 target;

  private View btnLearnView;

  private View ivDownloadView;

  private View ivBackView;

  /**
   * Delegates with the window's decor view, so the layout must already be in place.
   */
  @UiThread
  public MyCourseDetailsActivity2_ViewBinding(MyCourseDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseDetailsActivity2_ViewBinding(final MyCourseDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    // The image, list and title views take no taps, so they are found and cast in one call and no
    // copy is kept.
    target.sdvCourseDetailImg = Utils.findRequiredViewAsType(source, R.id.sdv_course_detail_img, "field 'sdvCourseDetailImg'", SimpleDraweeView.class);
    // Throws IllegalStateException if btn_learn is missing or not a Button. Views after it are
    // then never bound.
    view = Utils.findRequiredView(source, R.id.btn_learn, "field 'btnLearn' and method 'onViewClicked'");
    target.btnLearn = Utils.castView(view, R.id.btn_learn, "field 'btnLearn'", Button.class);
    btnLearnView = view;
    // The debouncing listener drops taps until the main thread re-enables its shared flag, so a
    // quick double tap, even across these three views, is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kouyuMainRv = Utils.findRequiredViewAsType(source, R.id.kouyu_main_rv, "field 'kouyuMainRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_title2, "field 'tvDetailTitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseDetailsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCourseDetailImg = null;
    target.btnLearn = null;
    target.ivDownload = null;
    target.kouyuMainRv = null;
    target.ivBack = null;
    target.tvDetailTitle = null;
    target.tvDetailTitle2 = null;

    // The three listeners are removed through the retained copies, because the activity's fields
    // were nulled above.
    btnLearnView.setOnClickListener(null);
    btnLearnView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
