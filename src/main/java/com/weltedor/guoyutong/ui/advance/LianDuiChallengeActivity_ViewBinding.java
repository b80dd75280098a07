/*
 * Binds the views of LianDuiChallengeActivity's layout into its fields and sends clicks on the
 * head image and the begin button to its onViewClicked(View). The constructor looks each view up
 * by id in the source view and fails if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can remove their listeners. unbind releases everything and may
 * run only once per binding.
 */
package com.weltedor.guoyutong.ui.advance;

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

import com.weltedor.guoyutong.R;

public class LianDuiChallengeActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value makes a second unbind throw.
   */
  private LianDuiChallengeActivity target;

  /**
   * Kept only so that unbind can remove the click listener the constructor sets on this view.
   */
  private View mhkCheckHeadImgView;

  private View mhkCheckBeginBtnView;

  @UiThread
  public LianDuiChallengeActivity_ViewBinding(LianDuiChallengeActivity target) {
    // Given only an activity, views are searched from its window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianDuiChallengeActivity_ViewBinding(final LianDuiChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View because one view serves both the field and the click listener; the
    // message names both and is used in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.mhk_check_head_img, "field 'mhkCheckHeadImg' and method 'onViewClicked'");
    target.mhkCheckHeadImg = Utils.castView(view, R.id.mhk_check_head_img, "field 'mhkCheckHeadImg'", ImageView.class);
    mhkCheckHeadImgView = view;
    // The debouncing listener ignores a click that closely follows one just handled, and passes
    // the view on so onViewClicked can tell the head image from the begin button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mhkCheckZuigao = Utils.findRequiredViewAsType(source, R.id.mhk_check_zuigao, "field 'mhkCheckZuigao'", TextView.class);
    target.mhkCheckZuigaoToday = Utils.findRequiredViewAsType(source, R.id.mhk_check_zuigao_today, "field 'mhkCheckZuigaoToday'", TextView.class);
    target.mhkCheckPaiming = Utils.findRequiredViewAsType(source, R.id.mhk_check_paiming, "field 'mhkCheckPaiming'", TextView.class);
    target.mhkCheckRv = Utils.findRequiredViewAsType(source, R.id.mhk_check_rv, "field 'mhkCheckRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mhk_check_begin_btn, "field 'mhkCheckBeginBtn' and method 'onViewClicked'");
    target.mhkCheckBeginBtn = Utils.castView(view, R.id.mhk_check_begin_btn, "field 'mhkCheckBeginBtn'", Button.class);
    mhkCheckBeginBtnView = view;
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
    LianDuiChallengeActivity target = this.target;
    // Clearing target first makes any later call fail here, before it can touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mhkCheckHeadImg = null;
    target.mhkCheckZuigao = null;
    target.mhkCheckZuigaoToday = null;
    target.mhkCheckPaiming = null;
    target.mhkCheckRv = null;
    target.mhkCheckBeginBtn = null;

    // Removing the listeners stops a late click from calling into the released activity.
    mhkCheckHeadImgView.setOnClickListener(null);
    mhkCheckHeadImgView = null;
    mhkCheckBeginBtnView.setOnClickListener(null);
    mhkCheckBeginBtnView = null;
  }
}
