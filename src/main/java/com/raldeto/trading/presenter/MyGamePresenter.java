/*
 * Requests one page of game accounts filtered by accountType and forwards the decoded data or a
 * failure signal to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGameContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGamePresenter extends MyGameContract.Presenter {
    @Override
    public void getMyGameAccountList(String accountType, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed and the request still goes out; pagination must be
        // non-null since getPageInfo is called on it.
        try {
            jsonObject.put("accountType", accountType);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getMyGameAccountList(requestBody), new RxSubscriber<BaseResponse<MyGameBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<MyGameBean> baseResponse) {
                mView.MyGameSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message from the subscriber is dropped; the view gets only
                // MyGameFail.
                mView.MyGameFail();
            }
        });
    }
}
