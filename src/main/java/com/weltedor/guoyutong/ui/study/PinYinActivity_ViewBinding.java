/*
 * Connects the views of PinYinActivity's layout to its fields and click handlers, and later undoes
 * that. The constructor finds each view by id, casts it, and stores it on the activity. For four
 * clickable views it also installs a debouncing listener that forwards to onViewClicked and keeps
 * its own reference to each view so that unbind can detach them. unbind may run only once: it
 * nulls the activity's fields and removes those listeners.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class PinYinActivity_ViewBinding implements Unbinder {
    private PinYinActivity target;

    private View view2131296738;
    private View view2131296760;
    private View view2131296755;
    private View view2131296756;

    @UiThread
    public PinYinActivity_ViewBinding(PinYinActivity target) {
        // Looks views up under the window's decor view, so the activity's content must already be
        // in the window, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinYinActivity_ViewBinding(final PinYinActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing instead of leaving the field null; the
        // string only names the field and handlers for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.sl_tabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
        target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_play_img, "field 'ivPlayImg' and method 'onViewClicked'");
        target.ivPlayImg = Utils.castView(view, R.id.iv_play_img, "field 'ivPlayImg'", ImageView.class);
        view2131296760 = view;
        // The play, recording and recording-playback images all route to the same
        // onViewClicked(View), which receives the clicked view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_luyin_img, "field 'ivLuyinImg' and method 'onViewClicked'");
        target.ivLuyinImg = Utils.castView(view, R.id.iv_luyin_img, "field 'ivLuyinImg'", ImageView.class);
        view2131296755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_luyin_playimg, "field 'ivLuyinPlayimg' and method 'onViewClicked'");
        target.ivLuyinPlayimg = Utils.castView(view, R.id.iv_luyin_playimg, "field 'ivLuyinPlayimg'", ImageView.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLll = Utils.findRequiredViewAsType(source, R.id.bottom_lll, "field 'bottomLll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinYinActivity target = this.target;
        // The target is nulled just below, so a second call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.slTabLayout = null;
        target.vpBasePage = null;
        target.ivPlayImg = null;
        target.ivLuyinImg = null;
        target.ivLuyinPlayimg = null;
        target.bottomLll = null;

        // Removing each stored view's listener drops the anonymous listener's reference to the
        // activity.
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
        view2131296755.setOnClickListener(null);
        view2131296755 = null;
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
    }
}
