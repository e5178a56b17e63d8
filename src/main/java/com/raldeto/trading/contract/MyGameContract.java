package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;

/**
 * The user's game accounts, filtered by gameId.
 */
public interface MyGameContract {

    interface View extends BaseView {
        /**
         * Delivers one page as a MyGameBean.
         */
        void MyGameSuccess(MyGameBean bindingListBean);
        void MyGameFail();
    }

    abstract class Presenter extends BasePresenter<MyGameContract.View> {
        public abstract void getMyGameAccountList(String gameId, Pagination pagination);
    }


}
