/*
 * Centered one-button notice whose title, body and button label come from the constructor and are
 * copied into the pop_public_lift_tips views once the layout is inflated. Tapping the button
 * notifies the listener with null and then closes the popup; this class calls the listener from
 * nowhere else, so other ways of closing it do not notify the caller.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

//通用提示
public class PublicLiftTipsPop extends CenterPopupView implements View.OnClickListener {

    public String titleText;
    public String contentText;
    public String confirmText;

    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_confirm;

    public OnCallBackListener onCallBackListener;

    /**
     * The strings are only stored here, because the TextViews do not exist until onCreate inflates
     * the layout.
     */
    public PublicLiftTipsPop(@NonNull Context mContext, String titleText, String contentText, String confirmText, OnCallBackListener onCallBackListener) {
        super(mContext);
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_public_lift_tips;
    }

    /**
     * Views are only found after super.onCreate() has inflated the layout; setting text before this point
     * would hit null fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        // A null string is passed straight to setText, which leaves that view blank.
        tv_title.setText(titleText);
        tv_content.setText(contentText);
        tv_confirm.setText(confirmText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener runs before dismiss(), so the caller is notified while the popup is
                // still on screen.
                onCallBackListener.callBack(null);
                dismiss();
                break;
        }

    }
}
