/*
 * Wires MainActivity's views and tab clicks. The constructors find each annotated view under the
 * given root, assign it to the activity's field, and attach debounced listeners that send clicks
 * on all four tab containers to MainActivity.onClick. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. unbind treats null as proof that it already ran.
     */
    public MainActivity target;

    /**
     * Kept so unbind can detach the listeners. The home and mine containers have no MainActivity
     * field, so this binding is the only place that holds them.
     */
    public View llTabMessageView;
    public View llTabGameLibraryView;
    public View llTabHomeView;
    public View llTabMineView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // its message names the field.
        target.img_tabHome = Utils.findRequiredViewAsType(source, R.id.img_tabHome, "field 'img_tabHome'", ImageView.class);
        target.img_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.img_tabGameLibrary, "field 'img_tabGameLibrary'", ImageView.class);
        target.img_tabMessage = Utils.findRequiredViewAsType(source, R.id.img_tabMessage, "field 'img_tabMessage'", ImageView.class);
        target.img_tabMine = Utils.findRequiredViewAsType(source, R.id.img_tabMine, "field 'img_tabMine'", ImageView.class);
        target.tv_tabHome = Utils.findRequiredViewAsType(source, R.id.tv_tabHome, "field 'tv_tabHome'", TextView.class);
        View view;
        // The view is looked up once, cast for the field, and reused as the click source. The
        // description names both the field and onClick for the error message.
        view = Utils.findRequiredView(source, R.id.ll_tabMessage, "field 'll_tabMessage' and method 'onClick'");
        target.ll_tabMessage = Utils.castView(view, R.id.ll_tabMessage, "field 'll_tabMessage'", LinearLayout.class);
        llTabMessageView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tabGameLibrary, "field 'll_tabGameLibrary' and method 'onClick'");
        target.ll_tabGameLibrary = Utils.castView(view, R.id.ll_tabGameLibrary, "field 'll_tabGameLibrary'", LinearLayout.class);
        llTabGameLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tabGameLibrary = Utils.findRequiredViewAsType(source, R.id.tv_tabGameLibrary, "field 'tv_tabGameLibrary'", TextView.class);
        target.tv_tabMessage = Utils.findRequiredViewAsType(source, R.id.tv_tabMessage, "field 'tv_tabMessage'", TextView.class);
        target.tv_tabMine = Utils.findRequiredViewAsType(source, R.id.tv_tabMine, "field 'tv_tabMine'", TextView.class);
        // Bound only for its click; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_tabHome, "method 'onClick'");
        llTabHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tabMine, "method 'onClick'");
        llTabMineView = view;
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
        MainActivity target = this.target;
        // target is cleared before the view fields, so a second unbind fails at once instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_tabHome = null;
        target.img_tabGameLibrary = null;
        target.img_tabMessage = null;
        target.img_tabMine = null;
        target.tv_tabHome = null;
        target.ll_tabMessage = null;
        target.ll_tabGameLibrary = null;
        target.tv_tabGameLibrary = null;
        target.tv_tabMessage = null;
        target.tv_tabMine = null;

        // Removing the listeners stops the anonymous listeners, which capture target, from keeping
        // the activity reachable through the views.
        llTabMessageView.setOnClickListener(null);
        llTabMessageView = null;
        llTabGameLibraryView.setOnClickListener(null);
        llTabGameLibraryView = null;
        llTabHomeView.setOnClickListener(null);
        llTabHomeView = null;
        llTabMineView.setOnClickListener(null);
        llTabMineView = null;
    }
}
