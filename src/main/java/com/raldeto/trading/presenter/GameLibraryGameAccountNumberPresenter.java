/*
 * Requests one page of accounts for a single game library entry, sorted by usort, and reports the
 * decoded data or a failure to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryGameAccountNumberContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLibraryGameAccountNumberPresenter extends GameLibraryGameAccountNumberContract.Presenter {
    /**
     * isShowDialog is passed straight to RxSubscriber's boolean flag, so each caller picks it per
     * request instead of it being fixed as in the other presenters.
     */
    @Override
    public void requestGameLibraryGameAccountNumber(String id, String usort, Pagination pagination, boolean isShowDialog) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed and the request is still sent; a null pagination throws
        // before any request is made.
        try {
            jsonObject.put("id",id);
            jsonObject.put("usort",usort);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryGameAccountNumber(requestBody), new RxSubscriber<BaseResponse<GameLibraryGameAccountNumberBean>>(mContext, isShowDialog) {

            @Override
            public void onSuccess(BaseResponse<GameLibraryGameAccountNumberBean> baseResponse) {
                mView.requestGameLibraryGameAccountNumberSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.requestGameLibraryGameAccountNumberFail();
            }
        });
    }
}
