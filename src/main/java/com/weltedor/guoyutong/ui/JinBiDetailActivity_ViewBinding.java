/*
 * Wires JinBiDetailActivity's views and click handlers from the activity window and removes them
 * again in unbind(). Seven fields on the target are assigned. The btn_duihuan button and the
 * iv_back image also keep their View in a private field, so that unbind() can detach their
 * listeners later. Taps pass through DebouncingOnClickListener.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class JinBiDetailActivity_ViewBinding implements Unbinder {
  private JinBiDetailActivity target;

  /**
   * Kept only so unbind() can clear this view's click listener, since the matching target field is
   * nulled before that happens.
   */
  private View btnDuihuanView;

  private View ivBackView;

  @UiThread
  public JinBiDetailActivity_ViewBinding(JinBiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinBiDetailActivity_ViewBinding(final JinBiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the message names every member
    // that depends on this view.
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan', method 'onViewClicked', and method 'onViewClicked'");
    target.btnDuihuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", Button.class);
    btnDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // On each accepted tap, the no-argument overload runs first and then the View overload, so
        // both handlers react to this button.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.duijianImg = Utils.findRequiredViewAsType(source, R.id.duijian_img, "field 'duijianImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duihuanName = Utils.findRequiredViewAsType(source, R.id.duihuan_name, "field 'duihuanName'", TextView.class);
    target.duihuanJinbiNum = Utils.findRequiredViewAsType(source, R.id.duihuan_jinbi_num, "field 'duihuanJinbiNum'", TextView.class);
    target.duihuanKecengTitileTv = Utils.findRequiredViewAsType(source, R.id.duihuan_keceng_titile_tv, "field 'duihuanKecengTitileTv'", TextView.class);
    target.duihuanKecengContentTv = Utils.findRequiredViewAsType(source, R.id.duihuan_keceng_content_tv, "field 'duihuanKecengContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinBiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDuihuan = null;
    target.duijianImg = null;
    target.ivBack = null;
    target.duihuanName = null;
    target.duihuanJinbiNum = null;
    target.duihuanKecengTitileTv = null;
    target.duihuanKecengContentTv = null;

    // Listeners are removed through the private View references, because the target's fields were
    // already set to null above.
    btnDuihuanView.setOnClickListener(null);
    btnDuihuanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
