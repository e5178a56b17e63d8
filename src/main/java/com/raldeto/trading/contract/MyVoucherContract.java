package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;

public interface MyVoucherContract {

    interface View extends BaseView {
        /**
         * getMyVoucherFail carries no reason.
         */
        void getMyVoucherSuccess(MyVoucherBean myVoucherBean);
        void getMyVoucherFail();
    }

    abstract class Presenter extends BasePresenter<MyVoucherContract.View> {
        /**
         * The user's vouchers of the given type. The reply arrives as a MyVoucherBean page.
         */
        public abstract void getMyVoucherList(String type, Pagination pagination);
    }


}
