/*
 * Connects a WelfareNumberActivity to its refresh layout and recycler view by finding them in a
 * view tree and storing them in the activity's public fields, and sets both back to null on
 * unbind.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WelfareNumberActivity_ViewBinding implements Unbinder {
  public WelfareNumberActivity target;

  @UiThread
  public WelfareNumberActivity_ViewBinding(WelfareNumberActivity target) {
    // With no root given, the search covers the whole decor view, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareNumberActivity_ViewBinding(WelfareNumberActivity target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareNumberActivity target = this.target;
    // The target is set to null right after this check, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
