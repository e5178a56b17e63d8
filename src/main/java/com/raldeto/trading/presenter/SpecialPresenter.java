/*
 * Sends a lookup for one special topic to the server and hands the outcome to the view.
 * requestSpecial wraps the id in a JSON body and posts it through Api. The call is registered with
 * mRxManage. Success passes the response data to requestSpecialSuccess, and failure calls
 * requestSpecialFail with no message.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.SpecialBean;
import com.raldeto.trading.contract.SpecialContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one special topic by its id.
 */
public class SpecialPresenter extends SpecialContract.Presenter {
    @Override
    public void requestSpecial(String id) {
        // The body holds a single key, so an id of "12" is sent as {"id":"12"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestSpecial(requestBody), new RxSubscriber<BaseResponse<SpecialBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<SpecialBean> baseResponse) {
                mView.requestSpecialSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.requestSpecialFail();
            }
        });
    }
}
