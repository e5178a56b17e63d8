/*
 * Searches games by keyword one page at a time and forwards the decoded results or a failure
 * signal to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.contract.SearchGameContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGamePresenter extends SearchGameContract.Presenter {
    @Override
    public void search(String keyWord, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed and the request still goes out; pagination must be
        // non-null.
        try {
            // The keyword is sent under the key kwd, the same key the account list request uses
            // for its keyword.
            jsonObject.put("kwd", keyWord);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().search(requestBody), new RxSubscriber<BaseResponse<SearchGameBean>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<SearchGameBean> baseResponse) {
                mView.searchSuccess(baseResponse.data);
            }

            // The failure message is discarded; searchFail takes no arguments.
            @Override
            public void onFailure(String msg) {
                mView.searchFail();
            }
        });
    }
}
