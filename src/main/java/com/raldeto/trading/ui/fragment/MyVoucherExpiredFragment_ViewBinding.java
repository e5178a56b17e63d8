/*
 * Assigns MyVoucherExpiredFragment's three view fields from views found by id under a root view
 * and nulls them again in unbind. The constructor requires the inflated layout, and a binding can
 * be unbound only once.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyVoucherExpiredFragment_ViewBinding implements Unbinder {
  public MyVoucherExpiredFragment target;

  @UiThread
  public MyVoucherExpiredFragment_ViewBinding(MyVoucherExpiredFragment target,
      View source) {
    this.target = target;

    // Each lookup fails straight away when the id is missing or the view has another type, rather
    // than leaving a null field behind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoucherExpiredFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old views be released while the fragment object lives on.
    target.recyclerView = null;
    target.srl = null;
    target.loading = null;
  }
}
