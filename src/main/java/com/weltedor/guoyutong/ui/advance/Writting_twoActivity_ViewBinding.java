/*
 * Binds Writting_twoActivity's et_answer EditText and its commit Button. Taps on the button call
 * the activity's no-argument onViewClicked(). unbind() nulls both fields, removes the listener and
 * may run only once.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class Writting_twoActivity_ViewBinding implements Unbinder {
  private Writting_twoActivity target;

  private View btnCommitView;

  @UiThread
  public Writting_twoActivity_ViewBinding(Writting_twoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Writting_twoActivity_ViewBinding(final Writting_twoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_answer is missing or is not an EditText.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so a quick
    // double tap commits once.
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
    Writting_twoActivity target = this.target;
    // A repeated call fails here, before anything is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnswer = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
