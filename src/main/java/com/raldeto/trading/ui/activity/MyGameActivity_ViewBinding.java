/*
 * Binds MyGameActivity's four tab TextViews and its ViewPagerFixed from the layout. Each tab gets
 * a debouncing click listener that forwards to the activity's one onClick method, which then
 * dispatches by view id. The tab views are also kept in this object's fields so that unbind can
 * remove their listeners. unbind nulls the activity's fields and this object's fields, and may be
 * called only once.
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

public class MyGameActivity_ViewBinding implements Unbinder {
    public MyGameActivity target;

    public View tvIsAllView;
    public View gameTypeTextView;
    public View gameRankTextView;
    public View gameKejinTextView;

    @UiThread
    public MyGameActivity_ViewBinding(MyGameActivity target) {
        // Binds against the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string,
        // which names the field and the method, is used in that error message.
        view = Utils.findRequiredView(source, R.id.tv_is_all, "field 'tvIsAll' and method 'onClick'");
        // castView checks the type, so a view with this id that is not a TextView fails at bind
        // time rather than at first use.
        target.tvIsAll = Utils.castView(view, R.id.tv_is_all, "field 'tvIsAll'", TextView.class);
        tvIsAllView = view;
        // The debouncing listener drops a further click that arrives before the previous one's
        // re-enable has been posted to the main thread. A fast second tap is therefore ignored.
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
        view = Utils.findRequiredView(source, R.id.game_kejin_text, "field 'gameKejinText' and method 'onClick'");
        target.gameKejinText = Utils.castView(view, R.id.game_kejin_text, "field 'gameKejinText'", TextView.class);
        gameKejinTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager gets no listener here; the activity registers itself for page changes in
        // initView.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGameActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference fields that were
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIsAll = null;
        target.gameTypeText = null;
        target.gameRankText = null;
        target.gameKejinText = null;
        target.viewPage = null;

        // Listeners are removed before the view fields are nulled, because afterwards the views
        // can no longer be reached from here.
        tvIsAllView.setOnClickListener(null);
        tvIsAllView = null;
        gameTypeTextView.setOnClickListener(null);
        gameTypeTextView = null;
        gameRankTextView.setOnClickListener(null);
        gameRankTextView = null;
        gameKejinTextView.setOnClickListener(null);
        gameKejinTextView = null;
    }
}
