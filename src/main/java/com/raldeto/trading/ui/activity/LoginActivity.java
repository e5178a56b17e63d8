/*
 * Logs a user in with a mobile number and an SMS code. The code button asks DataRequestUtil to
 * send a login code, and when its callback fires, a countdown starts on the button. The login
 * button checks both inputs and passes them to the presenter. On loginSuccess the user is stored
 * through DataUtil, a login_success event is posted on the EventBus, and the screen closes. The
 * two link texts open WebViewActivity with type 1 or 2.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.contract.LoginContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.presenter.LoginPresenter;
import com.raldeto.trading.ui.widget.CountDownTimerUtils;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.EventBus;

/**
 * 登录: mobile number and SMS code.
 **/

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public ShapeTextView tvYzm;
    @BindView(R.id.tv_login)
    public ShapeTextView tvLogin;
    @BindView(R.id.tv_userAgreement)
    public TextView tvUserAgreement;
    @BindView(R.id.tv_privacyPolicy)
    public TextView tvPrivacyPolicy;
    //计时间器
    public CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        showTitle("登录", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // A 60000 ms countdown ticking every 1000 ms on tvYzm. It is cancelled and set to null in
        // onDestroy, which is why the SMS callback checks it for null.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000, 1000);
    }

    @OnClick({R.id.tv_yzm, R.id.tv_login, R.id.tv_userAgreement, R.id.tv_privacyPolicy})
    public void onClick(View v) {
        // The phone number is read on every tap, including link taps that don't use it.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_yzm:
                // An empty number stops the request. Nothing else about the number is checked
                // here.
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // The countdown and the toast run only when this callback is invoked.
                DataRequestUtil.getInstance(mContext).sendSmsCode("login", phone, new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.start();
                        }
                        ToastUitl.showShort(getString(R.string.yyyzmfs));
                    }
                });
                break;
            case R.id.tv_login:
                String code = etInput.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    showShortToast(getString(R.string.yyyzmbnwk));
                    return;
                }
                // Login type "code" with the phone and code. The last two arguments are sent as
                // empty strings.
                mPresenter.login("code", phone, code, "", "");
                break;
            case R.id.tv_userAgreement:
                // Both links open the same web view screen, told apart by the third argument, 1 or
                // 2.
                WebViewActivity.startAction(mContext, "", "1");
                break;
            case R.id.tv_privacyPolicy:
                WebViewActivity.startAction(mContext, "", "2");
                break;
        }
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        // The user is saved before the event is posted, so subscribers that read the stored user
        // see the new one.
        DataUtil.saveUserBean(mContext, userBean);
        EventBus.getDefault().post(userBean, "login_success");
        finish();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        mCountDownTimerUtils = null;
    }
}
