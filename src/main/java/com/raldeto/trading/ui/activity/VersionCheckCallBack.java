/*
 * Decides, after a version response, whether to offer an update. When the server version is above
 * the installed version code, it shows an update popup and then installs the file whose name the
 * popup returns. mainActivity must be set before callBack.
 */
package com.raldeto.trading.ui.activity;

import com.lxj.xpopup.XPopup;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.dialog.VersionUpdatePop;
import com.raldeto.trading.util.Configuration;
import com.raldeto.trading.util.DeviceUtil;
import com.raldeto.trading.util.DownloadUtils;

import java.io.File;

public class VersionCheckCallBack implements OnCallBackListener {

    public MainActivity mainActivity;

    @Override
    public void callBack(Object object) {
        VersionBean versionBean = (VersionBean) object;
        //必须要更新
        boolean is_must_update = versionBean.isIs_must_update();
        // An equal or lower version does nothing. Example: server 12 against installed 11 shows
        // the popup, while 11 against 11 does not.
        if (versionBean.getVersion() > DeviceUtil.getVersionCode(mainActivity)) {
            // For a mandatory update, touches outside the popup and back presses are both ignored.
            new XPopup.Builder(mainActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(!is_must_update)
                    .dismissOnBackPressed(!is_must_update)
                    .asCustom(new VersionUpdatePop(mainActivity, versionBean, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // The popup returns a file name. It is stored on the activity and
                            // joined with the install directory to find the package to install.
                            mainActivity.apkFileName = (String) o;
                            DownloadUtils.installApk(mainActivity.mContext, new File(Configuration.getInstallDirectoryPath(), mainActivity.apkFileName));
                        }
                    }))
                    .show();
        }
    }
}
