/*
 * Binds SpecialActivity's three annotated views from a root view, by default the window's decor
 * view, and sets them back to null in unbind. It attaches no click handlers. Each lookup fails if
 * its id is missing or the view has the wrong type, and a second unbind throws because target has
 * already been cleared.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class SpecialActivity_ViewBinding implements Unbinder {
    public SpecialActivity target;

    @UiThread
    public SpecialActivity_ViewBinding(SpecialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialActivity_ViewBinding(SpecialActivity target, View source) {
        this.target = target;

        target.img_special = Utils.findRequiredViewAsType(source, R.id.img_special, "field 'img_special'", ImageView.class);
        target.tv_specialContent = Utils.findRequiredViewAsType(source, R.id.tv_specialContent, "field 'tv_specialContent'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_special = null;
        target.tv_specialContent = null;
        target.rv = null;
    }
}
