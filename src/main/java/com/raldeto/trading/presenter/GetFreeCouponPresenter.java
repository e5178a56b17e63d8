/*
 * Lists free coupons page by page and collects vouchers for a game username in one call. Both
 * methods build a JSON body, post it through Api via mRxManage and report the decoded data or a
 * failure to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GetFreeCouponContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFreeCouponPresenter extends GetFreeCouponContract.Presenter {
    @Override
    public void getFreeCouponList(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed and the request is still sent; pagination must be
        // non-null since getPageInfo is called on it.
        try {
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestFreeCouponList(requestBody), new RxSubscriber<BaseResponse<FreeCouponBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<FreeCouponBean> baseResponse) {
                mView.getFreeCouponListSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.getFreeCouponListFail();
            }
        });
    }

    /**
     * Only gameUsername is sent; the response body is untyped, so the view gets whatever data
     * object the server response decoded into.
     */
    @Override
    public void oneClickVoucherCollection(String gameUsername) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameUsername",gameUsername);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Passes true to RxSubscriber, unlike the list call above, which passes false.
        mRxManage.addSubscription(Api.getDefault().oneClickVoucherCollection(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                mView.oneClickVoucherCollectionSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is discarded; the view only gets a no-argument failure
                // callback.
                mView.oneClickVoucherCollectionFail();
            }
        });
    }
}
