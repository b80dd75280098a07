/*
 * Finds the single image view of a medal row and stores it in MinePageMedalAdapter.ViewHolder,
 * then clears it on unbind. unbind may run only once per binding.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MinePageMedalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinePageMedalAdapter.ViewHolder target;

  @UiThread
  public MinePageMedalAdapter$ViewHolder_ViewBinding(MinePageMedalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if item_mine_page_medal lacks this id or the view there is
    // not an ImageView.
    target.itemMinePageMedalImg = Utils.findRequiredViewAsType(source, R.id.item_mine_page_medal_img, "field 'itemMinePageMedalImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePageMedalAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the holder drop its reference to the image view.
    target.itemMinePageMedalImg = null;
  }
}
