/*
 * Connects MHKCourseActivity's annotated fields to views in its layout, wires the clickable ones
 * to onViewClicked, and undoes both in unbind. The constructor looks each id up under a source
 * view, checks its type and assigns the activity field. The seven clickable views each get a
 * DebouncingOnClickListener forwarding to onViewClicked and are also kept in this class's view
 * fields so the listeners can be removed later. unbind may run only once after construction: it
 * drops the target, nulls every field it set and detaches each listener, and a second call throws
 * IllegalStateException.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MHKCourseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MHKCourseActivity target;

    /**
     * Each of these seven fields keeps one clickable view found in the constructor, so that unbind
     * can clear its listener even after the activity's own field is nulled.
     */
    private View view2131296738;
    private View view2131297052;
    private View view2131297058;
    private View view2131296757;
    private View view2131296752;
    private View view2131296745;
    private View view2131297047;

    @UiThread
    public MHKCourseActivity_ViewBinding(MHKCourseActivity target) {
        // With only the activity given, lookups start from the window's decor view, so the layout
        // must already be in place when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MHKCourseActivity_ViewBinding(final MHKCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the quoted text names
        // the field and method for that error; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296738 = view;
        // The debouncing listener drops a click that follows too quickly on an earlier one, so a
        // fast double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reading, "field 'rlReading' and method 'onViewClicked'");
        target.rlReading = Utils.castView(view, R.id.rl_reading, "field 'rlReading'", LinearLayout.class);
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_writting, "field 'rlWritting' and method 'onViewClicked'");
        target.rlWritting = Utils.castView(view, R.id.rl_writting, "field 'rlWritting'", LinearLayout.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are fetched and type-checked in one call and not kept
        // here, since unbind has no listener to remove from them.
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
        target.mhk2Title = Utils.findRequiredViewAsType(source, R.id.mhk2_title, "field 'mhk2Title'", TextView.class);
        // The percentage, count and progress views that getdata fills are required as well, so a
        // layout lacking any of them fails here at bind time rather than later in the response
        // callback.
        target.baifenbiTop1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_top1, "field 'baifenbiTop1'", TextView.class);
        target.baifenbiProgressTop1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_top1, "field 'baifenbiProgressTop1'", ProgressBar.class);
        target.baifenbiProgressBottom1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_bottom1, "field 'baifenbiProgressBottom1'", ProgressBar.class);
        target.baifenbiBottom1 = Utils.findRequiredViewAsType(source, R.id.baifenbi_bottom1, "field 'baifenbiBottom1'", TextView.class);
        // rl_hearing is the seventh clickable view; all listeners forward to the one
        // onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_hearing, "field 'rlHearing' and method 'onViewClicked'");
        target.rlHearing = Utils.castView(view, R.id.rl_hearing, "field 'rlHearing'", LinearLayout.class);
        view2131297047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baifenbiTop2 = Utils.findRequiredViewAsType(source, R.id.baifenbi_top2, "field 'baifenbiTop2'", TextView.class);
        target.baifenbiProgressTop2 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_top2, "field 'baifenbiProgressTop2'", ProgressBar.class);
        target.baifenbiProgressBottom2 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_bottom2, "field 'baifenbiProgressBottom2'", ProgressBar.class);
        target.baifenbiBottom2 = Utils.findRequiredViewAsType(source, R.id.baifenbi_bottom2, "field 'baifenbiBottom2'", TextView.class);
        target.baifenbiTop3 = Utils.findRequiredViewAsType(source, R.id.baifenbi_top3, "field 'baifenbiTop3'", TextView.class);
        target.baifenbiProgressTop3 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_top3, "field 'baifenbiProgressTop3'", ProgressBar.class);
        target.baifenbiProgressBottom3 = Utils.findRequiredViewAsType(source, R.id.baifenbi_progress_bottom3, "field 'baifenbiProgressBottom3'", ProgressBar.class);
        target.baifenbiBottom3 = Utils.findRequiredViewAsType(source, R.id.baifenbi_bottom3, "field 'baifenbiBottom3'", TextView.class);
        target.zuijinYiciChengji = Utils.findRequiredViewAsType(source, R.id.zuijin_yici_chengji, "field 'zuijinYiciChengji'", TextView.class);
        target.wanchengTishuNum = Utils.findRequiredViewAsType(source, R.id.wancheng_tishu_num, "field 'wanchengTishuNum'", TextView.class);
        target.lianduiJiluTv = Utils.findRequiredViewAsType(source, R.id.liandui_jilu_tv, "field 'lianduiJiluTv'", TextView.class);
        target.quanchangZuigao = Utils.findRequiredViewAsType(source, R.id.quanchang_zuigao, "field 'quanchangZuigao'", TextView.class);
        target.jinriShoujiCuoti = Utils.findRequiredViewAsType(source, R.id.jinri_shouji_cuoti, "field 'jinriShoujiCuoti'", TextView.class);
        target.zongShoujiCuoti = Utils.findRequiredViewAsType(source, R.id.zong_shouji_cuoti, "field 'zongShoujiCuoti'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second call finds null
        // and throws.
        MHKCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields is what lets getdata's callback spot a destroyed screen
        // through its baifenbiTop1 null check.
        target.ivBack = null;
        target.rlReading = null;
        target.rlWritting = null;
        target.tv = null;
        target.ivMoni = null;
        target.tv2 = null;
        target.ivLiandui = null;
        target.tv3 = null;
        target.ivErorrList = null;
        target.mhk2Title = null;
        target.baifenbiTop1 = null;
        target.baifenbiProgressTop1 = null;
        target.baifenbiProgressBottom1 = null;
        target.baifenbiBottom1 = null;
        target.rlHearing = null;
        target.baifenbiTop2 = null;
        target.baifenbiProgressTop2 = null;
        target.baifenbiProgressBottom2 = null;
        target.baifenbiBottom2 = null;
        target.baifenbiTop3 = null;
        target.baifenbiProgressTop3 = null;
        target.baifenbiProgressBottom3 = null;
        target.baifenbiBottom3 = null;
        target.zuijinYiciChengji = null;
        target.wanchengTishuNum = null;
        target.lianduiJiluTv = null;
        target.quanchangZuigao = null;
        target.jinriShoujiCuoti = null;
        target.zongShoujiCuoti = null;

        // Each kept view loses its listener, so it no longer holds a path to the target, and then
        // the reference itself is dropped.
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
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
        view2131297047.setOnClickListener(null);
        view2131297047 = null;
    }
}
