/*
 * Bottom sheet that shows a title and body passed to the constructor in the pop_public_tips_bottom
 * layout. Views are found and filled in onCreate once the base class has inflated the layout, and
 * the img_dismiss image closes the sheet.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

//通用底部提示
public class PublicTipsBottomPop extends BottomPopupView implements View.OnClickListener {

    public ImageView img_dismiss;
    public TextView tv_title;
    public TextView tv_content;
    public String titleText;
    public String contentText;
    public OnCallBackListener onCallBackListener;

    /**
     * Only stores its arguments; nothing touches the views until onCreate.
     */
    public PublicTipsBottomPop(@NonNull Context mContext,String titleText,String contentText,OnCallBackListener onCallBackListener) {
        super(mContext);
        this.titleText = titleText;
        this.contentText = contentText;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_public_tips_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
    }

    private void initView() {
        // Every lookup must come before setText, since the fields are null until they are assigned
        // here.
        img_dismiss = findViewById(R.id.img_dismiss);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_title.setText(titleText);
        tv_content.setText(contentText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dismiss:
                // Closing leaves the stored strings untouched, so the same instance shows the same
                // text if it is shown again.
                dismiss();
                break;
        }
    }
}
