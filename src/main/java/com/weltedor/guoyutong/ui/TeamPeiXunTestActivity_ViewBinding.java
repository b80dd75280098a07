/*
 * Connects the test activity's single button and sends its debounced clicks to onViewClicked.
 * unbind nulls the field and detaches the listener, and it throws if the bindings were already
 * cleared.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class TeamPeiXunTestActivity_ViewBinding implements Unbinder {
	private TeamPeiXunTestActivity target;

	private View view2131297175;

	@UiThread
	public TeamPeiXunTestActivity_ViewBinding(TeamPeiXunTestActivity target) {
		// The decor view of the activity's window serves as the search root when no view is
		// passed.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TeamPeiXunTestActivity_ViewBinding(final TeamPeiXunTestActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.team_test_btn, "field 'tvShare' and method 'onViewClicked'");
		target.tvShare = Utils.castView(view, R.id.team_test_btn, "field 'tvShare'", Button.class);
		// Kept only so unbind can remove the click listener from this exact view.
		view2131297175 = view;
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
		TeamPeiXunTestActivity target = this.target;
		// target is nulled below, so a second unbind reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvShare = null;

		view2131297175.setOnClickListener(null);
		view2131297175 = null;
	}
}
