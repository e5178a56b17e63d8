/*
 * Links one request to one pair of replies: the presenter's single abstract method asks for a page
 * for a gameId, and the View receives either a GameLibraryGameAccountNumberBean or a fail call
 * with no details.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;

public interface GameLibraryGameAccountNumberContract {

    interface View extends BaseView {
        void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean gameLibraryGameAccountNumberBean);
        void requestGameLibraryGameAccountNumberFail();
    }

    abstract class Presenter extends BasePresenter<GameLibraryGameAccountNumberContract.View> {
        /**
         * isShowDialog is passed through together with the gameId, sortType and page.
         */
        public abstract void requestGameLibraryGameAccountNumber(String gameId, String sortType, Pagination pagination, boolean isShowDialog);
    }
}
