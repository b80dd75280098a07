/*
 * Finds the recycler view and the replay image of a TingLiXuanTuFragmentLearning in its inflated
 * layout and sends clicks on the image to onViewClicked. unbind undoes both. The two fields keep
 * what unbind needs: the fragment to clear and the image whose listener must be removed.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class TingLiXuanTuFragmentLearning_ViewBinding implements Unbinder {
  private TingLiXuanTuFragmentLearning target;

  private View tingliXuantuBofangImgView;

  @UiThread
  public TingLiXuanTuFragmentLearning_ViewBinding(final TingLiXuanTuFragmentLearning target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // uses the quoted description in the message.
    target.tingliXuantuBofangRv = Utils.findRequiredViewAsType(source, R.id.tingli_xuantu_bofang_rv, "field 'tingliXuantuBofangRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tingli_xuantu_bofang_img, "field 'tingliXuantuBofangImg' and method 'onViewClicked'");
    target.tingliXuantuBofangImg = Utils.castView(view, R.id.tingli_xuantu_bofang_img, "field 'tingliXuantuBofangImg'", ImageView.class);
    // Kept only so that unbind can detach the listener later.
    tingliXuantuBofangImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not rebuild the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TingLiXuanTuFragmentLearning target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tingliXuantuBofangRv = null;
    target.tingliXuantuBofangImg = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    tingliXuantuBofangImgView.setOnClickListener(null);
    tingliXuantuBofangImgView = null;
  }
}
