/*
 * Requests one page of vouchers filtered by a type value and forwards the decoded data or a
 * failure signal to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyVoucherContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVoucherPresenter extends MyVoucherContract.Presenter {
    @Override
    public void getMyVoucherList(String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // Errors from put are only printed, so the request still goes out; a null pagination
        // throws before any request is built.
        try {
            jsonObject.put("type", type);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getMyVoucherList(requestBody), new RxSubscriber<BaseResponse<MyVoucherBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<MyVoucherBean> baseResponse) {
                // The data is forwarded as decoded, with no null check here.
                mView.getMyVoucherSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is dropped before the view is told.
                mView.getMyVoucherFail();
            }
        });
    }
}
