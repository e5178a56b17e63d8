/*
 * Splash screen that waits two seconds on a background thread and then opens MainActivity and
 * finishes itself.
 */
package com.raldeto.trading.ui.activity;

import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;

/**
 * Function：欢迎页
 */
public class WelcomeActivity extends BaseActivity {


    public WelcomeActivity() {
    }

    @Override
    public void initView() {
        new Thread(){
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the trace is printed and the jump still happens
                    // at once.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                jumpToMain(WelcomeActivity.this);
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * 跳转到主页
     */
    public static void jumpToMain(final WelcomeActivity welcomeActivity) {
        welcomeActivity.jump();
    }

    private void jump() {
        startActivity(MainActivity.class);
        // Finishing after the start takes this screen off the back stack, so Back from
        // MainActivity does not return here.
        finish();
    }
}
