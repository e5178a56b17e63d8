/*
 * Binds etQq and tvFinish on QQActivity and forwards taps on tvFinish to its onClick. unbind nulls
 * both fields and removes the listener through finishView.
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

/**
 * Binds the QQ field and the save button and routes the button tap to onClick.
 */
public class QQActivity_ViewBinding implements Unbinder {
  public QQActivity target;

  /**
   * Kept only so unbind can remove the listener after target.tvFinish has been nulled.
   */
  public View finishView;

  @UiThread
  public QQActivity_ViewBinding(QQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQActivity_ViewBinding(final QQActivity target, View source) {
    this.target = target;

    View view;
    // etQq gets no listener; only tv_finish is wired to onClick.
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ShapeTextView.class);
    finishView = view;
    // Debounced, so a burst of taps on tvFinish is not handled as several separate taps.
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
    QQActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQq = null;
    target.tvFinish = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
