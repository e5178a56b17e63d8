package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;

/**
 * Presenter and view pair for the account list. Each request is answered by either the Success or
 * the Fail callback.
 */
public interface AccountListCommentContract {
    interface View extends BaseView {
        void requestMenuListSuccess(AccountListCommentBean accountListCommentBean);
        void requestMenuListFail();
    }

    abstract class Presenter extends BasePresenter<AccountListCommentContract.View> {
        /**
         * accountType, keyword and sortType are passed as Strings, and pagination selects the page to
         * fetch.
         */
        public abstract void requestMenuList(String accountType, String keyword, String sortType , Pagination pagination);
    }
}
