/*
 * A presenter request takes accountType and a page, and its answer reaches the View as a
 * MyGameBean, whose items and paginated fields hold the rows and paging counts.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;

/**
 * The user's game accounts, filtered by accountType.
 */
public interface MyGameContract {

    interface View extends BaseView {
        void MyGameSuccess(MyGameBean myGameBean);
        void MyGameFail();
    }

    abstract class Presenter extends BasePresenter<MyGameContract.View> {
        public abstract void getMyGameAccountList(String accountType, Pagination pagination);
    }


}
