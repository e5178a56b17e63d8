/*
 * Handles one request for a screen. onStart may show a cancellable progress dialog, onNext unpacks
 * a BaseResponse and routes it to onSuccess or onFailure, and onError reports a network failure.
 * Subclasses override onSuccess and onFailure. onNext, onError and onComplete each dismiss the
 * dialog first.
 */
package com.raldeto.trading.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ToastUitl;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request: onSuccess when the answer's status.succeed is 1; otherwise the
 * message is toasted and onFailure is called. Shows a progress dialog while the request runs
 * when showDialog is true.
 */
public class RxSubscriber<T> extends DisposableObserver<T> {

    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private Context mContext;
    private boolean showDialog;
    private ProgressDialog progressDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The dialog needs a live Activity Context; with an application Context or a finishing
        // Activity, the request runs without one.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Backing out of the dialog disposes this observer and drops the request, so
                    // neither callback runs.
                    dispose();
                }
            });
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissDialog();
        if (t instanceof BaseResponse) {
            BaseResponse.StatusBean status = ((BaseResponse<?>) t).status;
            if (status != null && status.succeed == 1) {
                onSuccess(t);
            } else {
                // A missing status counts as a network error. Otherwise error_desc is used; if it
                // is null or empty, no toast shows and onFailure receives that value.
                String msg = status == null ? NETWORK_ERROR : status.error_desc;
                if (msg != null && !msg.isEmpty()) {
                    ToastUitl.showShort(msg);
                }
                onFailure(msg);
            }
        } else {
            // Results that are not a BaseResponse count as success.
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        ToastUitl.showShort(NETWORK_ERROR);
        onFailure(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    public void onSuccess(T t) {
    }

    public void onFailure(String msg) {
    }

    private void dismissDialog() {
        if (progressDialog != null) {
            // The cast holds because a dialog is created only for an Activity Context. Dismissing
            // is skipped once that Activity is destroyed.
            if (progressDialog.isShowing() && !((Activity) mContext).isDestroyed()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
