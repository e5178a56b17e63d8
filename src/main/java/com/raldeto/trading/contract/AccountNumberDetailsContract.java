/*
 * Pairs a View of callbacks with an abstract Presenter typed to that View. Each Presenter request
 * has its own success callback on the View, and most also have a fail callback.
 * requestAccountStatus and collarNumberDescriptionRead have only success callbacks declared here.
 * Both receiveAccountNumber and receiveOneFreeCoupon report their result as a
 * ReceiveAccountNumberBean.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.AccountNumberDetailsBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;

public interface AccountNumberDetailsContract {
    interface View extends BaseView {
        void collarNumberDescriptionReadSuccess();
        void requestAccountNumberDetailsSuccess(AccountNumberDetailsBean accountNumberDetailsBean);
        void requestAccountNumberDetailsFail();
        void requestAccountStatusSuccess();
        void receiveAccountNumberFail();
        void receiveAccountNumberSuccess(ReceiveAccountNumberBean receiveAccountNumberBean);
        void receiveOneFreeCouponFail();
        /**
         * Hands back the same position that was given to receiveOneFreeCoupon, so the view can
         * match the reply to its request.
         */
        void receiveOneFreeCouponSuccess(int position , ReceiveAccountNumberBean receiveAccountNumberBean);
    }

    /**
     * Subclasses must supply all five requests; four of them take accountId as a String.
     */
    abstract class Presenter extends BasePresenter<AccountNumberDetailsContract.View> {
        public abstract void requestAccountStatus(String accountId);
        public abstract void collarNumberDescriptionRead();
        public abstract void requestAccountNumberDetails(String accountId);
        public abstract void receiveAccountNumber(String accountId);
        /**
         * voucherId is a String, following the voucher beans.
         */
        public abstract void receiveOneFreeCoupon(int position , String voucherId, String accountId, String gameUsername);
    }


}
