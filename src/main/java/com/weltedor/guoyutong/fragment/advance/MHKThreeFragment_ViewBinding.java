package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * Connects an MHKThreeFragment to its layout's views. The constructor finds each required view by
 * id, casts it into the fragment field and, for the six clickable entries, installs a debounced
 * listener that calls the fragment's onViewClicked. Those six views are kept here so that unbind
 * can remove their listeners. The three TextViews are only bound. unbind must be called at most
 * once.
 */
public class MHKThreeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null here to reject a second call.
     */
    private MHKThreeFragment target;

    /**
     * One field per view that got a listener, six in all, matching the six removals in unbind.
     */
    private View view2131297047;
    private View view2131297052;
    private View view2131297058;
    private View view2131296757;
    private View view2131296752;
    private View view2131296745;

    @UiThread
    public MHKThreeFragment_ViewBinding(final MHKThreeFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable entry follows the same three steps: find and cast it into the fragment
        // field, remember it here, then attach the listener.
        view = Utils.findRequiredView(source, R.id.rl_hearing, "field 'rlHearing' and method 'onViewClicked'");
        target.rlHearing = Utils.castView(view, R.id.rl_hearing, "field 'rlHearing'", RelativeLayout.class);
        view2131297047 = view;
        // Debouncing keeps a quick double tap from launching the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reading, "field 'rlReading' and method 'onViewClicked'");
        target.rlReading = Utils.castView(view, R.id.rl_reading, "field 'rlReading'", RelativeLayout.class);
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_writting, "field 'rlWritting' and method 'onViewClicked'");
        target.rlWritting = Utils.castView(view, R.id.rl_writting, "field 'rlWritting'", RelativeLayout.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The TextViews get no listener, so they appear in the fragment-field cleanup but not in
        // the listener cleanup.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_moni, "field 'ivMoni' and method 'onViewClicked'");
        target.ivMoni = Utils.castView(view, R.id.iv_moni, "field 'ivMoni'", RelativeLayout.class);
        view2131296757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // iv_liandui is cast to RelativeLayout to match the fragment's field type; a different
        // widget type in the layout would fail the cast check here.
        view = Utils.findRequiredView(source, R.id.iv_liandui, "field 'ivLiandui' and method 'onViewClicked'");
        target.ivLiandui = Utils.castView(view, R.id.iv_liandui, "field 'ivLiandui'", RelativeLayout.class);
        view2131296752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_erorr_list, "field 'ivErorrList' and method 'onViewClicked'");
        target.ivErorrList = Utils.castView(view, R.id.iv_erorr_list, "field 'ivErorrList'", RelativeLayout.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields are touched, so a repeated unbind throws
        // IllegalStateException at once.
        MHKThreeFragment target = this.target;
        if (target == null) { throw new IllegalStateException( "Bindings already cleared." ); }
        this.target = null;

        // All nine fragment fields are nulled, including the three TextViews that have no
        // listener.
        target.rlHearing = null;
        target.rlReading = null;
        target.rlWritting = null;
        target.tv = null;
        target.ivMoni = null;
        target.tv2 = null;
        target.ivLiandui = null;
        target.tv3 = null;
        target.ivErorrList = null;

        // Removing each listener drops the captured fragment reference from the view, then the
        // binding's own reference is cleared.
        view2131297047.setOnClickListener(null);
        view2131297047 = null;
        view2131297052.setOnClickListener(null);
        view2131297052 = null;
        view2131297058.setOnClickListener(null);
        view2131297058 = null;
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
    }
}
