package com.gznb.common.baseapp;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * Application of the app; keeps the application Context for helpers that take none, and gives
 * every SmartRefreshLayout a load-more footer (the lists page by load-more, which needs one).
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new RefreshFooterWrapper(new View(context)) {
                    @Override
                    public boolean setNoMoreData(boolean noMoreData) {
                        return true; // the screens show their own "no more" footer
                    }
                };
            }
        });
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
