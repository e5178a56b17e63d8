/*
 * Performs the ButterKnife binding for GetFreeCouponActivity. The constructor looks up each
 * annotated view under the given root and stores it in the activity's public fields, and unbind
 * reverses this. The one-click button is also kept in oneClickCollectionView so unbind can detach
 * the listener that refers back to the activity.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the general-voucher list, the one-click button and the paged game list; the button's taps go to onClick.
 */
public class GetFreeCouponActivity_ViewBinding implements Unbinder {
  public GetFreeCouponActivity target;

  /**
   * Held only so unbind can still reach the button and remove its listener after the target's own
   * field has been nulled.
   */
  public View oneClickCollectionView;

  @UiThread
  public GetFreeCouponActivity_ViewBinding(GetFreeCouponActivity target) {
    // With no root given, the lookup covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetFreeCouponActivity_ViewBinding(final GetFreeCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout mismatch shows up at bind time.
    target.ll_commonPlatform = Utils.findRequiredViewAsType(source, R.id.ll_commonPlatform, "field 'll_commonPlatform'", LinearLayout.class);
    target.rv_commonPlatform = Utils.findRequiredViewAsType(source, R.id.rv_commonPlatform, "field 'rv_commonPlatform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_oneClickCollection, "field 'tv_oneClickCollection' and method 'onClick'");
    target.tv_oneClickCollection = Utils.castView(view, R.id.tv_oneClickCollection, "field 'tv_oneClickCollection'", TextView.class);
    oneClickCollectionView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetFreeCouponActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_commonPlatform = null;
    target.rv_commonPlatform = null;
    target.tv_oneClickCollection = null;
    target.srl = null;
    target.rv = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    oneClickCollectionView.setOnClickListener(null);
    oneClickCollectionView = null;
  }
}
