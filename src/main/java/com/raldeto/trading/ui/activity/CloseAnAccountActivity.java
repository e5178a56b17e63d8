/*
 * Handles account closing. The user must first tick an agreement toggle, which is tv_xuanze's
 * selected state, before "next" opens a confirm popup showing a web notice. Confirming calls
 * cancellSubmit. On success it shows a toast, posts a "login_out" event, clears stored data with
 * DataUtil.clearData and finishes the activity. tv_xuzhi opens the notice page in WebViewActivity.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.EventBus;

/**
 * 注销账户
 **/

public class CloseAnAccountActivity extends BaseActivity {


    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_xuzhi)
    public TextView tv_xuzhi;
    @BindView(R.id.tv_xuanze)
    public TextView tv_xuanze;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_an_account;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.gyzhzx), new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The view's selected state serves as the agreement flag and starts unticked each time the
        // screen is created.
        tv_xuanze.setSelected(false);
    }

    @OnClick({R.id.tv_next, R.id.tv_xuzhi, R.id.tv_xuanze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // If the box is unticked, "next" only shows a toast and no request is made.
                if (tv_xuanze.isSelected()) {
                    // Back presses and outside taps are disabled, so the popup closes only from
                    // its own views.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ChackShadowPopup(this)).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.gyqxydzhzxxz), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_xuzhi:
                WebViewActivity.startAction(mContext, "", "3");
                break;
            case R.id.tv_xuanze:
                // Each tap flips the agreement flag.
                tv_xuanze.setSelected(!tv_xuanze.isSelected());
                break;

        }
    }

    /**
     * An inner class, so it can use the activity's mContext, getString and finish.
     */
    public class ChackShadowPopup extends ConfirmPopupView {

        public ChackShadowPopup(Context context) {
            // The same layout is given both here and through getImplLayoutId.
            super(context, R.layout.pop_affirm_property);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.pop_affirm_property;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            WebView webView = findViewById(R.id.webView);
            webView.loadUrl("https://app-portal.example/notice");

            // The confirm action is attached here after the popup's views exist, not in the
            // layout.
            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataRequestUtil.getInstance(CloseAnAccountActivity.this.mContext).cancellSubmit(new OnCallBackListener() {
                        @Override
                        public void callBack(Object data) {
                            Toast.makeText(CloseAnAccountActivity.this.mContext, getString(R.string.gyzxcg), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post("退出登录", "login_out");
                            DataUtil.clearData(CloseAnAccountActivity.this.mContext);
                            // finish resolves to the enclosing activity, because the popup view
                            // has no finish method, so the whole screen closes.
                            finish();
                        }
                    });
                }
            });

        }

        @Override
        public void onDismiss() {
            super.onDismiss();

        }

        @Override
        public void onShow() {
            super.onShow();
        }
    }
}
