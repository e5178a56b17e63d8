/*
 * Builds a JSON request for one page of account listings filtered by account type, keyword and
 * sort value. It posts the request through Api and hands the decoded data or a failure signal to
 * the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountListCommentPresenter extends AccountListCommentContract.Presenter{
    @Override
    public void requestMenuList(String accountType,String kwd, String usort,Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whichever keys were
        // added; pagination must be non-null because getPageInfo is called on it.
        try {
            jsonObject.put("accountType",accountType);
            jsonObject.put("kwd",kwd);
            jsonObject.put("usort",usort);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestAccountList(requestBody), new RxSubscriber<BaseResponse<AccountListCommentBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<AccountListCommentBean> baseResponse) {
                mView.requestMenuListSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The error message is dropped; the view only learns that the call failed.
                mView.requestMenuListFail();
            }
        });

    }
}
