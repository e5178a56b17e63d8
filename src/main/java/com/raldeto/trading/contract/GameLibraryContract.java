/*
 * Declares the view callbacks and the abstract presenter for the game library. One call fetches
 * the type list, delivered as a List of GameLibraryTypeBean, and another fetches a tagged page,
 * delivered as one GameLibraryListBean. Each request has a matching success and fail callback.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;

import java.util.List;

public interface GameLibraryContract {

    interface View extends BaseView {
        void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> gameLibraryTypeBeans);
        void requestGameLibraryTypeFail();
        void requestGameLibraryListSuccess(GameLibraryListBean gameLibraryListBean);
        void requestGameLibraryListFail();
    }

    abstract class Presenter extends BasePresenter<GameLibraryContract.View> {
        public abstract void requestGameLibraryType();
        /**
         * Takes a tag and a page. No type parameter is declared here.
         */
        public abstract void requestGameLibraryList(String tag , Pagination pagination);
    }
}
