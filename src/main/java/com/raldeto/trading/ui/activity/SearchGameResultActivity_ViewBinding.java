/*
 * Binds SearchGameResultActivity's annotated fields to views in a view tree and routes clicks on
 * the four sort tabs to its onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so it can only run once the activity's content is set. Each
 * lookup goes through Utils.findRequiredView or findRequiredViewAsType, which fail when an id is
 * absent or the view has the wrong type, so the layout must contain all six ids. The view7f08028c
 * to view7f080298 fields keep the four tab views so unbind can detach their listeners after the
 * activity's own fields have been nulled.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchGameResultActivity_ViewBinding implements Unbinder {
    public SearchGameResultActivity target;

    public View view7f08028c;
    public View view7f08026b;
    public View view7f080297;
    public View view7f080298;

    @UiThread
    public SearchGameResultActivity_ViewBinding(SearchGameResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGameResultActivity_ViewBinding(final SearchGameResultActivity target, View source) {
        this.target = target;

        View view;
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
        target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
        view7f08028c = view;
        // DebouncingOnClickListener filters rapid repeat clicks and passes the view on, so
        // target.onClick can tell the tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
        target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
        target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
        view7f080297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
        target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
        view7f080298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGameResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.tv_newest = null;
        target.tv_costPerformance = null;
        target.tv_priceAse = null;
        target.tv_priceDesc = null;
        target.rv = null;

        view7f08028c.setOnClickListener(null);
        view7f08028c = null;
        view7f08026b.setOnClickListener(null);
        view7f08026b = null;
        view7f080297.setOnClickListener(null);
        view7f080297 = null;
        view7f080298.setOnClickListener(null);
        view7f080298 = null;
    }
}
