/*
 * Binds the content text and container fields of a GushiAdapter.ViewHolder to a row's child views
 * by id, and releases them in unbind, which may be called once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class GushiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GushiAdapter.ViewHolder target;

  @UiThread
  public GushiAdapter$ViewHolder_ViewBinding(GushiAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws IllegalStateException naming the field if the row lacks this id or holds a
    // different view type.
    target.itemGushiContent = Utils.findRequiredViewAsType(source, R.id.item_gushi_content, "field 'itemGushiContent'", TextView.class);
    target.itemGushiLl = Utils.findRequiredViewAsType(source, R.id.item_gushi_ll, "field 'itemGushiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GushiAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGushiContent = null;
    target.itemGushiLl = null;
  }
}
