/*
 * Verifies the user's current number before a phone-number change. It shows the stored mobile in a
 * prompt, sends an SMS code to that mobile on request, starts a countdown on the send button, and
 * checks the typed code before opening BindingPhoneActivity with it. The screen closes itself when
 * the modify_successfully event arrives.
 */
package com.raldeto.trading.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.widget.CountDownTimerUtils;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.Subscriber;

/**
* <p>
 *      修改手机号
* </p>
 */
public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public TextView tvYzm;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    @BindView(R.id.phone_text)
    public TextView phoneText;


    /**
     * Created in initView and set to null in onDestroy. The send-code callback checks for null
     * before it starts the countdown.
     */
    public CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_phone;
    }
  

    @Override
    public void initView() {
        showTitle("修改手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        phoneText.setText("请输入"+ DataUtil.getUserMobile(mContext) + "收到的短信验证码");
        // Built with 60000 and 1000 on tvYzm. Only the send-code callback starts it.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000, 1000);

    }

    @Subscriber(tag = "modify_successfully")
    public void modifySuccessfully(Object object){
        finish();
    }

    @OnClick({R.id.tv_next,R.id.tv_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The code is trimmed, so input of spaces alone counts as empty and shows the
                // toast instead of sending a request.
                final String code = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    /**
                     * 校验验证码
                     */
                    DataRequestUtil.getInstance(mContext).checkCode(code
                            , new OnCallBackListener() {
                                @Override
                                public void callBack(Object object) {
                                    // Runs when checkCode calls back, and passes the typed code to
                                    // BindingPhoneActivity. This screen stays open until the
                                    // modify_successfully event arrives.
                                    BindingPhoneActivity.startAction(mContext,code);
                                }
                            });
                } else {
                    ToastUitl.showShort(getString(R.string.yyyzmbnwk));
                }

                break;
            case R.id.tv_yzm:
                // Sends the code to the stored user mobile with the bind_mobile type. The
                // countdown and the toast run only in the callback.
                DataRequestUtil.getInstance(mContext).sendSmsCode("bind_mobile",DataUtil.getUserMobile(mContext) , new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {
                        // Null once the screen is destroyed: a late answer starts no countdown.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.start();
                        }
                        ToastUitl.showShort(getString(R.string.yyyzmfs));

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
