/*
 * Connects HomeFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. Six views get listeners that forward to target.onClick, so the fragment's id switch
 * decides what each tap does. The views that carry listeners are also kept here so unbind can
 * detach them, and unbind may run only once.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * 首页
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  public HomeFragment target;

  /**
   * This field and the view fields below exist only so that unbind can remove each click listener
   * and drop the view.
   */
  public View viewGetFreeCoupon;

  public View viewSearch;

  public View viewCustomerService;

  public View viewWalfare;

  public View viewDiscount;

  public View viewKryptonGold;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw, and the description string names the
    // field in that error.
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    // This view is both a field and a click source, which is why its description mentions both.
    view = Utils.findRequiredView(source, R.id.ll_getFreeCoupon, "field 'll_getFreeCoupon' and method 'onClick'");
    target.ll_getFreeCoupon = Utils.castView(view, R.id.ll_getFreeCoupon, "field 'll_getFreeCoupon'", LinearLayout.class);
    viewGetFreeCoupon = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one has been
    // handled, so a double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_topS = Utils.findRequiredViewAsType(source, R.id.ll_topS, "field 'll_topS'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Search is only a click source, so no field on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customerService, "method 'onClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walfare, "method 'onClick'");
    viewWalfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onClick'");
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kryptonGold, "method 'onClick'");
    viewKryptonGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails fast with IllegalStateException instead of running against views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_statusBar = null;
    target.ll_getFreeCoupon = null;
    target.ll_topS = null;
    target.loading = null;
    target.srl = null;
    target.rv = null;

    // Removing each listener drops the only reference these views hold to the fragment through the
    // forwarding click listener.
    viewGetFreeCoupon.setOnClickListener(null);
    viewGetFreeCoupon = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewWalfare.setOnClickListener(null);
    viewWalfare = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewKryptonGold.setOnClickListener(null);
    viewKryptonGold = null;
  }
}
