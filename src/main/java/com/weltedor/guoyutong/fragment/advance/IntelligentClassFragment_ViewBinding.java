/*
 * Connects an IntelligentClassFragment to the views inside a given root view. The constructor
 * looks up each required view by resource id, casts it to the expected widget type and stores it
 * in the matching fragment field. For every clickable view it also attaches a debounced listener
 * that forwards the click to the fragment's single onViewClicked method. The clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * clears everything and may run only once per binding.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

/**
 * Holds the fragment and the clickable views between construction and unbind, so the listeners
 * installed in the constructor can be removed.
 */
public class IntelligentClassFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, and a later unbind call detects that and
     * throws.
     */
    private IntelligentClassFragment target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can call
     * setOnClickListener(null) on exactly those views; views bound without a listener are not
     * stored here.
     */
    private View view2131297350;
    private View view2131297345;
    private View view2131297346;
    private View view2131297347;
    private View view2131296780;
    private View view2131296823;
    private View view2131297421;
    private View view2131297422;
    private View view2131297423;
    private View view2131297420;

    @UiThread
    public IntelligentClassFragment_ViewBinding(final IntelligentClassFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is looked up once, cast into the
        // fragment field, remembered in a binding field, then given its listener.
        View view;
        target.twoTopTimes = Utils.findRequiredViewAsType(source, R.id.two_top_times, "field 'twoTopTimes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.two_top_yan_chang, "field 'twoTopYanChang' and method 'onViewClicked'");
        target.twoTopYanChang = Utils.castView(view, R.id.two_top_yan_chang, "field 'twoTopYanChang'", TextView.class);
        view2131297350 = view;
        // DebouncingOnClickListener drops a rapid repeat tap, so a double tap on a button does not
        // run onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same fragment method, which must tell the
                // sources apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        // Layout containers and the time text are only looked up and cast; they get no listener
        // and so have no binding field.
        target.twoTopLl = Utils.findRequiredViewAsType(source, R.id.two_top_ll, "field 'twoTopLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.two_lift_img1, "field 'twoLiftImg1' and method 'onViewClicked'");
        target.twoLiftImg1 = Utils.castView(view, R.id.two_lift_img1, "field 'twoLiftImg1'", ImageView.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_lift_img2, "field 'twoLiftImg2' and method 'onViewClicked'");
        target.twoLiftImg2 = Utils.castView(view, R.id.two_lift_img2, "field 'twoLiftImg2'", ImageView.class);
        view2131297346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_lift_img3, "field 'twoLiftImg3' and method 'onViewClicked'");
        target.twoLiftImg3 = Utils.castView(view, R.id.two_lift_img3, "field 'twoLiftImg3'", ImageView.class);
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is found under id rv_kecheng, although the field is named twoKeChengRv;
        // renaming either side must keep this pairing.
        target.twoKeChengRv = Utils.findRequiredViewAsType(source, R.id.rv_kecheng, "field 'twoKeChengRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jinxing_pingce_btn, "field 'jinxingPingceBtn' and method 'onViewClicked'");
        target.jinxingPingceBtn = Utils.castView(view, R.id.jinxing_pingce_btn, "field 'jinxingPingceBtn'", Button.class);
        view2131296780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.liaojie_kecheng_btn, "field 'liaojieKechengBtn' and method 'onViewClicked'");
        target.liaojieKechengBtn = Utils.castView(view, R.id.liaojie_kecheng_btn, "field 'liaojieKechengBtn'", Button.class);
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both bottom button rows are plain LinearLayouts that are bound but not made clickable.
        target.bottomBtnsLl = Utils.findRequiredViewAsType(source, R.id.bottom_btns_ll, "field 'bottomBtnsLl'", LinearLayout.class);
        target.bottomBtnsLll = Utils.findRequiredViewAsType(source, R.id.bottom_btns_lll, "field 'bottomBtnsLll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.zhineng_goumai, "field 'zhinengGoumai' and method 'onViewClicked'");
        target.zhinengGoumai = Utils.castView(view, R.id.zhineng_goumai, "field 'zhinengGoumai'", Button.class);
        view2131297421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhineng_tanchu, "field 'zhinengTanchu' and method 'onViewClicked'");
        target.zhinengTanchu = Utils.castView(view, R.id.zhineng_tanchu, "field 'zhinengTanchu'", Button.class);
        view2131297422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhineng_yanchang, "field 'zhinengYanchang' and method 'onViewClicked'");
        target.zhinengYanchang = Utils.castView(view, R.id.zhineng_yanchang, "field 'zhinengYanchang'", Button.class);
        view2131297423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view; the ten listener fields above line up one-to-one with the ten
        // listener removals in unbind.
        view = Utils.findRequiredView(source, R.id.zhineng_ceshijieguo, "field 'zhinengCeshijieguo' and method 'onViewClicked'");
        target.zhinengCeshijieguo = Utils.castView(view, R.id.zhineng_ceshijieguo, "field 'zhinengCeshijieguo'", Button.class);
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout is required like the rest, so a layout without nested_refresh fails
        // here, after the earlier fields have already been assigned.
        target.nestedRefresh = Utils.findRequiredViewAsType(source, R.id.nested_refresh, "field 'nestedRefresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken and this.target is cleared before any field work, so a repeated
        // call fails fast instead of clearing twice.
        IntelligentClassFragment target = this.target;
        if (target == null) { throw new IllegalStateException( "Bindings already cleared." ); }
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view tree be collected while the
        // fragment itself lives on.
        target.twoTopTimes = null;
        target.twoTopYanChang = null;
        target.twoTopLl = null;
        target.twoLiftImg1 = null;
        target.twoLiftImg2 = null;
        target.twoLiftImg3 = null;
        target.twoKeChengRv = null;
        target.jinxingPingceBtn = null;
        target.liaojieKechengBtn = null;
        target.bottomBtnsLl = null;
        target.bottomBtnsLll = null;
        target.zhinengGoumai = null;
        target.zhinengTanchu = null;
        target.zhinengYanchang = null;
        target.zhinengCeshijieguo = null;
        target.nestedRefresh = null;

        // The anonymous listeners capture target, so removing them breaks the path from the views
        // back to the fragment before the binding drops its own view references.
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297346.setOnClickListener(null);
        view2131297346 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
        view2131296780.setOnClickListener(null);
        view2131296780 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
    }
}
