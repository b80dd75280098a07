/*
 * Connects the result activity's score text and share view from the layout and routes share clicks
 * to onViewClicked through a debouncing listener. unbind clears these references and the listener,
 * and a second call throws.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class TeamPeiXunResultActivity_ViewBinding implements Unbinder {
	private TeamPeiXunResultActivity target;

	private View view2131297325;

	@UiThread
	public TeamPeiXunResultActivity_ViewBinding(TeamPeiXunResultActivity target) {
		// With no root given, the activity window's decor view is searched for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TeamPeiXunResultActivity_ViewBinding(final TeamPeiXunResultActivity target, View source) {
		this.target = target;

		View view;
		target.tvFenShu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenShu'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
		target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
		// The share view is kept so unbind can detach its click listener.
		view2131297325 = view;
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
		TeamPeiXunResultActivity target = this.target;
		// Clearing target on the first call is what makes a repeated unbind fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvFenShu = null;
		target.tvShare = null;

		view2131297325.setOnClickListener(null);
		view2131297325 = null;
	}
}
