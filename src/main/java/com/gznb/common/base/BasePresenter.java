package com.gznb.common.base;

import android.content.Context;

import com.gznb.common.baserx.RxManager;

/**
 * Presenter base. BaseActivity/BaseFragment create the presenter from their type argument and
 * fill mContext, mView and mRxManage before initView runs.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage;

    /**
     * Called when the owning screen goes away: pending requests are dropped so no callback
     * reaches a dead view.
     */
    public void onDestroy() {
        if (mRxManage != null) {
            mRxManage.clear();
        }
    }
}
