/*
 * Binds BigPhotoActivity's RecyclerView and counter label by id and sends taps on the back row to
 * the activity's onClick. unbind undoes this. The one-argument constructor uses the window's decor
 * view as the root, so the content layout must already be set.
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

public class BigPhotoActivity_ViewBinding implements Unbinder {
  public BigPhotoActivity target;

  public View goBackView;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(final BigPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    // The back row has no field on the activity; it is kept in goBackView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_goBack, "method 'onClick'");
    goBackView = view;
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
    BigPhotoActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_pos = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
