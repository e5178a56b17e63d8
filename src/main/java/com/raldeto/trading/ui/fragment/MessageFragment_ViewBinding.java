/*
 * Connects MessageFragment's layout to its @BindView fields and sends clicks on the back text, the
 * question icon and the two contact rows to the fragment's onClick. Each clickable view is also
 * kept in a field of this class so that unbind can remove its listener. The remaining views are
 * only looked up, cast and assigned. unbind may be called only once, and afterwards the fragment's
 * bound fields are null.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.raldeto.trading.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  /**
   * Kept only for unbind; the fragment's tv_goBack field holds the same view, and the other three
   * View fields pair up the same way.
   */
  public View goBackView;

  public View wendaView;

  public View xsrwView;

  public View mrrwView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or holds a different view
   * type, throws during binding instead of leaving a field null.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goBack, "field 'tv_goBack' and method 'onClick'");
    target.tv_goBack = Utils.castView(view, R.id.tv_goBack, "field 'tv_goBack'", TextView.class);
    goBackView = view;
    // All four listeners forward to the fragment's one onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_wenda, "field 'imWenda' and method 'onClick'");
    target.imWenda = Utils.castView(view, R.id.im_wenda, "field 'imWenda'", ImageView.class);
    wendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // Cast to ShapeLinearLayout to match the type MessageFragment declares; castView checks the
    // actual view against that class.
    view = Utils.findRequiredView(source, R.id.ll_xsrw, "field 'llXsrw' and method 'onClick'");
    target.llXsrw = Utils.castView(view, R.id.ll_xsrw, "field 'llXsrw'", ShapeLinearLayout.class);
    xsrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mrrw, "field 'llMrrw' and method 'onClick'");
    target.llMrrw = Utils.castView(view, R.id.ll_mrrw, "field 'llMrrw'", ShapeLinearLayout.class);
    mrrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Guards against a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goBack = null;
    target.imWenda = null;
    target.tvQq = null;
    target.llXsrw = null;
    target.tvWeixin = null;
    target.llMrrw = null;
    target.srl = null;
    target.loading = null;
    target.recyclerView = null;

    // The listeners can still be removed after the fragment's fields are nulled, because this
    // class holds its own references to those views.
    goBackView.setOnClickListener(null);
    goBackView = null;
    wendaView.setOnClickListener(null);
    wendaView = null;
    xsrwView.setOnClickListener(null);
    xsrwView = null;
    mrrwView.setOnClickListener(null);
    mrrwView = null;
  }
}
