/*
 * Keeps the logged-in user as Gson JSON plus a boolean login flag in the "common_sp" preferences
 * file. Saving sets the flag to true, and clearing removes the user and sets the flag to false, so
 * the two keys change together. The class also forwards analytics events to MobclickAgent and the
 * isWeixinAvilible check to DeviceUtil.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.raldeto.trading.bean.UserBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored login (in the same SharedPreferences file as SPUtils) and analytics events.
 */
public class DataUtil {

    private static final String SP_NAME = "common_sp";
    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_USER_BEAN = "user_bean";

    private static SharedPreferences getSharedPreferences(Context context) {
        // Using the application context means every caller reads the same private file, whatever
        // context it passes.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLogin(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_LOGIN_STATE, false);
    }

    public static void saveUserBean(Context context, UserBean userBean) {
        // apply writes to disk later, but the in-memory values change at once, so an isLogin call
        // right after this returns true.
        getSharedPreferences(context).edit()
                .putString(KEY_USER_BEAN, new Gson().toJson(userBean))
                .putBoolean(KEY_LOGIN_STATE, true)
                .apply();
    }

    public static UserBean getUserBean(Context context) {
        String json = getSharedPreferences(context).getString(KEY_USER_BEAN, null);
        // With no stored or an empty string this returns null, and callers must handle it.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserBean.class);
    }

    public static String getUserMobile(Context context) {
        UserBean userBean = getUserBean(context);
        // Returns "" rather than null when there is no user or no mobile.
        return userBean == null || userBean.getMobile() == null ? "" : userBean.getMobile();
    }

    public static String getUserToken(Context context) {
        // The login flag is checked first, so this returns "" when logged out even if user JSON is
        // still stored.
        UserBean userBean = isLogin(context) ? getUserBean(context) : null;
        return userBean == null || userBean.getToken() == null ? "" : userBean.getToken();
    }

    public static void clearData(Context context) {
        getSharedPreferences(context).edit()
                .remove(KEY_USER_BEAN)
                .putBoolean(KEY_LOGIN_STATE, false)
                .apply();
    }

    public static void maiDian(Context context, String event, String title, String type, String gameName) {
        Map<String, String> map = new HashMap<>();
        // All three keys are put even when their values are null.
        map.put("title", title);
        map.put("type", type);
        map.put("gameName", gameName);
        MobclickAgent.onEvent(context, event, map);
    }

    public static boolean isWeixinAvilible(Context context) {
        return DeviceUtil.isWeixinAvilible(context);
    }
}
