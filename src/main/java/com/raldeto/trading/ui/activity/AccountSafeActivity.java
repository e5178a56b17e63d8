/*
 * Shows the account-safety screen for the stored user and routes its rows to the editing screens.
 * initView sets the title and shows the logout button only when DataUtil reports a login. onResume
 * fills in the mobile number, QQ and verification status from DataUtil each time the screen comes
 * to the front, so changes made in the screens opened by onClick appear on return. Logging out
 * clears stored data, posts a login_out event and finishes.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.EventBus;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.qq_text)
    public TextView qqText;
    @BindView(R.id.qq_parent)
    public LinearLayout qqParent;
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.bind_phone_parent)
    public LinearLayout bindPhoneParent;
    @BindView(R.id.identity_card_text)
    public TextView identityCardText;
    @BindView(R.id.identity_card_parent)
    public LinearLayout identityCardParent;
    @BindView(R.id.login_out_btn)
    public ShapeTextView loginOutBtn;

    @Override
    public int getLayoutId() {
        return R.layout.act_account_safe;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        showTitle("个人中心", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        if (DataUtil.isLogin(mContext)) {
            loginOutBtn.setVisibility(View.VISIBLE);
        } else {
            loginOutBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.qq_parent, R.id.bind_phone_parent, R.id.identity_card_parent, R.id.login_out_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qq_parent:
                startActivity(QQActivity.class);
                break;
            case R.id.bind_phone_parent:
                startActivity(ModifyPhoneActivity.class);
                break;
            case R.id.identity_card_parent:
                // Real-name verification opens only for an unverified user; a verified one just
                // gets a toast, so the check cannot be started again from here.
                if (!DataUtil.getUserBean(mContext).isIsAuth()) {
                    startActivity(RealNameAuthenticationActivity.class);
                } else {
                    showShortToast("已实名");
                }
                break;
            case R.id.login_out_btn:
                DataUtil.clearData(mContext);
                EventBus.getDefault().post("退出登录", "login_out");
                finish();
                break;
        }
    }

    private void showData() {
        phoneText.setText(DataUtil.getUserMobile(mContext));
        // TextUtils.isEmpty treats null and empty alike, so a user with no QQ shows the 未设置
        // placeholder either way.
        if (!TextUtils.isEmpty(DataUtil.getUserBean(mContext).getQq()))
            qqText.setText(DataUtil.getUserBean(mContext).getQq());
        else qqText.setText("未设置");
        if (DataUtil.getUserBean(mContext).isIsAuth()) {
            identityCardText.setText("已认证");
        } else {
            identityCardText.setText("未认证");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        showData();
    }

    /**
     * Handler for string events: it finishes this screen when the tag is finishSelfView and
     * ignores every other string.
     */
    public void onEventMainThread(String loginTag) {
        if ("finishSelfView".equals(loginTag)) finish();
    }

}
