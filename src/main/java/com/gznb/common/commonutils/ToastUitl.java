/*
 * Shows toasts with the application Context from BaseApplication. Calls made off the main thread
 * are posted to the main looper through one shared Handler.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gznb.common.baseapp.BaseApplication;

/**
 * Toasts with the application Context; callable from any thread.
 */
public class ToastUitl {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        final Context context = BaseApplication.getAppContext();
        // Before BaseApplication.onCreate has run, the Context is null and the toast is dropped
        // without notice.
        if (context == null) {
            return;
        }
        // When already on the main thread, the toast is shown at once instead of waiting in the
        // queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
