/*
 * search takes a keyword and a page; the View gets back a SearchGameBean holding the rows with
 * their paging counters, or searchFail with no details.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;

public interface SearchGameContract {
    interface View extends BaseView {
        void searchSuccess(SearchGameBean searchGameBean);
        void searchFail();
    }

    abstract class Presenter extends BasePresenter<SearchGameContract.View> {
        public abstract void search(String keyword,Pagination pagination);
    }

}
