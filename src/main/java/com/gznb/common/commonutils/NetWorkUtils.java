/*
 * Reports whether the device has an active network that is connected; it returns false when the
 * service or an active network is missing.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetWorkUtils {

    public static boolean isNetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is listed but not yet connected counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
