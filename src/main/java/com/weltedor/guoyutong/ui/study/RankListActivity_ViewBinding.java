/*
 * Connects RankListActivity's nine layout views to its fields and its rl_back view to
 * onViewClicked, and undoes this in unbind. Each lookup is required, so a layout missing any of
 * these ids throws during binding instead of leaving a null field. rl_back is the only view kept
 * in this object, because its click listener has to be removed again in unbind.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

public class RankListActivity_ViewBinding implements Unbinder {
    private RankListActivity target;

    private View view2131297044;

    @UiThread
    public RankListActivity_ViewBinding(RankListActivity target) {
        // Looks views up under the window's decor view, so the activity's content must already be
        // in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankListActivity_ViewBinding(final RankListActivity target, View source) {
        this.target = target;

        View view;
        target.sdvClassPic = Utils.findRequiredViewAsType(source, R.id.sdv_class_pic, "field 'sdvClassPic'", SimpleDraweeView.class);
        target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
        target.tvClassLanguage = Utils.findRequiredViewAsType(source, R.id.tv_class_language, "field 'tvClassLanguage'", TextView.class);
        target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
        target.tlRefresh = Utils.findRequiredViewAsType(source, R.id.tl_refresh, "field 'tlRefresh'", TwinklingRefreshLayout.class);
        target.tvBangdanFenshu = Utils.findRequiredViewAsType(source, R.id.tv_bangdan_fenshu, "field 'tvBangdanFenshu'", TextView.class);
        target.sdvUserAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_user_avatar, "field 'sdvUserAvatar'", SimpleDraweeView.class);
        target.tvChuangguanFenshu = Utils.findRequiredViewAsType(source, R.id.tv_chuangguan_fenshu, "field 'tvChuangguanFenshu'", TextView.class);
        target.tvJibaiFenshu = Utils.findRequiredViewAsType(source, R.id.tv_jibai_fenshu, "field 'tvJibaiFenshu'", TextView.class);
        // rl_back gets no field, only a click handler; the returned view is kept just so that
        // handler can be detached later.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2131297044 = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the next
        // main-thread message, so a quick double tap calls finish only once.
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
        RankListActivity target = this.target;
        // The first unbind nulls the target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvClassPic = null;
        target.tvClassTitle = null;
        target.tvClassLanguage = null;
        target.rvRankList = null;
        target.tlRefresh = null;
        target.tvBangdanFenshu = null;
        target.sdvUserAvatar = null;
        target.tvChuangguanFenshu = null;
        target.tvJibaiFenshu = null;

        // Removing the listener releases the anonymous listener's reference to the activity.
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
    }
}
