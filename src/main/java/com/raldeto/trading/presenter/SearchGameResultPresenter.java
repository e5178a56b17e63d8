/*
 * Sends the game-search request for an account and routes the answer to the view. searchRes packs
 * accountId, usort and the pagination's page info into one JSON object. It posts that object as a
 * UTF-8 JSON body through Api.getDefault().searchRes and registers the subscription with
 * mRxManage. On success the response's data goes to mView.searchResSuccess; any failure calls
 * mView.searchResFail without passing the message on.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchResBean;
import com.raldeto.trading.contract.SearchGameResultContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGameResultPresenter extends SearchGameResultContract.Presenter {


    @Override
    public void searchRes(String gameId, String usort, Pagination pagination) {
        // A put that throws JSONException is only logged, so the request still goes out with
        // whichever keys were added before the failure.
        JSONObject json = new JSONObject();
        try {
            json.put("accountId", gameId);
            json.put("usort", usort);
            json.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mRxManage.addSubscription(Api.getDefault().searchRes(body)
                , new RxSubscriber<BaseResponse<SearchResBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<SearchResBean> t) {
                        mView.searchResSuccess(t.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.searchResFail();
                    }
                });
    }
}
