/*
 * Displays an HTML string from the launching intent's "content" extra in a WebView, under a title
 * taken from the "title" extra. initView sets the title first, then configures the WebView and
 * loads the content. Links tapped in the page open inside the same WebView.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;

public class NewsWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    private void initTitle() {
        showTitle(getIntent().getStringExtra("title"), new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Requests hardware acceleration for the whole window before the WebView is configured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        WebSettings settings = webView.getSettings();
        // Matches the UTF-8 encoding that is passed to loadDataWithBaseURL below.
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);

        // Open every link inside this WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String data = getIntent().getStringExtra("content");
        // With a null base URL, relative links and resources in the content have no site to
        // resolve against. With a null history URL, no original address is recorded for the page.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

    }

    @Override
    public void initView() {
        initTitle();
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_webview;
    }

}
