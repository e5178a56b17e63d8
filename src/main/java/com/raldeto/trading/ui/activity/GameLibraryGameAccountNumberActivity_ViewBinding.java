/*
 * Connects layout views to the activity's fields by id and routes taps on the four sort tabs to
 * target.onClick. The two-argument constructor does the lookups against source, and the
 * one-argument form uses the window's decor view. Each tab view is also kept in its own field, so
 * unbind can detach its listener. unbind clears the target's view fields and those listeners, and
 * a second call throws.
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

/**
 * Binds the list, the refresh layout and the four sort tabs, whose taps go to target.onClick.
 */
public class GameLibraryGameAccountNumberActivity_ViewBinding implements Unbinder {
  public GameLibraryGameAccountNumberActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  public View newestClickView;
  public View costPerformanceClickView;
  public View priceAseClickView;
  public View priceDescClickView;

  @UiThread
  public GameLibraryGameAccountNumberActivity_ViewBinding(GameLibraryGameAccountNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameLibraryGameAccountNumberActivity_ViewBinding(final GameLibraryGameAccountNumberActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that throws if the id is not found in source.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    newestClickView = view;
    // The debouncing listener suppresses rapid repeated taps before passing the view to
    // target.onClick, whose switch picks the tab by id.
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
    // The list is bound last, after the four tabs.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryGameAccountNumberActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above fail on any later call.
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.rv = null;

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
