/*
 * Wires searchRes to two View callbacks: searchResSuccess delivers a SearchResBean, which holds a
 * separate first entry beside the paged items list, and searchResFail carries nothing.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchResBean;

public interface SearchGameResultContract {
    interface View extends BaseView {
        void searchResSuccess(SearchResBean searchResBean);
        void searchResFail();
    }

    abstract class Presenter extends BasePresenter<SearchGameResultContract.View> {
        /**
         * The gameId and sortOrder are Strings, and pagination selects the page.
         */
        public abstract void searchRes(String gameId, String sortOrder ,Pagination pagination);
    }

}
