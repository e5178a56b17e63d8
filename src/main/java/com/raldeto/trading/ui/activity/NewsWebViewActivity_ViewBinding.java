/*
 * Looks up the WebView by id and stores it in the activity's webView field. unbind clears that
 * field and the target and throws if called a second time. No listeners are attached, so nothing
 * else needs detaching.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class NewsWebViewActivity_ViewBinding implements Unbinder {
    public NewsWebViewActivity target;

    @UiThread
    public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target) {
        // Uses the decor view, so the layout must be inflated before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsWebViewActivity target = this.target;
        // A second call throws here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
