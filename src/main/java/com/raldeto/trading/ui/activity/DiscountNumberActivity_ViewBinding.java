/*
 * Assigns DiscountNumberActivity's srl and rv fields from the view tree. No click handlers are
 * bound, so unbind only sets those two fields and the target to null.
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

public class DiscountNumberActivity_ViewBinding implements Unbinder {
  public DiscountNumberActivity target;

  @UiThread
  public DiscountNumberActivity_ViewBinding(DiscountNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountNumberActivity_ViewBinding(DiscountNumberActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not the
    // given type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNumberActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
