/*
 * Shows the account purchase page in a WebView inside a bottom popup and hands payment off to the
 * Alipay and WeChat apps. onCreate finds the views, configures the WebView and loads url with
 * headers that carry the user token. Later navigations receive those headers only when isPageHost
 * accepts the target. Payment URLs become intents through startPayActivity. The page can also call
 * alipayapp through the JavaScript bridge, which runs PayTask on a pool thread and posts the
 * result to handler, and the handler dismisses the popup.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.util.DataUtil;
import com.raldeto.trading.util.DeviceUtil;
import com.raldeto.trading.util.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

/**
 *购买账号
 *
 */

public class BuyAccountNumberPop extends BottomPopupView implements View.OnClickListener {

    /**
     * This is the base page address. initView loads it, and isPageHost uses it as the reference
     * host and scheme.
     */
    public String url = "";
    public Context context;
    public WebSettings webSettings;
    public RelativeLayout rootLayout;
    public ImageView closeImage;
    public WebView webView;

    /**
     * Only stores the context and url. The views do not exist until onCreate, so nothing here
     * touches them.
     */
    public BuyAccountNumberPop(@NonNull Context context, String url, OnCallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.url = url;
    }


    private void initEvent() {
        rootLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    private void initView() {
        rootLayout = findViewById(R.id.rl);
        closeImage = findViewById(R.id.img_close);
        webView = findViewById(R.id.webview);

        // The WebView is configured before the first load, so JavaScript, the bridge and URL
        // interception are already in place for the initial page.
        initWebView();
        DataUtil.getUserBean(context);

        webView.loadUrl(url,getHeader());
    }

    private void initWebView() {
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);  //并且缩放至屏幕的大小
        //设置字体大小
        webSettings.setDefaultFontSize(15);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 开启地理位置支持
        webSettings.setGeolocationEnabled(true);

        // Exposes JsToJava to page scripts as the global object raldeto, so the page can call
        // raldeto.alipayapp(...) and raldeto.getUserAgent().
        webView.addJavascriptInterface(new JsToJava(), "raldeto");

        //页面加载状态
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // html加载完成之后，开启图片加载
                webSettings.setBlockNetworkImage(false);
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing alipay.com or an Alipay app scheme is handed to the system as
                // an intent. Returning true stops the WebView from loading it.
                if (url.contains("alipay.com") || url.contains("alipays://") || url.contains("alipayqr://")) {
                    startPayActivity(url);
                    return true;
                }else if (url.startsWith("weixin://wap/pay?")) {
                    //判断是否安装微信
                    if (!DeviceUtil.isWeixinAvilible(context)) {
                        ToastUitl.showShort("请先安装微信客户端");
                        return true;
                    } else {
                        // The popup closes before WeChat is opened. When WeChat is missing, the
                        // URL is dropped after the toast and the page stays where it is.
                        BuyAccountNumberPop.this.dismiss();
                        startPayActivity(url);
                        return true;
                    }
                } else {
                    if (isPageHost(url)) {
                        view.loadUrl(url, getHeader());
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        });

        // setMixedContentMode exists only from API 21, so the version check guards it. HTTP
        // subresources on an HTTPS page are then blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Accepts a target only when its host equals the host of url, ignoring case, and its scheme
     * equals the scheme of url or is https. It rejects the target when url has no host or the
     * target has no host or scheme.
     */
    private boolean isPageHost(String target) {
        Uri base = Uri.parse(url);
        Uri dest = Uri.parse(target);
        String baseHost = base.getHost();
        if (baseHost == null || !baseHost.equalsIgnoreCase(dest.getHost())) {
            return false;
        }
        String destScheme = dest.getScheme();
        return destScheme != null
                && (destScheme.equalsIgnoreCase(base.getScheme()) || "https".equalsIgnoreCase(destScheme));
    }

    /**
     * Built fresh on each call, so the token is read again for every load that sends headers.
     */
    private Map<String, String> getHeader() {
        Map map = new HashMap();
        map.put("content-type", "text/html");
        map.put("channel", "6u8k");
        map.put("device-type", "2");
        map.put("device-version", DeviceUtil.getPhoneModel());
        map.put("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel());
        map.put("app-version", DeviceUtil.getVersion(context));
        map.put("token", DataUtil.getUserToken(context));
        map.put("Referer", "http://www.shop.example");
        return map;
    }

    public class JsToJava {
        @JavascriptInterface
        public void alipayapp(String payInfo) {
            // When Alipay is not installed, the call only shows a toast and payInfo is dropped.
            boolean check = DeviceUtil.checkAliPayInstalled(context);
            //判断是否安装支付宝
            if (check) {
                payTask(payInfo);
            } else {
                ToastUitl.showShort("请先安装支付宝客户端");
            }

        }

        //定义js的接口
        @JavascriptInterface
        public String getUserAgent() {
            // Returns a string of the form "Android--brand--model" built from DeviceUtil.
            return "Android--" + DeviceUtil.getPhoneBrand() + "--" + DeviceUtil.getPhoneModel();
        }

    }
    /**
     * This is the message code that payTask posts and handler matches.
     */
    public static final int RQF_PAY = 1000;

    /**
     * PayTask.pay returns its result string directly, so it runs as a ThreadPoolManager task
     * instead of on the calling thread. Its outcome then reaches handler as a message.
     */
    private void payTask(String payInfo) {
        try {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // context must be an AccountNumberDetailsActivity; any other context makes
                    // this cast throw ClassCastException on the pool thread.
                    AccountNumberDetailsActivity mContext = (AccountNumberDetailsActivity) context;
                    PayTask alipay = new PayTask(mContext);
                    String result = alipay.pay(payInfo, false);
                    Message msg = new Message();
                    msg.what = RQF_PAY;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            ThreadPoolManager.getInstance().addTask(payRunnable);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "支付失败！" + e, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * constructs the popup. Results posted from the pool thread are handled there.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RQF_PAY: {
                    String result = (String) msg.obj;

                    if (result != null) {
                        // Splits the result on ';' and takes the text between the first '{' and
                        // the last '}' of the first two segments. For "a={12};b={x}", code is 12
                        // and status is x. A result with fewer than two segments, missing braces
                        // or a non-numeric code throws here.
                        String[] strings = result.split(";");
                        String code = strings[0].substring(strings[0].indexOf("{") + 1, strings[0].lastIndexOf("}"));
                        int codeInt = Integer.parseInt(code);
                        String status = strings[1].substring(strings[1].indexOf("{") + 1, strings[1].lastIndexOf("}"));
                        // Whatever the code, every path through this case ends by dismissing the
                        // popup.
                        if(codeInt == 9000){
                            dismiss();
                        } else {
                            //支付失败
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                    dismiss();
                    break;
                }

                default:
                    break;
            }
        }
    };
    private void startPayActivity(String url) {
        try {
            Intent intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_buy_account_number;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must run before initEvent, because initEvent attaches listeners to views that
        // initView looks up.
        initView();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the root layout rl dismiss the popup, so a tap on the root area
        // also closes it.
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.rl:
                dismiss();
                break;
        }
    }

}
