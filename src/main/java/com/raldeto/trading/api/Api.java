/*
 * Supplies the Retrofit ApiService, built once and rebuilt whenever the resolved base URL changes.
 * All services share one OkHttpClient. Its interceptor stamps every request with the user token
 * and app version read at send time, plus fixed channel and device-type values. Answers are parsed
 * by Gson and returned as RxJava 2 Observables.
 */
package com.raldeto.trading.api;

import android.content.Context;

import com.gznb.common.baseapp.BaseApplication;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DataUtil;
import com.raldeto.trading.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend service. The base URL is the system property "trading.base_url", else the
 * string resource base_url; every request carries the token, channel, device-type and
 * app-version headers.
 */
public class Api {

    private static OkHttpClient sClient;
    private static ApiService sService;
    private static String sServiceBaseUrl;

    public static synchronized ApiService getDefault() {
        String baseUrl = getBaseUrl();
        // The URL is resolved on every call, so setting the system property at run time makes the
        // next call build a service for the new host while the client is reused.
        if (sService == null || !baseUrl.equals(sServiceBaseUrl)) {
            sService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sServiceBaseUrl = baseUrl;
        }
        return sService;
    }

    public static String getBaseUrl() {
        Context context = BaseApplication.getAppContext();
        // Needs BaseApplication to have been created, because the resource fallback is read
        // through its Context.
        return System.getProperty("trading.base_url", context.getString(R.string.base_url));
    }

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Token and version are read for each request, so a newly stored token
                            // applies to the next call without rebuilding the client.
                            Context context = BaseApplication.getAppContext();
                            Request request = chain.request().newBuilder()
                                    .header("token", DataUtil.getUserToken(context))
                                    .header("channel", "6u8k")
                                    .header("device-type", "2")
                                    .header("app-version", DeviceUtil.getVersion(context))
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return sClient;
    }
}
