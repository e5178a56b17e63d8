/*
 * Disables a TextView and writes the remaining seconds on each tick, then re-enables it with a
 * retry label when the time runs out.
 */
package com.raldeto.trading.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts a "get code" control down: disabled with the remaining seconds, then offered again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    public TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 59,999 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
