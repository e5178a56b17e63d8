/*
 * Binds a phone number to the account. The user enters a number, requests an SMS code, types the
 * code and submits. The "oldMobileCode" handed in through startAction goes unchanged into the
 * editMemberInfo request, together with the new number and code. On success the screen posts a
 * "modify_successfully" EventBus event and closes. A 60-second countdown on the code button starts
 * as soon as a code is requested.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.widget.CountDownTimerUtils;
import com.raldeto.trading.util.DataRequestUtil;

import org.simple.eventbus.EventBus;

/**
 * 绑定手机号
 **/

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public ShapeTextView tvYzm;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;
    //计时间器
    public CountDownTimerUtils mCountDownTimerUtils;

    /**
     * Comes from the extra that startAction sets; it is null if the activity is started another
     * way.
     */
    public String oldMobileCode;
    /**
     * The number is read from the input again on each click, so submit sends what the field holds
     * then, not what it held when the code was sent.
     */
    public String phone;

    /**
     * The only launcher shown; it passes the old mobile code through the intent.
     */
    public static void startAction(Context mContext, String oldMobileCode) {
        Intent intent = new Intent(mContext, BindingPhoneActivity.class);
        intent.putExtra("oldMobileCode", oldMobileCode);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_phone;
    }

    @Override
    public void initView() {
        showTitle("绑定手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        oldMobileCode = getIntent().getStringExtra("oldMobileCode");
        // Counts down 60000 ms in 1000 ms steps, about 60 ticks, on the code button tvYzm.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000L, 1000L);
    }

    @OnClick({R.id.tv_yzm, R.id.tv_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yzm:
                phone = etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                DataRequestUtil.getInstance(mContext).sendSmsCode("bind_mobile", phone, new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        ToastUitl.showShort(getString(R.string.yyyzmfs));
                    }
                });
                // The countdown starts as soon as the request is issued, without waiting for the
                // callback, so it runs while the response is still pending.
                mCountDownTimerUtils.start();
                break;
            case R.id.tv_finish:
                phone = etPhone.getText().toString().trim();
                String code = etInput.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // The phone is checked before the code, so when both are empty only the phone
                // prompt appears.
                if (StringUtil.isEmpty(code)) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                // Only phone, code and oldMobileCode carry values; every other argument is an
                // empty string.
                DataRequestUtil.getInstance(mContext).editMemberInfo("", "", phone, code, oldMobileCode, "", new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        showShortToast(getString(R.string.yysavecg));
                        // Subscribers must listen on the "modify_successfully" tag; the first
                        // argument is only the payload.
                        EventBus.getDefault().post("修改成功", "modify_successfully");
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown, then drops the reference.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }
}
