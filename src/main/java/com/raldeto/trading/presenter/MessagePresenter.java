/*
 * Requests one page of message-center data and forwards the decoded result or a failure signal to
 * the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MessageContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void getMessageCenterData(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out; pagination must be
        // non-null because getPageInfo is called on it.
        try {
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Passes false to RxSubscriber, the same as the other list loads such as the home and
        // search requests.
        mRxManage.addSubscription(Api.getDefault().getMessageCenterData(requestBody), new RxSubscriber<BaseResponse<MessageBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<MessageBean> baseResponse) {
                mView.MessageSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.MessageFail();
            }
        });

    }
}
