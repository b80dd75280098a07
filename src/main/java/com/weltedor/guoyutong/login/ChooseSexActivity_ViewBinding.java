/*
 * Wires ChooseSexActivity's next arrow, two checkboxes and two row layouts to the views found
 * under a root, and sends clicks on the arrow and on either row to the activity's onViewClicked.
 * The constructor looks up every view by id and keeps the clickable ones in private fields. unbind
 * must then run once to null the activity's fields and detach those listeners.
 */
package com.weltedor.guoyutong.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChooseSexActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private ChooseSexActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these three views.
     */
    private View viewIvNext;
    private View viewLlMale;
    private View viewLlFemale;

    @UiThread
    public ChooseSexActivity_ViewBinding(ChooseSexActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // layout is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSexActivity_ViewBinding(final ChooseSexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and castView throws when the
        // view is not an ImageView, so a layout mismatch fails here at bind time.
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        viewIvNext = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession. All three
        // listeners call the same method, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkboxes become fields only and get no listener here.
        target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_male, "field 'llMale' and method 'onViewClicked'");
        target.llMale = Utils.castView(view, R.id.ll_male, "field 'llMale'", LinearLayout.class);
        viewLlMale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_female, "field 'llFemale' and method 'onViewClicked'");
        target.llFemale = Utils.castView(view, R.id.ll_female, "field 'llFemale'", LinearLayout.class);
        viewLlFemale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSexActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNext = null;
        target.cbMale = null;
        target.llMale = null;
        target.cbFemale = null;
        target.llFemale = null;

        // Listeners are removed after the target's fields are nulled, using the views this binding
        // still holds.
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewLlMale.setOnClickListener(null);
        viewLlMale = null;
        viewLlFemale.setOnClickListener(null);
        viewLlFemale = null;
    }
}
