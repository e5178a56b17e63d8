/*
 * Each public method only builds the JSON parameters, picks the class for the response data and
 * says whether a returned user is stored; post does the rest. post sends the parameters as a JSON
 * POST to Api.getBaseUrl() plus "api/" plus the operation name through Api's OkHttp client. It
 * parses the body with Gson into a BaseResponse around that data class and hands the data to the
 * listener. The singleton keeps an application context, which saveUser needs to read and write the
 * stored login.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.bean.NewsDetailsBean;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One-off requests outside the presenters, on the same server and with the same headers as Api.
 * The callback runs on the main thread and only on success; a failure toasts its message.
 */
public class DataRequestUtil {

    private static final String NETWORK_ERROR = "网络异常，请稍后重试";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * OkHttp runs callbacks on its own threads, so the listener is posted through this handler to
     * the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static DataRequestUtil instance;

    private Context mContext;

    public static synchronized DataRequestUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DataRequestUtil();
        }
        // The application context is stored in place of the caller's, and it is overwritten on
        // every getInstance call.
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    public void appVersion(OnCallBackListener listener) {
        post("appVersion", new JSONObject(), VersionBean.class, false, listener);
    }

    public void requsetNewsDetail(String id, OnCallBackListener listener) {
        JSONObject params = new JSONObject();
        // A JSONException here is only printed; the request still goes out with the keys already
        // set.
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("requsetNewsDetail", params, NewsDetailsBean.class, false, listener);
    }

    public void sendSmsCode(String type, String mobile, OnCallBackListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("sendSmsCode", params, Object.class, false, listener);
    }

    public void checkCode(String code, OnCallBackListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("checkCode", params, Object.class, false, listener);
    }

    public void editMemberInfo(String realName, String idCard, String mobile, String code, String oldMobileCode,
                               String qq, OnCallBackListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("realName", realName);
            params.put("idCard", idCard);
            params.put("mobile", mobile);
            params.put("code", code);
            params.put("oldMobileCode", oldMobileCode);
            params.put("qq", qq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // editMemberInfo and getMemberInfo are the two callers that pass true, and both parse into
        // UserBean.
        post("editMemberInfo", params, UserBean.class, true, listener);
    }

    public void getMemberInfo(OnCallBackListener listener) {
        post("getMemberInfo", new JSONObject(), UserBean.class, true, listener);
    }

    public void cancellSubmit(OnCallBackListener listener) {
        post("cancellSubmit", new JSONObject(), Object.class, false, listener);
    }

    private void post(String op, JSONObject params, Type dataType, final boolean saveUser,
                      final OnCallBackListener listener) {
        // TypeToken.getParameterized builds BaseResponse of the given data type at runtime, so
        // Gson fills data as, for example, a UserBean; with Object.class the data stays in Gson's
        // generic form.
        final Type responseType = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        Request request = new Request.Builder()
                .url(Api.getBaseUrl() + "api/" + op)
                .post(RequestBody.create(JSON, params.toString()))
                .build();
        Api.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUitl.showShort(NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final BaseResponse<?> baseResponse;
                try {
                    // The body is read once and the response is closed in finally whether or not
                    // parsing throws; a parse error gets the same toast as a transport failure.
                    baseResponse = new Gson().fromJson(response.body().string(), responseType);
                } catch (Exception e) {
                    ToastUitl.showShort(NETWORK_ERROR);
                    return;
                } finally {
                    response.close();
                }
                // Gson returns null for an empty body; that case and a response without a status
                // object are both reported as a network error.
                if (baseResponse == null || baseResponse.status == null) {
                    ToastUitl.showShort(NETWORK_ERROR);
                    return;
                }
                // When succeed is anything other than 1, the server's error_desc is shown if it is
                // non-empty and nothing is shown otherwise; the listener is not called in either
                // case.
                if (baseResponse.status.succeed != 1) {
                    if (!TextUtils.isEmpty(baseResponse.status.error_desc)) {
                        ToastUitl.showShort(baseResponse.status.error_desc);
                    }
                    return;
                }
                // The instanceof check stores a user only when data really parsed as a UserBean,
                // which also skips null data.
                if (saveUser && baseResponse.data instanceof UserBean) {
                    // The user is saved on the network thread before the listener is posted, so
                    // the callback already sees the stored user.
                    saveUser((UserBean) baseResponse.data);
                }
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs even when the data is null, so listeners must accept null.
                        listener.callBack(baseResponse.data);
                    }
                });
            }
        });
    }

    private void saveUser(UserBean userBean) {
        // Only when already logged in: saveUserBean also sets the login flag, so a response that
        // arrives after logout would otherwise log the user back in.
        if (!DataUtil.isLogin(mContext)) {
            return;
        }
        // saveUserBean replaces the whole stored user, so a response without a token keeps the
        // token already stored.
        if (TextUtils.isEmpty(userBean.getToken())) {
            userBean.setToken(DataUtil.getUserToken(mContext));
        }
        DataUtil.saveUserBean(mContext, userBean);
    }
}
