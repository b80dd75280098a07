/*
 * Binds the guide fragment's WebView by id, and unbind sets it back to null. There is no click
 * listener, so only the constructor that takes an inflated root exists.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNanFragment_ViewBinding implements Unbinder {
	private ZhiNanFragment target;

	@UiThread
	public ZhiNanFragment_ViewBinding(ZhiNanFragment target, View source) {
		this.target = target;

		target.articalWeb = Utils.findRequiredViewAsType(source, R.id.artical_web, "field 'articalWeb'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZhiNanFragment target = this.target;
		// Unbind works only once: target is cleared right after this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.articalWeb = null;
	}
}
