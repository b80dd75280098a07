/*
 * Finds GoldStoreActivity's balance text, goods list and banner by id in the constructor, and
 * clears those three fields in unbind, which can run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.weltedor.guoyutong.R;

public class GoldStoreActivity_ViewBinding implements Unbinder {
  private GoldStoreActivity target;

  @UiThread
  public GoldStoreActivity_ViewBinding(GoldStoreActivity target) {
    // The decor view is the root for the lookups, so the required ids must already be present in
    // the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldStoreActivity_ViewBinding(GoldStoreActivity target, View source) {
    this.target = target;

    target.goldStoreNum = Utils.findRequiredViewAsType(source, R.id.gold_store_num, "field 'goldStoreNum'", TextView.class);
    target.goldStoreRv = Utils.findRequiredViewAsType(source, R.id.gold_store_rv, "field 'goldStoreRv'", RecyclerView.class);
    target.goldStoreBanner = Utils.findRequiredViewAsType(source, R.id.gold_store_banner, "field 'goldStoreBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldStoreActivity target = this.target;
    // A second unbind finds target null and throws here, because the line below cleared it the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goldStoreNum = null;
    target.goldStoreRv = null;
    target.goldStoreBanner = null;
  }
}
