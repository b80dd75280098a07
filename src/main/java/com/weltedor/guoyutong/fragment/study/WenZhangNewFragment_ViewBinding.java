/*
 * Binds and unbinds the four views of WenZhangNewFragment for ButterKnife. The constructor looks
 * each view up by id in the inflated layout and assigns it to the fragment's field, and the lookup
 * throws if a view is missing or has another type. unbind drops the target first, so a second call
 * throws, and then nulls every field.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class WenZhangNewFragment_ViewBinding implements Unbinder {
  private WenZhangNewFragment target;

  @UiThread
  public WenZhangNewFragment_ViewBinding(WenZhangNewFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.articalWeb = Utils.findRequiredViewAsType(source, R.id.artical_web, "field 'articalWeb'", WebView.class);
    target.rvArtical = Utils.findRequiredViewAsType(source, R.id.rv_artical, "field 'rvArtical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenZhangNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
    target.articalWeb = null;
    target.rvArtical = null;
  }
}
