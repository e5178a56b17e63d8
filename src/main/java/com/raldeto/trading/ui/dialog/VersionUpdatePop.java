/*
 * Shows a centered popup with the update notes. The update button checks the network, swaps the
 * notes layout for the progress layout and downloads the APK with OkHttp into the install
 * directory. OkHttp's background thread reports through updateHandler: what 1 carries the percent
 * in arg1, and at 100 the handler passes the file name to the callback and shows the install
 * button; what 2 restores the notes layout so the download can be started again. Views are looked
 * up in onCreate, so it must run before any click or message arrives.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.FileUtil;
import com.gznb.common.commonutils.NetWorkUtils;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.util.Configuration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VersionUpdatePop extends CenterPopupView implements View.OnClickListener {
    public LinearLayout ll_information,ll_downloading;
    public TextView tv_updateContent,tv_update,tv_install;
    public ProgressBar progressBar;
    public VersionBean versionBean;
    public Context context;
    public OnCallBackListener onCallBackListener;
    /**
     * The same name is the download target and the only thing passed to the callback, so the
     * callback gets a bare file name, not a path.
     */
    public String apkName = "tradingBox.apk";
    /**
     * Set only when a download starts; it stays null until then.
     */
    public File installDir;

    public VersionUpdatePop(@NonNull Context context, VersionBean versionBean, OnCallBackListener onCallBackListener) {
        super(context);
        this.versionBean = versionBean;
        this.context = context;
        this.onCallBackListener = onCallBackListener;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_version_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }


    private void initView() {
        ll_information = findViewById(R.id.ll_information);
        ll_downloading = findViewById(R.id.ll_downloading);
        tv_updateContent = findViewById(R.id.tv_updateContent);
        tv_update = findViewById(R.id.tv_update);
        tv_install = findViewById(R.id.tv_install);
        progressBar = findViewById(R.id.progressBar);

        // versionBean must be non-null here; its content fills the notes text.
        tv_updateContent.setText(versionBean.getContent());
    }

    private void initEvent() {
        tv_update.setOnClickListener(this);
        tv_install.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                // Without a connection the popup keeps the notes layout and only shows a toast, so
                // the user can try again.
                if (!NetWorkUtils.isNetConnected(context)){
                    ToastUitl.showShort(context.getString(R.string.no_net));
                    return;
                }
                ll_information.setVisibility(View.GONE);
                ll_downloading.setVisibility(VISIBLE);

                downLoadAPK(versionBean.getUrl());
                break;
            case R.id.tv_install:
                // Hands over the same name as a finished download does at 100 percent.
                onCallBackListener.callBack(apkName);

                break;
        }
    }








    /**
     * Built without a Looper, so it posts to the thread that creates the popup; this lets the
     * OkHttp callbacks update views from their background thread.
     */
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    progressBar.setProgress(msg.arg1);
                    // Only an exact 100 counts as done; the percent is truncated, so it reaches
                    // 100 only when every byte counted by contentLength has arrived.
                    if (100 == msg.arg1){
                        onCallBackListener.callBack(apkName);
                        tv_install.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    // 下载失败: back to the update button, which starts the download again
                    ToastUitl.showShort("下载失败，请重试");
                    ll_downloading.setVisibility(View.GONE);
                    ll_information.setVisibility(View.VISIBLE);
                    break;
            }

        }
    };


    /**
     * 下载
     */
    private void downLoadAPK(String apkUrl) {

        // The path is built by concatenation, so the delete below finds the old file only if the
        // directory path ends with a separator; writeFile uses File(dir, name) and does not depend
        // on that.
        String filePath = Configuration.getInstallDirectoryPath() + apkName;

        installDir = new File(Configuration.getInstallDirectoryPath());
        if (!installDir.exists()){
            installDir.mkdirs();
        }

        // Any copy left by an earlier download is removed before the new one is written.
        if (FileUtil.fileIsExists(filePath)){
            FileUtil.deleteFile(filePath);
        }
        // A new client per download; both callbacks run on an OkHttp worker thread, not the UI
        // thread.
        OkHttpClient client = new OkHttpClient();
        Request downLoadRequest = new Request.Builder().url(apkUrl).build();
        client.newCall(downLoadRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("myTag", "下载失败");
                updateHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response and reports failure without touching the
                // file.
                if (response.isSuccessful()){
                    writeFile(response);
                } else {
                    response.close();
                    updateHandler.sendEmptyMessage(2);
                }
            }
        });
    }


    // 写入本地文件
    private void writeFile(Response response) {
        // Runs on the OkHttp worker thread, so every UI change goes through updateHandler.
        InputStream is = response.body().byteStream();
        File file = new File(Configuration.getInstallDirectoryPath(), apkName);
        FileOutputStream fos = null;
        try {
            byte[] buf = new byte[1024];
            int len;
            fos = new FileOutputStream(file);
            // OkHttp gives -1 when the length is unknown; the percent is then negative and never
            // 100, which the block after the loop covers.
            long allFileLength = response.body().contentLength();
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum+=len;
                Message msg = updateHandler.obtainMessage(1);
                //计算百分比
                msg.arg1 = (int)(sum*1.0f/allFileLength*100);
                updateHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The return skips the completion message below, so a read or write error never
            // reports 100.
            updateHandler.sendEmptyMessage(2);
            return;
        }finally {
            try {
                if (is!=null){
                    is.close();
                }
                if (fos!=null){
                    fos.close();
                }

            }catch (IOException e){
                e.printStackTrace();
            }
        }

        // A known length reports 100 percent from the loop, and the handler installs then; without
        // one the end of the stream reports it.
        if (response.body().contentLength() < 0) {
            updateHandler.sendMessage(updateHandler.obtainMessage(1, 100, 0));
        }
    }
}
