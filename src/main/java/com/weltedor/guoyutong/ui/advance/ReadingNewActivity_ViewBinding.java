/*
 * Binds a ReadingNewActivity to its layout. The constructor finds the icon, two text views and
 * eight buttons by id, casts each to its declared class and writes it into the activity's fields.
 * It also gives the icon and the eight buttons a debouncing listener that forwards to
 * onViewClicked. Missing or mistyped views make construction throw with the field named in the
 * message. unbind must be called at most once: it clears the activity's fields, then removes each
 * listener through the View references kept here for that purpose.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ReadingNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to refuse a repeat call.
   */
  private ReadingNewActivity target;

  /**
   * Holds the clickable view only so its listener can be removed later; the eight View fields
   * after it hold the other clickable views for the same reason.
   */
  private View view2131296742;

  private View view2131296389;

  private View view2131296401;

  private View view2131296381;

  private View view2131296373;

  private View view2131296378;

  private View view2131296376;

  private View view2131296393;

  private View view2131296394;

  @UiThread
  public ReadingNewActivity_ViewBinding(ReadingNewActivity target) {
    // The decor view is the root of the window's views, so the activity's layout has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingNewActivity_ViewBinding(final ReadingNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is absent
    // or, in castView, when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    view2131296742 = view;
    // A single ButterKnife debouncing flag covers every such listener, so a second tap that
    // arrives before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler receives the clicked view itself and switches on its id, which is why one
        // method can serve all nine listeners.
        target.onViewClicked(clicked);
      }
    });
    // Bound as TextView with no listener, so these two need no View field and unbind just nulls
    // them.
    target.tvAllSum = Utils.findRequiredViewAsType(source, R.id.tv_all_sum, "field 'tvAllSum'", TextView.class);
    target.tvRightSum = Utils.findRequiredViewAsType(source, R.id.tv_right_sum, "field 'tvRightSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_raner, "field 'btnRaner' and method 'onViewClicked'");
    target.btnRaner = Utils.castView(view, R.id.btn_raner, "field 'btnRaner'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinci, "field 'btnYinci' and method 'onViewClicked'");
    target.btnYinci = Utils.castView(view, R.id.btn_yinci, "field 'btnYinci'", Button.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kuangqie, "field 'btnKuangqie' and method 'onViewClicked'");
    target.btnKuangqie = Utils.castView(view, R.id.btn_kuangqie, "field 'btnKuangqie'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erqie, "field 'btnErqie' and method 'onViewClicked'");
    target.btnErqie = Utils.castView(view, R.id.btn_erqie, "field 'btnErqie'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiaru, "field 'btnJiaru' and method 'onViewClicked'");
    target.btnJiaru = Utils.castView(view, R.id.btn_jiaru, "field 'btnJiaru'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hekuang, "field 'btnHekuang' and method 'onViewClicked'");
    target.btnHekuang = Utils.castView(view, R.id.btn_hekuang, "field 'btnHekuang'", Button.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shengde, "field 'btnShengde' and method 'onViewClicked'");
    target.btnShengde = Utils.castView(view, R.id.btn_shengde, "field 'btnShengde'", Button.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shide, "field 'btnShide' and method 'onViewClicked'");
    target.btnShide = Utils.castView(view, R.id.btn_shide, "field 'btnShide'", Button.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingNewActivity target = this.target;
    // The target is captured and nulled before anything else, so a repeat call fails fast instead
    // of reaching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and any later use of them in onViewClicked
    // would fail.
    target.ivChoose = null;
    target.tvAllSum = null;
    target.tvRightSum = null;
    target.btnRaner = null;
    target.btnYinci = null;
    target.btnKuangqie = null;
    target.btnErqie = null;
    target.btnJiaru = null;
    target.btnHekuang = null;
    target.btnShengde = null;
    target.btnShide = null;

    // Removing each listener drops the anonymous class that references the activity; the view
    // field is then cleared too.
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
