/*
 * Binds MyVoucherActivity's three tab TextViews and its pager from the layout. Each tab's clicks
 * are routed through a debouncing listener to the activity's shared onClick method. The tab views
 * are kept here as well so that unbind can detach their listeners after it has nulled the
 * activity's fields. A second unbind throws.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;

public class MyVoucherActivity_ViewBinding implements Unbinder {
    public MyVoucherActivity target;

    public View tvIsAllView;
    public View gameTypeTextView;
    public View gameRankTextView;

    @UiThread
    public MyVoucherActivity_ViewBinding(MyVoucherActivity target) {
        // Binds against the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVoucherActivity_ViewBinding(final MyVoucherActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at bind time, and the message names the field and method from this
        // string.
        view = Utils.findRequiredView(source, R.id.tv_is_all, "field 'tvIsAll' and method 'onClick'");
        // castView fails immediately if the view with this id is not a TextView.
        target.tvIsAll = Utils.castView(view, R.id.tv_is_all, "field 'tvIsAll'", TextView.class);
        tvIsAllView = view;
        // The debouncing wrapper ignores a click that arrives before the previous one's re-enable
        // is posted, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onClick'");
        target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        gameTypeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onClick'");
        target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        gameRankTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager is looked up and type-checked only; page changes are handled by the activity
        // itself.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVoucherActivity target = this.target;
        // Clearing target first marks the binding as used, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIsAll = null;
        target.gameTypeText = null;
        target.gameRankText = null;
        target.viewPage = null;

        // Each listener is detached while the view reference is still held, and then that
        // reference is dropped.
        tvIsAllView.setOnClickListener(null);
        tvIsAllView = null;
        gameTypeTextView.setOnClickListener(null);
        gameTypeTextView = null;
        gameRankTextView.setOnClickListener(null);
        gameRankTextView = null;
    }
}
