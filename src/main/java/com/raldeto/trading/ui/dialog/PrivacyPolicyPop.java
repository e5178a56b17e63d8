/*
 * Centered consent popup whose message names the app; two links open WebViewActivity, cancel
 * closes every activity and ends the process, and confirm records consent and notifies the
 * listener. Views are looked up in onCreate, after the base class inflates pop_privacy_policy, so
 * every view field is null until then. The listener is called from the confirm branch and also
 * from onDismiss, which XPopup runs once the popup has closed.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.baseapp.AppManager;
import com.gznb.common.commonutils.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.WebViewActivity;

public class PrivacyPolicyPop extends CenterPopupView implements View.OnClickListener {
    public Context context;
    public OnCallBackListener onCallBackListener;

    public TextView tvMessage;
    public TextView tvUserAgreement;
    public TextView tvPrivacyPolicy;
    public Button btnCancel;
    public Button btnConfirm;

    public PrivacyPolicyPop(@NonNull Context mContext, OnCallBackListener onCallBackListener) {
        super(mContext);
        this.context = mContext;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_privacy_policy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void initView() {
        tvUserAgreement = findViewById(R.id.tv_userAgreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacyPolicy);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvMessage = findViewById(R.id.tvMessage);
        // The message puts the app_name string resource between two fixed phrases, so it follows
        // whatever name that resource holds.
        tvMessage.setText("欢迎使用"+getContext().getResources().getString(R.string.app_name)+"APP。我们非常重视您的个人信息和隐私保护。");
    }

    @Override
    public void onDismiss() {
        // This runs on every close, including the one started by confirm, so a confirm tap reaches
        // the listener from both places.
        onCallBackListener.callBack(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_userAgreement:
                // The two links differ only in the last argument, "1" here and "2" for the privacy
                // policy, and both pass an empty second argument.
                WebViewActivity.startAction(context, "", "1");
                break;
            case R.id.tv_privacyPolicy:
                WebViewActivity.startAction(context, "", "2");
                break;
            case R.id.btn_cancel:
                dismiss();
                //退出app
                AppManager.getAppManager().finishAllActivity();
                // All activities are finished first, then System.exit(0) ends the process, so
                // nothing after this line runs.
                System.exit(0);
                break;
            case R.id.btn_confirm:
                // Writing false under sp_show_agreement stores the consent; whatever reads the
                // flag must use this exact key.
                SPUtils.setSharedBooleanData(context, "sp_show_agreement", false);
                onCallBackListener.callBack(null);
                dismiss();
                break;
        }
    }
}
