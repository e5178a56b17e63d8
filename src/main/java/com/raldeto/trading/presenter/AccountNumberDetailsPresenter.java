/*
 * Each method turns its arguments into a JSON body, posts it through the matching Api call and
 * reports back to the view via mView. Every call runs through mRxManage, which takes each
 * subscription the presenter creates. Two calls, the description-read and the account-status
 * check, never notify the view on failure. The status check also decides success from the response
 * status, not from the subscriber callback alone.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AccountNumberDetailsBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.contract.AccountNumberDetailsContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountNumberDetailsPresenter extends AccountNumberDetailsContract.Presenter {
    @Override
    public void collarNumberDescriptionRead() {
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object, since this call takes no parameters.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().collarNumberDescriptionRead(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                mView.collarNumberDescriptionReadSuccess();
            }

            // Left empty, so a failed call leaves the view unchanged without any callback.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    public void receiveAccountNumber(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null id yields an empty body.
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().receiveAccountNumber(requestBody), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<ReceiveAccountNumberBean> baseResponse) {
                mView.receiveAccountNumberSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.receiveAccountNumberFail();
            }
        });
    }

    /**
     * pos is never sent to the server; it is captured by the subscriber and returned with the
     * result, so the view knows which list row to update.
     */
    @Override
    public void receiveOneFreeCoupon(int pos, String voucherId, String accountId, String gameUsername) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voucherId",voucherId);
            jsonObject.put("accountId",accountId);
            jsonObject.put("gameUsername",gameUsername);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The response decodes into the same bean type that receiveAccountNumber uses.
        mRxManage.addSubscription(Api.getDefault().receiveOneFreeCoupon(requestBody), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<ReceiveAccountNumberBean> baseResponse) {
                mView.receiveOneFreeCouponSuccess(pos,baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.receiveOneFreeCouponFail();
            }
        });
    }

    @Override
    public void requestAccountNumberDetails(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Unlike the other calls here, this one passes false as RxSubscriber's flag, the same slot
        // GameLibraryGameAccountNumberPresenter fills from its isShowDialog parameter.
        mRxManage.addSubscription(Api.getDefault().requestAccountNumberDetails(requestBody), new RxSubscriber<BaseResponse<AccountNumberDetailsBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<AccountNumberDetailsBean> baseResponse) {
                mView.requestAccountNumberDetailsSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.requestAccountNumberDetailsFail();
            }
        });

    }

    @Override
    public void requestAccountStatus(String accountId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId",accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestAccountStatus(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                BaseResponse.StatusBean status = baseResponse.status;
                // A response can arrive through onSuccess yet carry succeed other than 1. The view
                // is told only when succeed is exactly 1; any other value shows error_desc as a
                // long toast instead.
                if (1==status.succeed){
                    mView.requestAccountStatusSuccess();
                }else {
                    ToastUitl.showLong(status.error_desc);
                }
            }

            // Transport failures are ignored here, so the view hears nothing when the status
            // request itself fails.
            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
