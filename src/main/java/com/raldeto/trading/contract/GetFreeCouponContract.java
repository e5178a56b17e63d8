/*
 * Declares two independent requests, each with its own success and fail callback: a paged coupon
 * list answered with a FreeCouponBean, and a one-click collection whose success hands back an
 * untyped Object.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;

public interface GetFreeCouponContract {

    interface View extends BaseView {
        /**
         * data arrives as Object, so the view must check or cast it before use.
         */
        void oneClickVoucherCollectionSuccess(Object data);
        void oneClickVoucherCollectionFail();
        void getFreeCouponListSuccess(FreeCouponBean freeCouponBean);
        void getFreeCouponListFail();
    }

    abstract class Presenter extends BasePresenter<GetFreeCouponContract.View> {
        /**
         * Collection is keyed by gameUsername only.
         */
        public abstract void oneClickVoucherCollection(String gameUsername);
        public abstract void getFreeCouponList(Pagination pagination);
    }


}
