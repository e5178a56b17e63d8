/*
 * Fetches the home screen data with a parameterless request and hands the decoded result or a
 * failure signal to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.HomeBean;
import com.raldeto.trading.contract.HomeContract;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void requestHomeData() {
        // An empty JSON object is still sent as the body, because the Api call takes a
        // RequestBody.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestHomeData(requestBody), new RxSubscriber<BaseResponse<HomeBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<HomeBean> baseResponse) {
                mView.requestHomeDataSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is dropped before reaching the view.
                mView.requestHomeDataFail();
            }
        });
    }
}
