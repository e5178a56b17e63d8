/*
 * Collects a real name and an ID number and submits them through DataRequestUtil.editMemberInfo.
 * When the callback fires, a toast shows and the screen closes. Each field is only checked for
 * being empty after trimming.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.util.DataRequestUtil;

/**
 * 实名认证: real name and ID number, saved through editMemberInfo.
 **/

public class RealNameAuthenticationActivity extends BaseActivity {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.tv_submit)
    public ShapeTextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void initView() {
        showTitle("实名认证", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            String realName = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            // The name is checked first, so with both fields empty only the name prompt appears.
            if (StringUtil.isEmpty(realName)) {
                showShortToast("请输入真实姓名");
                return;
            }
            if (StringUtil.isEmpty(idCard)) {
                showShortToast("请输入身份证号");
                return;
            }
            // Only the first two arguments carry data; the remaining four are sent as empty
            // strings.
            DataRequestUtil.getInstance(mContext).editMemberInfo(realName, idCard, "", "", "", "", new OnCallBackListener() {
                @Override
                public void callBack(Object data) {
                    showShortToast("认证成功");
                    // The screen closes only from this callback, so it stays open if the callback
                    // never runs.
                    finish();
                }
            });
        }
    }
}
