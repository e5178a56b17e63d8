/*
 * Lets the user set a QQ value. On tv_finish it reads the trimmed input and shows a toast for
 * empty or emoji input. Valid input is sent as the sixth argument of editMemberInfo, with the
 * first five arguments as empty strings. When the request's callback fires, the screen shows a
 * success toast and closes.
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

public class QQActivity extends BaseActivity {
    @BindView(R.id.et_qq)
    public EditText etQq;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;

    @Override
    public void initView() {
        showTitle("QQ", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_finish})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            // Trimming means input made only of whitespace is treated as empty by the next check.
            String qq = etQq.getText().toString().trim();
            if (StringUtil.isEmpty(qq)) {
                showShortToast(getString(R.string.yyqqbnwk));
                return;
            }
            if (StringUtil.isEmoji(qq)) {
                showShortToast(getString(R.string.yyqqbnbhbq));
                return;
            }
            // The success toast and finish run only inside the callback, so the screen stays open
            // unless DataRequestUtil invokes it.
            DataRequestUtil.getInstance(mContext).editMemberInfo("", "", "", "", "", qq, new OnCallBackListener() {
                @Override
                public void callBack(Object type) {
                    showShortToast(getString(R.string.yysavecg));
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_qq;
    }
}
