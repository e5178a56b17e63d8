/*
 * Centered agreement popup: tapping img_isAagre flips the agreed flag and swaps the checked and
 * unchecked icons, while tv_buy goes ahead only once agreed is true. Going ahead closes the popup
 * and passes an empty string to the listener; otherwise a short toast appears and the popup stays
 * open.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

//交易说明
public class TransactionInstructionsPop extends CenterPopupView implements View.OnClickListener {

    public ImageView img_isAagre;
    public ShapeTextView tv_buy;
    /**
     * Starts false, so tv_buy is blocked until the checkbox image has been tapped an odd number of
     * times.
     */
    public boolean agreed = false;
    public OnCallBackListener onCallBackListener;

    public TransactionInstructionsPop(@NonNull Context mContext, OnCallBackListener onCallBackListener) {
        super(mContext);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_transaction_instructions;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        img_isAagre.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
    }

    private void initView() {
        img_isAagre = findViewById(R.id.img_isAagre);
        tv_buy = findViewById(R.id.tv_buy);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_isAagre:
                // The icon is chosen from the value before the flip: with agreed false the checked
                // icon is set, and then agreed becomes true.
                if (agreed) {
                    img_isAagre.setImageResource(R.mipmap.ic_unchecked);
                } else {
                    img_isAagre.setImageResource(R.mipmap.ic_checked);
                }
                agreed = !agreed;
                break;
            case R.id.tv_buy:
                buy();
                break;
        }
    }

    private void buy() {
        if (!agreed) {
            // Returning early keeps the popup open, so the user can tick the box and tap buy
            // again.
            ToastUitl.showShort("请先确认已读并勾选");
            return;
        }
        // Here dismiss() runs before the listener, the reverse of the order in the tips popups.
        dismiss();
        onCallBackListener.callBack("");
    }
}
