/*
 * Connects a WritingFragment to the views of its layout and later releases them. The constructor
 * finds each required view in the source tree by resource id, casts it and stores it in the
 * fragment's fields. Three image buttons also get debouncing click listeners that all call the
 * fragment's single onViewClicked, which receives the clicked view and has to tell the buttons
 * apart itself. unbind is meant to run once after construction: it nulls the fragment's view
 * fields and detaches the listeners, and a second call throws.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class WritingFragment_ViewBinding implements Unbinder {
    /**
     * Set only until unbind; null afterwards marks the binding as cleared and makes a repeat
     * unbind fail.
     */
    private WritingFragment target;

    /**
     * The clickable view is kept here so unbind can still remove its listener after the fragment's
     * fields have been nulled.
     */
    private View view2131296797;
    private View view2131296817;
    private View view2131296816;

    @UiThread
    public WritingFragment_ViewBinding(final WritingFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the view is missing or has
        // the wrong type, so a layout without this id fails right here.
        target.learing21Rv = Utils.findRequiredViewAsType(source, R.id.learing_21_rv, "field 'learing21Rv'", RecyclerView.class);
        target.learingHeadImg1 = Utils.findRequiredViewAsType(source, R.id.learing_head_img1, "field 'learingHeadImg1'", ImageView.class);
        target.learingHeadImg2 = Utils.findRequiredViewAsType(source, R.id.learing_head_img2, "field 'learingHeadImg2'", ImageView.class);
        target.learingImg = Utils.findRequiredViewAsType(source, R.id.learing_img, "field 'learingImg'", ImageView.class);
        target.learingImgLl = Utils.findRequiredViewAsType(source, R.id.learing_img_ll, "field 'learingImgLl'", LinearLayout.class);
        // One lookup feeds both the field and the listener, so both refer to the same view
        // instance.
        view = Utils.findRequiredView(source, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn' and method 'onViewClicked'");
        target.learingBofangImgBtn = Utils.castView(view, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn'", ImageView.class);
        view2131296797 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn' and method 'onViewClicked'");
        target.learingLuyinImgBtn = Utils.castView(view, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn'", ImageView.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.learing_ling_img_btn, "field 'learingLingImgBtn' and method 'onViewClicked'");
        target.learingLingImgBtn = Utils.castView(view, R.id.learing_ling_img_btn, "field 'learingLingImgBtn'", ImageView.class);
        view2131296816 = view;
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
        WritingFragment target = this.target;
        // Guards against a second unbind, which would otherwise clear fields of a fragment that no
        // longer belongs to this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.learing21Rv = null;
        target.learingHeadImg1 = null;
        target.learingHeadImg2 = null;
        target.learingImg = null;
        target.learingImgLl = null;
        target.learingBofangImgBtn = null;
        target.learingLuyinImgBtn = null;
        target.learingLingImgBtn = null;

        // Listeners are removed through the stored views because the fragment's fields were
        // already nulled above.
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
    }
}
