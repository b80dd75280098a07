/*
 * Connects a HistoryListAdapter.ViewHolder to its row view: the constructor looks up the time,
 * level, pronunciation and fluency text views, plus the dianjichakan text view, by id and stores
 * them on the holder. unbind nulls all five fields and this binder's target.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryListAdapter.ViewHolder target;

  @UiThread
  public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that is used to name the missing field if the layout
    // lacks that id.
    target.historyTimesTv = Utils.findRequiredViewAsType(source, R.id.history_times_tv, "field 'historyTimesTv'", TextView.class);
    target.historyLevelTv = Utils.findRequiredViewAsType(source, R.id.history_level_tv, "field 'historyLevelTv'", TextView.class);
    target.historyFayinTv = Utils.findRequiredViewAsType(source, R.id.history_fayin_tv, "field 'historyFayinTv'", TextView.class);
    target.historyLiuliduTv = Utils.findRequiredViewAsType(source, R.id.history_liulidu_tv, "field 'historyLiuliduTv'", TextView.class);
    // dianjichakan is the only one of these views that HistoryListAdapter gives a click listener.
    target.dianjichakan = Utils.findRequiredViewAsType(source, R.id.dianjichakan, "field 'dianjichakan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListAdapter.ViewHolder target = this.target;
    // unbind is single-use; once target has been cleared, a further call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyTimesTv = null;
    target.historyLevelTv = null;
    target.historyFayinTv = null;
    target.historyLiuliduTv = null;
    target.dianjichakan = null;
  }
}
