/*
 * Links AccountNumberDetailsActivity to its detail layout. The constructor looks up about thirty
 * views by ID and stores them in the activity's fields. It gives five of them a debouncing click
 * listener that forwards every click to the activity's single onClick method, which must tell the
 * clicks apart by view ID. The view7f fields keep those clickable views so unbind can detach the
 * listeners later. Binding is one-shot: construct once after the layout is set and call unbind
 * once, after which the activity's view fields are null.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.dueeeke.videoplayer.player.VideoView;
import com.raldeto.trading.R;

import ezy.ui.layout.LoadingLayout;

public class AccountNumberDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is also how a repeated unbind is
     * detected.
     */
    public AccountNumberDetailsActivity target;

    /**
     * Holds ll_freeGetAccountNumber, kept only so unbind can remove its listener.
     */
    public View view7f080149;

    /**
     * Holds ll_customerService, kept only so unbind can remove its listener.
     */
    public View view7f080146;

    /**
     * Holds ll_introduce, kept only so unbind can remove its listener.
     */
    public View view7f08014d;

    /**
     * Holds ll_moreWelfare, kept only so unbind can remove its listener.
     */
    public View view7f080151;

    /**
     * Holds tv_receiveExtraWelfare, kept only so unbind can remove its listener.
     */
    public View view7f08029f;

    /**
     * Uses the window's decor view as the search root, so it must run after the content view is
     * set, or the required lookups throw.
     */
    @UiThread
    public AccountNumberDetailsActivity_ViewBinding(AccountNumberDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountNumberDetailsActivity_ViewBinding(final AccountNumberDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every view that needs both a field and a click listener;
        // each such view is cast and stored before the next lookup overwrites it.
        View view;
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.img_gamePic = Utils.findRequiredViewAsType(source, R.id.img_gamePic, "field 'img_gamePic'", ImageView.class);
        target.tv_accountNumberType = Utils.findRequiredViewAsType(source, R.id.tv_accountNumberType, "field 'tv_accountNumberType'", ShapeTextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_amountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountMoney, "field 'tv_amountMoney'", TextView.class);
        target.tv_releaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'tv_releaseTime'", TextView.class);
        target.ll_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.ll_receiveExtraWelfare, "field 'll_receiveExtraWelfare'", LinearLayout.class);
        target.rl_receiveExtraWelfare = Utils.findRequiredViewAsType(source, R.id.rl_receiveExtraWelfare, "field 'rl_receiveExtraWelfare'", RelativeLayout.class);
        target.tv_givePrice = Utils.findRequiredViewAsType(source, R.id.tv_givePrice, "field 'tv_givePrice'", TextView.class);
        target.tv_gameName = Utils.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tv_gameName'", TextView.class);
        target.tv_gamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_gamePlatform, "field 'tv_gamePlatform'", TextView.class);
        target.tv_gameType = Utils.findRequiredViewAsType(source, R.id.tv_gameType, "field 'tv_gameType'", TextView.class);
        target.tv_gameArea = Utils.findRequiredViewAsType(source, R.id.tv_gameArea, "field 'tv_gameArea'", TextView.class);
        target.tv_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeRecharge, "field 'tv_cumulativeRecharge'", TextView.class);
        target.rl_cumulativeRecharge = Utils.findRequiredViewAsType(source, R.id.rl_cumulativeRecharge, "field 'rl_cumulativeRecharge'", RelativeLayout.class);
        target.tv_technologicalProcess = Utils.findRequiredViewAsType(source, R.id.tv_technologicalProcess, "field 'tv_technologicalProcess'", TextView.class);
        target.ll_walfare = Utils.findRequiredViewAsType(source, R.id.ll_walfare, "field 'll_walfare'", LinearLayout.class);
        // ll_customerService is looked up untyped first, so the same View object can be cast for
        // the field, saved for unbind and given a listener; castView throws if it is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_customerService, "field 'll_customerService' and method 'onClick'");
        target.ll_customerService = Utils.castView(view, R.id.ll_customerService, "field 'll_customerService'", LinearLayout.class);
        view7f080146 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // reset on the main thread, so a fast double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_welfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfareContent, "field 'tv_welfareContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_moreWelfare, "field 'll_moreWelfare' and method 'onClick'");
        target.ll_moreWelfare = Utils.castView(view, R.id.ll_moreWelfare, "field 'll_moreWelfare'", LinearLayout.class);
        view7f080151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_moreWelfare = Utils.findRequiredViewAsType(source, R.id.tv_moreWelfare, "field 'tv_moreWelfare'", TextView.class);
        target.img_moreWelfare = Utils.findRequiredViewAsType(source, R.id.img_moreWelfare, "field 'img_moreWelfare'", ImageView.class);
        target.ll_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_gameScreenshot, "field 'll_gameScreenshot'", LinearLayout.class);
        // v_gameScreenshot is bound as a plain View, so no type check is made for it.
        target.v_gameScreenshot = Utils.findRequiredView(source, R.id.v_gameScreenshot, "field 'v_gameScreenshot'");
        target.rv_gameScreenshot = Utils.findRequiredViewAsType(source, R.id.rv_gameScreenshot, "field 'rv_gameScreenshot'", RecyclerView.class);
        target.ll_lookAgain = Utils.findRequiredViewAsType(source, R.id.ll_lookAgain, "field 'll_lookAgain'", LinearLayout.class);
        target.rv_lookAgain = Utils.findRequiredViewAsType(source, R.id.rv_lookAgain, "field 'rv_lookAgain'", RecyclerView.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.tv_freeGetAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_freeGetAccountNumber, "field 'tv_freeGetAccountNumber'", TextView.class);
        // ll_introduce, tv_receiveExtraWelfare and ll_freeGetAccountNumber get click handling
        // only. The activity has no field for them, so the saved reference is the only way unbind
        // can reach them.
        view = Utils.findRequiredView(source, R.id.ll_introduce, "method 'onClick'");
        view7f08014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receiveExtraWelfare, "method 'onClick'");
        view7f08029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_freeGetAccountNumber, "method 'onClick'");
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Call at most once: the target is cleared before anything else, so a second call throws
     * instead of running on half-cleared state.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountNumberDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the layout; using any of them
        // after unbind gives a NullPointerException.
        target.loading = null;
        target.videoView = null;
        target.img_gamePic = null;
        target.tv_accountNumberType = null;
        target.tv_content = null;
        target.tv_amountMoney = null;
        target.tv_releaseTime = null;
        target.ll_receiveExtraWelfare = null;
        target.rl_receiveExtraWelfare = null;
        target.tv_givePrice = null;
        target.tv_gameName = null;
        target.tv_gamePlatform = null;
        target.tv_gameType = null;
        target.tv_gameArea = null;
        target.tv_cumulativeRecharge = null;
        target.rl_cumulativeRecharge = null;
        target.tv_technologicalProcess = null;
        target.ll_walfare = null;
        target.ll_customerService = null;
        target.tv_welfareContent = null;
        target.ll_moreWelfare = null;
        target.tv_moreWelfare = null;
        target.img_moreWelfare = null;
        target.ll_gameScreenshot = null;
        target.v_gameScreenshot = null;
        target.rv_gameScreenshot = null;
        target.ll_lookAgain = null;
        target.rv_lookAgain = null;
        target.rl_video = null;
        target.tv_freeGetAccountNumber = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that point back to the activity.
        view7f080146.setOnClickListener(null);
        view7f080146 = null;
        view7f080151.setOnClickListener(null);
        view7f080151 = null;
        view7f08014d.setOnClickListener(null);
        view7f08014d = null;
        view7f08029f.setOnClickListener(null);
        view7f08029f = null;
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
    }
}
