package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.UserBean;

/**
 * Login screen.
 */
public interface LoginContract {

    interface View extends BaseView {
        /**
         * Receives the user bean on success. loginFail carries no reason.
         */
        void loginSuccess(UserBean userBean);
        void loginFail();
    }

    abstract class Presenter extends BasePresenter<LoginContract.View> {
        /**
         * All five values are Strings, passed in this order: type, mobile, code,
         * token, appkey.
         */
        public abstract void login(String type , String mobile, String code, String token, String appkey);
    }
}
