/*
 * Binds the views of KryptonGoldNumberFragment's layout into the fragment's fields and sends
 * clicks on the four text tabs and the image view to the fragment's single onClick handler. The
 * constructor looks up each view under the given root and fails at once if a required view is
 * missing or has the wrong type. It also keeps each clickable view in its own field so that unbind
 * can detach the listeners later. unbind may run only once, and afterwards the fragment's bound
 * fields are null.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KryptonGoldNumberFragment_ViewBinding implements Unbinder {
  public KryptonGoldNumberFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's tv_newest field points to
   * the same view, and the other four View fields pair up the same way.
   */
  public View newestView;

  public View costPerformanceView;

  public View priceAscView;

  public View priceDescView;

  public View searchView;

  /**
   * Must run on the UI thread with source as the inflated root. Every lookup is required, so a
   * layout that lacks any listed id throws here instead of leaving a field null.
   */
  @UiThread
  public KryptonGoldNumberFragment_ViewBinding(final KryptonGoldNumberFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tv_newest' and method 'onClick'");
    target.tv_newest = Utils.castView(view, R.id.tv_newest, "field 'tv_newest'", TextView.class);
    newestView = view;
    // All five listeners forward to the same target.onClick, which must tell the views apart by
    // id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_costPerformance, "field 'tv_costPerformance' and method 'onClick'");
    target.tv_costPerformance = Utils.castView(view, R.id.tv_costPerformance, "field 'tv_costPerformance'", TextView.class);
    costPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceAse, "field 'tv_priceAse' and method 'onClick'");
    target.tv_priceAse = Utils.castView(view, R.id.tv_priceAse, "field 'tv_priceAse'", TextView.class);
    priceAscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priceDesc, "field 'tv_priceDesc' and method 'onClick'");
    target.tv_priceDesc = Utils.castView(view, R.id.tv_priceDesc, "field 'tv_priceDesc'", TextView.class);
    priceDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "field 'iv_sousuo' and method 'onClick'");
    target.iv_sousuo = Utils.castView(view, R.id.iv_sousuo, "field 'iv_sousuo'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv and srl are bound without listeners, so unbind only nulls them and has no stored view to
    // detach.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KryptonGoldNumberFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tv_newest = null;
    target.tv_costPerformance = null;
    target.tv_priceAse = null;
    target.tv_priceDesc = null;
    target.iv_sousuo = null;
    target.rv = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so a
    // view that outlives this binding does not keep the fragment reachable.
    newestView.setOnClickListener(null);
    newestView = null;
    costPerformanceView.setOnClickListener(null);
    costPerformanceView = null;
    priceAscView.setOnClickListener(null);
    priceAscView = null;
    priceDescView.setOnClickListener(null);
    priceDescView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
