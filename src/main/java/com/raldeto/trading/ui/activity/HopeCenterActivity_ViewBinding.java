/*
 * Looks up tvContent under the given root for HopeCenterActivity when constructed, and nulls it
 * again on unbind. The one-argument constructor searches the activity's whole window.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

/**
 * Binds the help text view; there are no click bindings.
 */
public class HopeCenterActivity_ViewBinding implements Unbinder {
  public HopeCenterActivity target;

  @UiThread
  public HopeCenterActivity_ViewBinding(HopeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeCenterActivity_ViewBinding(HopeCenterActivity target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the layout has no tv_content view of type
    // TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeCenterActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
