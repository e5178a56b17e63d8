/*
 * Connects the activity's annotated view fields to views found under a root view, and sends taps
 * on the four sort tabs to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. Each tab view is also kept here so unbind
 * can detach its listener; unbind then clears the activity's fields, and calling it a second time
 * throws IllegalStateException.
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

public class KryptonGoldNumberActivity_ViewBinding implements Unbinder {
  public KryptonGoldNumberActivity target;

  public View newestClickView;
  public View costPerformanceClickView;
  public View priceAseClickView;
  public View priceDescClickView;

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(KryptonGoldNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KryptonGoldNumberActivity_ViewBinding(final KryptonGoldNumberActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups report the field name given in the message string if the view with that
    // id cannot be bound.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    // Kept so unbind can remove this view's listener later.
    newestClickView = view;
    // All four tabs share target.onClick, which picks the branch by view id; the debouncing
    // listener drops a repeat tap that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
    target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
    costPerformanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
    target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
    priceAseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
    target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
    priceDescClickView = view;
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
    // Copied to a local first because this.target is nulled next, which is also what makes a
    // repeated call fail the check above.
    KryptonGoldNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.rv = null;

    // Removing the listeners ends the views' references to the anonymous classes, which capture
    // target.
    newestClickView.setOnClickListener(null);
    newestClickView = null;
    costPerformanceClickView.setOnClickListener(null);
    costPerformanceClickView = null;
    priceAseClickView.setOnClickListener(null);
    priceAseClickView = null;
    priceDescClickView.setOnClickListener(null);
    priceDescClickView = null;
  }
}
