package com.gznb.common.commonutils;

import android.content.res.Resources;

/**
 * Unit conversion with the screen density of the device.
 */
public class DisplayUtil {

    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
