/*
 * Connects a MineFragment to the views of its layout and later disconnects it. The constructor
 * looks up each required view by id in source and stores it in a field of the fragment. For nine
 * of those views it also installs a debounced click listener that forwards the clicked view to the
 * fragment's single onClick method, and it keeps each of these nine views in a view7f... field.
 * unbind reverses all of this and may run only once. The constructor must run on the UI thread,
 * and it must run before the fragment reads any bound field.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.raldeto.trading.ui.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public MineFragment target;

  /**
   * Each view7f... field keeps one clickable view found in the constructor, so that unbind can
   * still remove its listener after the fragment's own field has been cleared.
   */
  public View view7f08003b;

  public View view7f080154;

  public View view7f080153;

  public View view7f080155;

  public View view7f080142;

  public View view7f08015d;

  public View view7f08015e;

  public View view7f0800a1;

  public View view7f080143;

  /**
   * Each lookup throws, with a message naming the field, if the id is missing from source or the
   * view has the wrong type. Clickable views are fetched untyped and then cast, because the
   * untyped view is needed for the listener and the kept field, while the fragment gets the typed
   * one.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A holder reused for each clickable view in turn. Its current value is copied into the
    // matching view7f... field before the next lookup overwrites it.
    View view;
    // The status bar is stored as a plain View, so no type check is done on it.
    target.view_statusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'view_statusBar'");
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_parent, "field 'accountParent' and method 'onClick'");
    target.accountParent = Utils.castView(view, R.id.account_parent, "field 'accountParent'", RelativeLayout.class);
    view7f08003b = view;
    // The debouncing base class drops a click that follows too quickly after an earlier one. Every
    // listener here calls the same onClick, so that method has to tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_game, "field 'llMyGame' and method 'onClick'");
    target.llMyGame = Utils.castView(view, R.id.ll_my_game, "field 'llMyGame'", LinearLayout.class);
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_djj, "field 'llMyDjj' and method 'onClick'");
    target.llMyDjj = Utils.castView(view, R.id.ll_my_djj, "field 'llMyDjj'", LinearLayout.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_hope, "field 'llMyHope' and method 'onClick'");
    target.llMyHope = Utils.castView(view, R.id.ll_my_hope, "field 'llMyHope'", LinearLayout.class);
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onClick'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_privacy, "field 'llUserPrivacy' and method 'onClick'");
    target.llUserPrivacy = Utils.castView(view, R.id.ll_user_privacy, "field 'llUserPrivacy'", LinearLayout.class);
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cacheText, djj_num and tv_fenge get no listener, so unbind only clears their fragment
    // fields.
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    target.djj_num = Utils.findRequiredViewAsType(source, R.id.djj_num, "field 'djj_num'", TextView.class);
    target.tv_fenge = Utils.findRequiredViewAsType(source, R.id.tv_fenge, "field 'tv_fenge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_parent, "field 'clearCacheParent' and method 'onClick'");
    target.clearCacheParent = Utils.castView(view, R.id.clear_cache_parent, "field 'clearCacheParent'", LinearLayout.class);
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_candan is bound without a click listener, unlike the rows around it.
    target.ll_candan = Utils.findRequiredViewAsType(source, R.id.ll_candan, "field 'll_candan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_account_management, "field 'll_account_management' and method 'onClick'");
    target.ll_account_management = Utils.castView(view, R.id.ll_account_management, "field 'll_account_management'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    target.view_statusBar = null;
    target.avatarImage = null;
    target.tvPhoneText = null;
    target.accountParent = null;
    target.llMyGame = null;
    target.llMyDjj = null;
    target.llMyHope = null;
    target.llAbout = null;
    target.llUserAgreement = null;
    target.llUserPrivacy = null;
    target.cacheText = null;
    target.djj_num = null;
    target.tv_fenge = null;
    target.clearCacheParent = null;
    target.ll_candan = null;
    target.ll_account_management = null;

    // Removing each listener drops the listener's reference to the fragment. After that, the kept
    // view itself is released.
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
  }
}
