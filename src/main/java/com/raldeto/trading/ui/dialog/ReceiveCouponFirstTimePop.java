/*
 * Centered notice with a title, a lead-in line, a body and a button label, all given to the
 * constructor and set on the pop_receive_coupon_first_time views in onCreate. The button notifies
 * the listener with null and then closes the popup. ReceiveCouponPop opens it with a listener that
 * does nothing, the first time a coupon claim needs the notice.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

//领劵领号须知，第一次领劵弹窗
public class ReceiveCouponFirstTimePop extends CenterPopupView implements View.OnClickListener {

    public String titleText;
    public String tipsText;//引导语
    public String contentText;//提示语
    public String confirmText;

    public TextView tv_title;
    public TextView tv_tips;
    public TextView tv_content;
    public TextView tv_confirm;

    public OnCallBackListener onCallBackListener;

    /**
     * The order is title, then tipsText, then contentText; ReceiveCouponPop passes
     * receive_coupon_first_time as the tips text and collar_number_description as the content, so
     * swapping these parameters would swap what those views show.
     */
    public ReceiveCouponFirstTimePop(@NonNull Context mContext, String titleText, String tipsText,String contentText, String confirmText, OnCallBackListener onCallBackListener) {
        super(mContext);
        this.titleText = titleText;
        this.tipsText = tipsText;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_receive_coupon_first_time;
    }

    /**
     * Views are bound after super.onCreate() inflates the layout.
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

    /**
     * Four views are looked up and then filled; a null argument just leaves the matching view
     * blank.
     */
    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(titleText);
        tv_tips.setText(tipsText);
        tv_content.setText(contentText);
        tv_confirm.setText(confirmText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener is called before dismiss(), while the notice is still showing.
                onCallBackListener.callBack(null);
                dismiss();
                break;
        }

    }
}
