/*
 * Connects a ReadingActivity instance to the views of its layout. The constructor looks up eleven
 * views by id under a root view and stores each in the matching field of the target. Nine of them
 * also get a click listener that passes the tapped view to target.onViewClicked. A lookup that
 * finds no view, or a view of another class, throws at once with a message naming the field, so a
 * layout mismatch shows up during binding rather than as a later null. unbind undoes all of it
 * exactly once: it nulls the target's fields and strips each listener, which is why the nine
 * clickable views are also kept here.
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

public class ReadingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is also how unbind detects that it
   * has already run.
   */
  private ReadingActivity target;

  /**
   * Kept only so unbind can reach this view again and remove its listener; the other View fields
   * below do the same for the other eight clickable views.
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
  public ReadingActivity_ViewBinding(ReadingActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs; before that, every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingActivity_ViewBinding(final ReadingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when source has no
    // view with the id; castView then checks that the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    view2131296742 = view;
    // ButterKnife's debouncing listener disables clicks across all its listeners until the current
    // click has been handled and the main thread posts the re-enable, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text views get no listener, so they need no View field here and unbind only nulls
    // them on the target.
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
    ReadingActivity target = this.target;
    // Reading and then nulling the field up front makes a second call throw here rather than
    // calling setOnClickListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the target's references to the views; code in the target that reads these fields
    // after unbind sees null.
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

    // Each listener is an anonymous class holding the target, so clearing it on the view breaks
    // that link as well as this object's own reference.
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
