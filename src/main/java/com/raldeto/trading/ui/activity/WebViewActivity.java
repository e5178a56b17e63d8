/*
 * Hosts a WebView whose every in-page navigation goes back through loadUrl with the same header
 * map used for the first load. initView sizes the progress bar and sets up the settings, page
 * bridge, progress and title handling, and URL filter before loading anything, so the first page
 * already uses them. Pages call back through JsToJava, which can close the screen, show toasts,
 * return a user-agent string and hand http or https links to a browser outside the WebView.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one of three fixed pages chosen by the "type" extra, with custom headers and a JavaScript
 * bridge named "raldeto".
 */
public class WebViewActivity extends BaseActivity{
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.progress_bar)
    public ProgressBar      progressBar;
    public String type;

    /**
     * Builds a new map on each call from fixed values plus device model, brand and app version
     * taken from DeviceUtil; it is sent with the first load and with every link followed in
     * shouldOverrideUrlLoading.
     */
    private Map<String, String> getHeader() {
        Map<String, String> headerMap = new HashMap();
        headerMap.put("content-type", "text/html");
        headerMap.put("channel", "6u8k");
        headerMap.put("device-type", "2");
        headerMap.put("device-version",  DeviceUtil.getPhoneModel());
        headerMap.put("device-name", DeviceUtil.getPhoneBrand()+" "+DeviceUtil.getPhoneModel());
        headerMap.put("app-version", DeviceUtil.getVersion(mContext));
        headerMap.put("Referer", "http://www.portal.example");
        return headerMap;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置UA
        webSettings.setUserAgentString("Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel());
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page reaches the JsToJava methods through a script object with this name.
        webView.addJavascriptInterface(new JsToJava(), "raldeto");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // The bar hides from 80 percent on; at 45, for example, it stays visible and
                    // shows 45 of the maximum of 100 set in initView.
                    if (newProgress >= 80) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page title received replaces the title bar text, and its back action
                // finishes the activity.
                showTitle(title, new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    if (!DeviceUtil.isWeixinAvilible(mContext)) {
                        finish();
                        return true;
                    }
                    return true;
                }else {
                    view.loadUrl(url, getHeader());
                }
                return true;
            }
        });
    }

    public static void startAction(Context context, String h5, String type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", h5);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The "url" extra is read but its value is discarded.
        type = getIntent().getStringExtra("type");
        getIntent().getStringExtra("url");
        // A maximum of 100 matches the 0 to 100 range of newProgress in onProgressChanged.
        progressBar.setMax(100);
        initWebView();
        // A type other than "1", "2" or "3" loads nothing and leaves the WebView blank.
        switch (type) {
            case "1":
                webView.loadUrl("http://docs.example/user.html", getHeader());
                break;
            case "2":
                webView.loadUrl("http://docs.example/privacy.html", getHeader());
                break;
            case "3":
                webView.loadUrl("https://market.example/notice?agent=6u8k", getHeader());
                break;
        }
    }

    /**
     * An inner class, so its methods use the activity's mContext, finish and startActivity
     * directly.
     */
    public class JsToJava{


        @JavascriptInterface
        public void alipayapp(String message){
            // The message argument is not used; the call goes straight to
            // DeviceUtil.checkAliPayInstalled.
            DeviceUtil.checkAliPayInstalled(mContext);
        }

        @JavascriptInterface
        public void back() {
            // back and closeView do the same thing: both finish the activity.
            finish();
        }

        @JavascriptInterface
        public void closeView() {
           finish();
        }

        @JavascriptInterface
        public void skipAPPView(String type) {

        }

        @JavascriptInterface
        public void game(String param) {

        }

        @JavascriptInterface
        public void news(String param) {

        }

        @JavascriptInterface
        public String getUserAgent() {
            // Returns the same string that initWebView sets as the user agent, so the page can
            // read it through the bridge as well.
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

        @JavascriptInterface
        public void alert(String message){
            ToastUitl.showShort(message);
        }
        @JavascriptInterface
        public void showToast(String message){
            ToastUitl.showShort(message);
        }

        /**
         * 月卡：monthly_card，暂无处理
         */
        @JavascriptInterface
        public void skipNativeView(String type, String value) {
            switch (type) {
                case "monthly_card":
                    break;
            }
        }
        /**
         * 打开浏览器
         */
        @JavascriptInterface
        public void openUrl(String url) {
            if (url == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            // ACTION_VIEW with the browsable category hands the link to another app instead of
            // loading it in this WebView.
            Intent action = new Intent();
            action.setAction("android.intent.action.VIEW");
            action.addCategory(Intent.CATEGORY_BROWSABLE);
            action.setData(uri);
            startActivity(action);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }
}
