package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.SpecialBean;

/**
 * Special topic screen.
 */
public interface SpecialContract {

    interface View extends BaseView {
        void requestSpecialSuccess(SpecialBean specialBean);
        void requestSpecialFail();
    }

    abstract class Presenter extends BasePresenter<SpecialContract.View> {
        /**
         * specialId is a free String, and its allowed values are not enforced here.
         */
        public abstract void requestSpecial(String specialId);
    }
}
