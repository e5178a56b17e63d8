/*
 * Declares one parameterless presenter request, answered by requestHomeDataSuccess with a HomeBean
 * or by requestHomeDataFail.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.HomeBean;

public interface HomeContract {

    interface View extends BaseView {
        void requestHomeDataSuccess(HomeBean homeBean);
        void requestHomeDataFail();
    }

    abstract class Presenter extends BasePresenter<HomeContract.View> {
        public abstract void requestHomeData();
    }
}
