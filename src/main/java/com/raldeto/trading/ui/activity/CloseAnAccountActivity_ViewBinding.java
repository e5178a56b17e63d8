/*
 * Looks up CloseAnAccountActivity's three clickable text views, stores them in its fields and
 * sends each tap to onViewClicked. The View references kept here exist only so unbind can detach
 * those listeners. Each required lookup fails with an error naming the field and method if the
 * layout lacks the id or the view has another type.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class CloseAnAccountActivity_ViewBinding implements Unbinder {
  public CloseAnAccountActivity target;

  public View nextView;

  public View xuzhiView;

  public View xuanzeView;

  @UiThread
  public CloseAnAccountActivity_ViewBinding(CloseAnAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAnAccountActivity_ViewBinding(final CloseAnAccountActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // Debouncing means repeated fast taps do not reach onViewClicked twice while the first is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "field 'tv_xuzhi' and method 'onViewClicked'");
    target.tv_xuzhi = Utils.castView(view, R.id.tv_xuzhi, "field 'tv_xuzhi'", TextView.class);
    xuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanze, "field 'tv_xuanze' and method 'onViewClicked'");
    target.tv_xuanze = Utils.castView(view, R.id.tv_xuanze, "field 'tv_xuanze'", TextView.class);
    xuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseAnAccountActivity target = this.target;
    // unbind may run only once; after target is set to null, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tv_xuzhi = null;
    target.tv_xuanze = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
    xuzhiView.setOnClickListener(null);
    xuzhiView = null;
    xuanzeView.setOnClickListener(null);
    xuanzeView = null;
  }
}
