/*
 * Links AccountSafeActivity to its layout. It stores the three status TextViews and four clickable
 * rows or buttons in the activity's fields. Each clickable view gets a debouncing listener that
 * forwards to the activity's onClick, which dispatches by view ID. Each clickable view is also
 * kept in a view7f field so unbind can detach its listener. Construct once after the content view
 * is set; unbind may run only once.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.raldeto.trading.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is null after unbind, which makes a second unbind throw.
     */
    public AccountSafeActivity target;

    /**
     * Holds bind_phone_parent for unbind.
     */
    public View view7f080073;

    /**
     * Holds identity_card_parent for unbind.
     */
    public View view7f080109;

    /**
     * Holds qq_parent for unbind.
     */
    public View view7f0801ba;

    /**
     * Holds login_out_btn for unbind.
     */
    public View view7f08016a;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        target.qqText = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qqText'", TextView.class);
        // Each clickable view is fetched once and used three ways: cast into the field, saved for
        // unbind and given the listener. So the field and the listener always refer to the same
        // view.
        view = Utils.findRequiredView(source, R.id.qq_parent, "field 'qqParent' and method 'onClick'");
        target.qqParent = Utils.castView(view, R.id.qq_parent, "field 'qqParent'", LinearLayout.class);
        view7f0801ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_parent, "field 'bindPhoneParent' and method 'onClick'");
        target.bindPhoneParent = Utils.castView(view, R.id.bind_phone_parent, "field 'bindPhoneParent'", LinearLayout.class);
        view7f080073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.identityCardText = Utils.findRequiredViewAsType(source, R.id.identity_card_text, "field 'identityCardText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.identity_card_parent, "field 'identityCardParent' and method 'onClick'");
        target.identityCardParent = Utils.castView(view, R.id.identity_card_parent, "field 'identityCardParent'", LinearLayout.class);
        view7f080109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logout button is bound whether or not it is visible; initView only hides it, so the
        // lookup still succeeds when the user is logged out.
        view = Utils.findRequiredView(source, R.id.login_out_btn, "field 'loginOutBtn' and method 'onClick'");
        target.loginOutBtn = Utils.castView(view, R.id.login_out_btn, "field 'loginOutBtn'", ShapeTextView.class);
        view7f08016a = view;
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
        AccountSafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qqText = null;
        target.qqParent = null;
        target.phoneText = null;
        target.bindPhoneParent = null;
        target.identityCardText = null;
        target.identityCardParent = null;
        target.loginOutBtn = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listeners that reference the activity.
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;
        view7f080073.setOnClickListener(null);
        view7f080073 = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
    }
}
