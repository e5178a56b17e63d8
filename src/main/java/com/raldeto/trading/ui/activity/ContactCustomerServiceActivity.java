/*
 * Hosts a MessageFragment in the R.id.fl container under a transparent status bar with dark text,
 * and hides the base class's view_statusBar. initView calls initTitle, which then calls
 * setTabSelection, so the fragment is placed each time initView runs.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.fragment.MessageFragment;

/**
 * 联系客服
 **/

public class ContactCustomerServiceActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        ImmersionBar.with(ContactCustomerServiceActivity.this)
                .statusBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        view_statusBar.setVisibility(View.GONE);
        setTabSelection();
    }

    public void setTabSelection() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MessageFragment messageFragment = new MessageFragment();
        // The flag is set before the commit, so the fragment already holds it when it is attached.
        messageFragment.canGoBack = true;

        // replace rather than add: a recreated activity swaps out the restored fragment.
        transaction.replace(R.id.fl, messageFragment);

        // commit is asynchronous, so the fragment attaches on a later pass of the main thread, not
        // inside this method.
        transaction.commit();
    }
}
