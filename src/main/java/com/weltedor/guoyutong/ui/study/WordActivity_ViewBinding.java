/*
 * Looks up the word screen's views under a root view and assigns each, with a type check, to the
 * matching field of WordActivity. The word row also gets a debounced click listener that calls the
 * activity's onViewClicked. Binding happens in the constructor; unbind undoes it and may be called
 * only once.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class WordActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and nulled by unbind; a null here means unbind already ran.
   */
  private WordActivity target;

  /**
   * Reference to the word row kept apart from the activity field, because that field is cleared
   * before the listener is removed.
   */
  private View view2131297385;

  @UiThread
  public WordActivity_ViewBinding(WordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordActivity_ViewBinding(final WordActivity target, View source) {
    this.target = target;

    View view;
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    // Looked up without a type first because the same view serves both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.word_word_ll, "field 'wordWordLl' and method 'onViewClicked'");
    target.wordWordLl = Utils.castView(view, R.id.word_word_ll, "field 'wordWordLl'", RelativeLayout.class);
    view2131297385 = view;
    // Clicks that follow the previous one before it has been handled are ignored, keeping
    // onViewClicked from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordBihua = Utils.findRequiredViewAsType(source, R.id.word_bihua, "field 'wordBihua'", TextView.class);
    target.wordBuShou = Utils.findRequiredViewAsType(source, R.id.word_bu_shou, "field 'wordBuShou'", TextView.class);
    target.wordFaYinRv = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_rv, "field 'wordFaYinRv'", RecyclerView.class);
    target.wordFaYinImg = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_img, "field 'wordFaYinImg'", ImageView.class);
    target.wordFaYinTv = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_tv, "field 'wordFaYinTv'", TextView.class);
    target.wordFaYinLl = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_ll, "field 'wordFaYinLl'", LinearLayout.class);
    target.wordLiZiTv = Utils.findRequiredViewAsType(source, R.id.word_li_zi_tv, "field 'wordLiZiTv'", TextView.class);
    target.wordLiZiFanYiTv = Utils.findRequiredViewAsType(source, R.id.word_li_zi_fan_yi_tv, "field 'wordLiZiFanYiTv'", TextView.class);
    target.wordJuZiTv = Utils.findRequiredViewAsType(source, R.id.word_ju_zi_tv, "field 'wordJuZiTv'", TextView.class);
    target.tvWordImg = Utils.findRequiredViewAsType(source, R.id.tv_word_img, "field 'tvWordImg'", ImageView.class);
    target.wordJuZiFanYiTv = Utils.findRequiredViewAsType(source, R.id.word_ju_zi_fan_yi_tv, "field 'wordJuZiFanYiTv'", TextView.class);
    target.wordFaYinWordRv = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_word_rv, "field 'wordFaYinWordRv'", RecyclerView.class);
    target.wordFaYinJuziRv = Utils.findRequiredViewAsType(source, R.id.word_fa_yin_juzi_rv, "field 'wordFaYinJuziRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.wordWordLl = null;
    target.wordBihua = null;
    target.wordBuShou = null;
    target.wordFaYinRv = null;
    target.wordFaYinImg = null;
    target.wordFaYinTv = null;
    target.wordFaYinLl = null;
    target.wordLiZiTv = null;
    target.wordLiZiFanYiTv = null;
    target.wordJuZiTv = null;
    target.tvWordImg = null;
    target.wordJuZiFanYiTv = null;
    target.wordFaYinWordRv = null;
    target.wordFaYinJuziRv = null;

    // Detaches the listener so the row no longer holds the anonymous class and, through it, the
    // activity.
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
  }
}
