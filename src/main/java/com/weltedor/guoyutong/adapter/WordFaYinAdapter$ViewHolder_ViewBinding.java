/*
 * Binds the three views of a WordFaYinAdapter row (the image, the text and the clickable
 * LinearLayout) into the holder's fields by id, and nulls them again on unbind. Each lookup throws
 * if the id is missing from the inflated row or the view has another type, with the field name in
 * the message.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class WordFaYinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordFaYinAdapter.ViewHolder target;

  @UiThread
  public WordFaYinAdapter$ViewHolder_ViewBinding(WordFaYinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemWordFaYinImg = Utils.findRequiredViewAsType(source, R.id.item_word_fa_yin_img, "field 'itemWordFaYinImg'", ImageView.class);
    target.itemWordFaYinTv = Utils.findRequiredViewAsType(source, R.id.item_word_fa_yin_tv, "field 'itemWordFaYinTv'", TextView.class);
    target.itemWordFaYinLl = Utils.findRequiredViewAsType(source, R.id.item_word_fa_yin_ll, "field 'itemWordFaYinLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordFaYinAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWordFaYinImg = null;
    target.itemWordFaYinTv = null;
    target.itemWordFaYinLl = null;
  }
}
