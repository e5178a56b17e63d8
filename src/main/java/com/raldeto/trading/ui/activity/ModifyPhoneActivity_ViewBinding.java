/*
 * Wires a ModifyPhoneActivity to its layout views. The constructor looks up four views by id and
 * stores them in the activity's fields. Clicks on tv_yzm and tv_next go through debouncing
 * listeners to the activity's single onClick method. unbind undoes this and can run only once,
 * because it clears target and throws on a second call.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    public ModifyPhoneActivity target;

    public View tvYzmView;
    public View tvNextView;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;

        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        View view;
        // The view is also kept in tvYzmView, so unbind can still reach it to detach the listener
        // after the activity's fields have been cleared.
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onClick'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        tvYzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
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
        ModifyPhoneActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that
        // have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneText = null;
        target.etInput = null;
        target.tvYzm = null;
        target.tvNext = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity, from
        // the views.
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
