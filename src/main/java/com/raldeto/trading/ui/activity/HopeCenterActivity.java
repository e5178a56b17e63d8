/*
 * Help screen. It sets a title whose back action closes the screen and fills tvContent from a
 * string resource, with no presenter or network call.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;

/**
 * 帮助中心: a static Q&A text from string resources.
 **/

public class HopeCenterActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hope_center;
    }

    @Override
    public void initView() {
        showTitle("帮助中心", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The text comes entirely from hope_center_content, so the help copy can change without a
        // code change.
        tvContent.setText(getResources().getString(R.string.hope_center_content));
    }
}
