/*
 * Loads the game library: one call fetches the list of category types and another fetches one page
 * of games for a tag. Each builds a JSON body, posts it through Api via mRxManage, and reports the
 * decoded data or a failure to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryContract;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLibraryPresenter extends GameLibraryContract.Presenter {
    @Override
    public void requestGameLibraryList(String tag, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // set; pagination must be non-null.
        try {
            jsonObject.put("tag",tag);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The list call passes true to RxSubscriber, while the type call below passes false.
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryList(requestBody), new RxSubscriber<BaseResponse<GameLibraryListBean>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<GameLibraryListBean> baseResponse) {
                mView.requestGameLibraryListSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.requestGameLibraryListFail();
            }
        });
    }

    @Override
    public void requestGameLibraryType() {
        JSONObject jsonObject = new JSONObject();
        // No parameters are needed, so the body is an empty JSON object.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestGameLibraryType(requestBody), new RxSubscriber<BaseResponse<List<GameLibraryTypeBean>>>(mContext, false) {

            @Override
            public void onSuccess(BaseResponse<List<GameLibraryTypeBean>> baseResponse) {
                // The view receives the decoded list as it is, with no null or empty check here.
                mView.requestGameLibraryTypeSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.requestGameLibraryTypeFail();
            }
        });
    }
}
