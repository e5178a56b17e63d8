/*
 * Declares one paged request, getMessageCenterData, answered on the View by MessageSuccess with a
 * MessageBean or by MessageFail, which carries no data.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.Pagination;

public interface MessageContract {

    interface View extends BaseView {
        void MessageSuccess(MessageBean messageBean);
        void MessageFail();
    }

    abstract class Presenter extends BasePresenter<MessageContract.View> {
        public abstract void getMessageCenterData(Pagination pagination);
    }


}
