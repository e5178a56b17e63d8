/*
 * Logs a user in either by mobile code or by an auth token, sending the fields for that mode plus
 * the type. It reports the user data or a failure to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.contract.LoginContract;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void login(final String type, String mobile, String code, String token, String appkey) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Chooses fields by type: with type "code" the body holds code, mobile and type; with
            // "auth" it holds token, appkey and type; any other type sends only type.
            if ("code".equals(type)){
                jsonObject.put("code",code);
                jsonObject.put("mobile",mobile);
            }else if ("auth".equals(type)){
                jsonObject.put("token",token);
                jsonObject.put("appkey",appkey);
            }
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().login(requestBody), new RxSubscriber<BaseResponse<UserBean>>(mContext, true) {

            @Override
            public void onSuccess(BaseResponse<UserBean> baseResponse) {
                mView.loginSuccess(baseResponse.data);
            }

            @Override
            public void onFailure(String msg) {
                // The error message is dropped; loginFail takes no arguments.
                mView.loginFail();
            }
        });
    }
}
