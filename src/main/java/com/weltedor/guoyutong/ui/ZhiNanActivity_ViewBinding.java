/*
 * Connects the guide activity's back image, tab layout and pager, and sends debounced back-image
 * clicks to onViewClicked. unbind nulls all three fields and removes the listener, and it throws
 * if called again.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class ZhiNanActivity_ViewBinding implements Unbinder {
	private ZhiNanActivity target;

	private View view2131296738;

	@UiThread
	public ZhiNanActivity_ViewBinding(ZhiNanActivity target) {
		// When only the activity is given, views are looked up under its window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZhiNanActivity_ViewBinding(final ZhiNanActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		// The back image is stored separately because it is the only view that gets a listener to
		// remove later.
		view2131296738 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// These two views only need field binding, so they are looked up with a type check and get
		// no listener.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
		target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZhiNanActivity target = this.target;
		// A cleared target means unbind already ran, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tabLayout = null;
		target.vpBasePage = null;

		view2131296738.setOnClickListener(null);
		view2131296738 = null;
	}
}
