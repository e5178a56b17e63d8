/*
 * Connects GameLibraryFragment's fields to the views in its layout. The constructor finds each
 * required view in source, stores it on the fragment and sets a debounced click listener on the
 * search image that calls the fragment's onClick. unbind clears those fields and the listener and
 * may run only once.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameLibraryFragment_ViewBinding implements Unbinder {
  public GameLibraryFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  public View view7f08011b;

  @UiThread
  public GameLibraryFragment_ViewBinding(final GameLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", RecyclerView.class);
    // The "method 'onClick'" text only shows up in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_statusBar = null;
    target.rv_type = null;
    target.srl = null;
    target.rv_game = null;

    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
  }
}
