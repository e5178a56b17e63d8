/*
 * Looks up BindingPhoneActivity's two inputs and two buttons by id and stores them in its fields.
 * Taps on both buttons go to the single onClick, which tells them apart by view id. unbind clears
 * the fields and detaches the listeners, and it can run only once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.raldeto.trading.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  public BindingPhoneActivity target;

  public View yzmView;

  public View finishView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a ShapeTextView.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", ShapeTextView.class);
    // Kept only so unbind can detach this listener later.
    yzmView = view;
    // The debouncing listener ignores taps that arrive before an earlier one has been handled,
    // which limits duplicate code requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ShapeTextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etInput = null;
    target.tvYzm = null;
    target.tvFinish = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    yzmView.setOnClickListener(null);
    yzmView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
