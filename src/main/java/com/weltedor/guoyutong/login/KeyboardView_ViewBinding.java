/*
 * Binds KeyboardView's password input row, six box text views, title, delete and confirm controls,
 * and thirteen clickable keys found under a given root. The ten digit keys plus delete, confirm
 * and back all send their clicks to the view's OnClick, so that one method must tell them apart by
 * view id. Each clickable view is kept in a private field. unbind may run only once: it nulls the
 * ten view fields on the target and then detaches all thirteen listeners.
 */
package com.weltedor.guoyutong.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * Has only the two-argument constructor, so the caller must supply the root view to search.
 */
public class KeyboardView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind uses null to detect a repeated call.
     */
    private KeyboardView target;

    /**
     * Each of these thirteen fields holds a view whose click listener is set in the constructor,
     * so unbind can clear it later. The digit and back keys are reachable only through these
     * fields, not through the target.
     */
    private View viewDel;
    private View viewSure;
    private View viewZero;
    private View viewOne;
    private View viewTwo;
    private View viewThree;
    private View viewFour;
    private View viewFive;
    private View viewSix;
    private View viewSeven;
    private View viewEight;
    private View viewNine;
    private View viewBack;

    @UiThread
    public KeyboardView_ViewBinding(final KeyboardView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when payPassword_input is missing from source or is not a
        // LinearLayout, so the whole binding fails at construction.
        target.payPassword_input = Utils.findRequiredViewAsType(source, R.id.payPassword_input, "field 'payPassword_input'", LinearLayout.class);
        // del and sure are both stored on the target and given a listener, so each uses the
        // two-step form: find the view, then cast it.
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_del, "field 'del' and method 'OnClick'");
        target.del = Utils.castView(view, R.id.payPassword_keyboard_del, "field 'del'", ImageView.class);
        viewDel = view;
        // The debouncing listener drops taps that arrive in quick succession, so a fast double
        // press does not reach OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_sure, "field 'sure' and method 'OnClick'");
        target.sure = Utils.castView(view, R.id.payPassword_sure, "field 'sure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The six boxes and the title are display-only here: they become fields with no listener.
        target.box1 = Utils.findRequiredViewAsType(source, R.id.payPassword_box1, "field 'box1'", TextView.class);
        target.box2 = Utils.findRequiredViewAsType(source, R.id.payPassword_box2, "field 'box2'", TextView.class);
        target.box3 = Utils.findRequiredViewAsType(source, R.id.payPassword_box3, "field 'box3'", TextView.class);
        target.box4 = Utils.findRequiredViewAsType(source, R.id.payPassword_box4, "field 'box4'", TextView.class);
        target.box5 = Utils.findRequiredViewAsType(source, R.id.payPassword_box5, "field 'box5'", TextView.class);
        target.box6 = Utils.findRequiredViewAsType(source, R.id.payPassword_box6, "field 'box6'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.payPassword_title, "field 'title'", TextView.class);
        // From here the keys use only the method form of the lookup message, because nothing on
        // the target holds them.
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_zero, "method 'OnClick'");
        viewZero = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_one, "method 'OnClick'");
        viewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_two, "method 'OnClick'");
        viewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_three, "method 'OnClick'");
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_four, "method 'OnClick'");
        viewFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_five, "method 'OnClick'");
        viewFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The key found under this id is the one kept in viewSix and cleared with it in unbind.
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_sex, "method 'OnClick'");
        viewSix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_seven, "method 'OnClick'");
        viewSeven = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_eight, "method 'OnClick'");
        viewEight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payPassword_keyboard_nine, "method 'OnClick'");
        viewNine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The back key also goes to OnClick, so that method handles it alongside the digits,
        // delete and confirm.
        view = Utils.findRequiredView(source, R.id.payPassword_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Must run once, after the keyboard's views are no longer in use, since it empties the
     * target's view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        KeyboardView target = this.target;
        // A second unbind throws, since the first set target to null before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the ten views the target holds; the digit keys and the back key are not
        // fields on it.
        target.payPassword_input = null;
        target.del = null;
        target.sure = null;
        target.box1 = null;
        target.box2 = null;
        target.box3 = null;
        target.box4 = null;
        target.box5 = null;
        target.box6 = null;
        target.title = null;

        // Removing each listener ends that anonymous class's reference to target, and nulling the
        // field means this binding no longer refers to the view.
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewZero.setOnClickListener(null);
        viewZero = null;
        viewOne.setOnClickListener(null);
        viewOne = null;
        viewTwo.setOnClickListener(null);
        viewTwo = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewFour.setOnClickListener(null);
        viewFour = null;
        viewFive.setOnClickListener(null);
        viewFive = null;
        viewSix.setOnClickListener(null);
        viewSix = null;
        viewSeven.setOnClickListener(null);
        viewSeven = null;
        viewEight.setOnClickListener(null);
        viewEight = null;
        viewNine.setOnClickListener(null);
        viewNine = null;
        // Back is detached last, after the ten digit keys.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
