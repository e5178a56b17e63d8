/*
 * Hosts the app's bottom-tab shell. Four tab containers switch among five fragments, each created
 * on first use inside R.id.fl, and the selected tab's icon and text are highlighted. On start it
 * asks the server for version data; the isAsk flag sets askEnabled, hides or shows the message and
 * game-library tabs, and picks which fragment tab 0 shows. A stored agreement flag decides whether
 * a privacy popup must be accepted before the storage permissions, the version check and the first
 * tab selection run. The back key goes to a two-press exit guarded by a static flag.
 */
package com.raldeto.trading.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.baseapp.AppManager;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.dialog.PrivacyPolicyPop;
import com.raldeto.trading.ui.fragment.GameLibraryFragment;
import com.raldeto.trading.ui.fragment.HomeFragment;
import com.raldeto.trading.ui.fragment.KryptonGoldNumberFragment;
import com.raldeto.trading.ui.fragment.MessageFragment;
import com.raldeto.trading.ui.fragment.MineFragment;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity {
    /**
     * Set by VersionCheckCallBack to the file name the update popup returns, then joined with the
     * install directory to locate the package to install.
     */
    public String apkFileName = "";

    @BindView(R.id.img_tabHome)
    public ImageView img_tabHome;
    @BindView(R.id.img_tabGameLibrary)
    public ImageView img_tabGameLibrary;
    @BindView(R.id.img_tabMessage)
    public ImageView img_tabMessage;
    @BindView(R.id.img_tabMine)
    public ImageView img_tabMine;
    @BindView(R.id.tv_tabHome)
    public TextView tv_tabHome;

    @BindView(R.id.ll_tabMessage)
    public LinearLayout ll_tabMessage;
    @BindView(R.id.ll_tabGameLibrary)
    public LinearLayout ll_tabGameLibrary;

    @BindView(R.id.tv_tabGameLibrary)
    public TextView tv_tabGameLibrary;
    @BindView(R.id.tv_tabMessage)
    public TextView tv_tabMessage;
    @BindView(R.id.tv_tabMine)
    public TextView tv_tabMine;

    /**
     * Each fragment is created on its first selection in setTabSelection and kept afterwards so it
     * can be shown and hidden. A null field means that fragment was never added.
     */
    public HomeFragment homeFragment;
    public KryptonGoldNumberFragment kryptonGoldNumberFragment;
    public GameLibraryFragment gameLibraryFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;
    /**
     * Stays true until the version response arrives. When false, tab 0 shows
     * kryptonGoldNumberFragment instead of homeFragment.
     */
    public boolean askEnabled = true;

    /**
     * Static, so the pending-exit state is shared by all MainActivity instances. exitBy2Click sets
     * it, and the timer resets it through setIsExit.
     */
    public static Boolean isExit = false;


    /**
     * Exits on a second back press that comes within 2000 ms of the first. Example: presses at 0
     * ms and 1500 ms close all activities and end the process. Presses at 0 ms and 2500 ms find
     * the flag already reset, so the second press only re-arms it and shows the toast again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUitl.showShort("再按一次退出程序");
            Timer tExit;
            tExit = new Timer();
            // A new Timer is created on each first press and runs its reset on a background
            // thread, then ends that thread. isExit is a static Boolean, so the flag outlives this
            // activity instance.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    setIsExit(false);
                    tExit.cancel();
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            // Closes every activity that AppManager tracks before the process is ended.
            AppManager.getAppManager().finishAllActivity();
            System.exit(0);
        }
    }


    /**
     * Sets up the Umeng analytics SDK with logging on and automatic page collection. It is called
     * only from the branch of showAgreement where no agreement is pending.
     */
    private void initUM() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "6u8k", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * This handler and loginOut have empty bodies, so the login_success and login_out events
     * change nothing in this activity.
     */
    @Subscriber(tag = "login_success")
    public void refreshUserInfo(Object object) {
    }

    @Subscriber(tag = "login_out")
    public void loginOut(Object object) {

    }

    /**
     * Static helpers that the privacy popup's accept callback uses to run the permission request
     * and the version check.
     */
    public static void handleAgreedPermission(MainActivity activity) {
        activity.requestPermission();
    }

    public static void handleAgreedVersion(MainActivity activity) {
        activity.requestAppVersion();

    }

    /**
     * Fetches version data and passes it to a new VersionCheckCallBack. mainActivity must be
     * assigned before callBack, because that method uses it at once.
     */
    private void requestAppVersion() {
        DataRequestUtil.getInstance(this).appVersion(new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                VersionCheckCallBack versionCheckCallBack = new VersionCheckCallBack();
                versionCheckCallBack.mainActivity = MainActivity.this;
                versionCheckCallBack.callBack((VersionBean) o);
            }
        });
    }

    @Override
    public void initStatusBar() {
        // Hides the layout's own status-bar placeholder view and lets ImmersionBar style the
        // system bar with dark text. The bar height is stored in the inherited STATUS_BAR_HEIGHT
        // field.
        findViewById(R.id.view_statusBar).setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    public void initView() {
        // The response sets askEnabled and the visibility of the two tabs, and also saves isAsk
        // under sp_key_kaiguan.
        DataRequestUtil.getInstance(this).appVersion(new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                VersionBean versionBean = (VersionBean) o;
                Log.e("asdasdasdasda", "callBack: 22"  + versionBean.isAsk());

                SPUtils.setSharedBooleanData(mContext,"sp_key_kaiguan",versionBean.isAsk());
                askEnabled = versionBean.isAsk();

                if (!versionBean.isAsk()) {
                    ll_tabMessage.setVisibility(View.GONE);
                    ll_tabGameLibrary.setVisibility(View.GONE);
                } else {
                    ll_tabMessage.setVisibility(View.VISIBLE);
                    ll_tabGameLibrary.setVisibility(View.VISIBLE);
                }

                // Selects tab 0 here only when no agreement is pending, so the correct tab-0
                // fragment is chosen after askEnabled is known. When an agreement is pending, the
                // first selection waits for the popup's accept callback instead.
                if (!SPUtils.getSharedBooleanData(mContext, "sp_show_agreement", true)) {
                    setTabSelection(0);
                }
            }
        });

        initStatusBar();

        DataUtil.maiDian(mContext, "HomeViewAppear","","","");

        // Runs right after the version request is sent and does not wait for its response.
        showAgreement();
    }


    /**
     * The flag defaults to true when it was never stored, so a first launch shows the privacy
     * popup, which ignores touches outside it. Accepting runs the permission request, the version
     * check and the first tab selection. When the flag is false, Umeng setup, the permission
     * request and the version check run directly, with no tab selection here.
     */
    private void showAgreement() {
        if (SPUtils.getSharedBooleanData(this, "sp_show_agreement", true)) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new PrivacyPolicyPop(this, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            handleAgreedPermission(MainActivity.this);
                            handleAgreedVersion(MainActivity.this);
                            setTabSelection(0);
                        }
                    }))
                    .show();
        } else {
            initUM();
            requestPermission();
            requestAppVersion();
        }
    }


    private void requestPermission() {
        // Requests both storage permissions together if either one is missing, and nothing happens
        // when both are granted. The answer arrives in onRequestPermissionsResult under request
        // code 996.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 996);
        }
    }


    @OnClick({R.id.ll_tabHome, R.id.ll_tabMessage, R.id.ll_tabGameLibrary, R.id.ll_tabMine})
    public void onClick(View view) {
        // Tab indices are 0 home, 1 game library, 2 message and 3 mine. The message tab needs a
        // login: when DataUtil.isLogin is false it opens LoginActivity instead of switching.
        switch (view.getId()) {
            case R.id.ll_tabHome:
                DataUtil.maiDian(mContext, "HomeViewAppear","","","");
                setTabSelection(0);
                break;
            case R.id.ll_tabMessage:
                Log.e("asdasdasda", "onClick: " + SPUtils.getSharedBooleanData(mContext, "login_state", false));

                if (DataUtil.isLogin(this)) {
                    setTabSelection(2);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_tabGameLibrary:
                DataUtil.maiDian(mContext, "GameLibraryViewAppear","","","");
                setTabSelection(1);

                break;
            case R.id.ll_tabMine:
                setTabSelection(3);

                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called and false is returned for every key, so the back key is
        // handled by exitBy2Click instead of the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;

    }


    /**
     * 存储权限申请结果
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each denied result is matched to its permission name by index. Example: results
        // [GRANTED, DENIED] for write and read collect the read permission, so no version request
        // follows. An empty result array is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 996:
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permissions[i]);
                        }
                    }

                    if (deniedPermissions.isEmpty()) {
                        // The version check runs again here only when every requested permission
                        // was granted.
                        requestAppVersion();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Hides, inside the given transaction, every fragment created so far. Null fields were never
     * added and are skipped.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (kryptonGoldNumberFragment != null) {
            fragmentTransaction.hide(kryptonGoldNumberFragment);
        }
        if (gameLibraryFragment != null) {
            fragmentTransaction.hide(gameLibraryFragment);
        }

        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }

        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }


    /**
     * First resets all four tabs to the grey icon and color_666666 text, then gives the tab at
     * index the blue icon and color_main. An index outside 0 to 3 leaves every tab grey.
     */
    private void setBottomView(int index) {
        img_tabHome.setImageResource(R.mipmap.ic_tab_home_black);
        tv_tabHome.setTextColor(getResources().getColor(R.color.color_666666));

        img_tabGameLibrary.setImageResource(R.mipmap.ic_tab_game_library_black);
        tv_tabGameLibrary.setTextColor(getResources().getColor(R.color.color_666666));

        img_tabMessage.setImageResource(R.mipmap.ic_tab_message_black);
        tv_tabMessage.setTextColor(getResources().getColor(R.color.color_666666));

        img_tabMine.setImageResource(R.mipmap.ic_tab_mine_black);
        tv_tabMine.setTextColor(getResources().getColor(R.color.color_666666));


        switch (index) {
            case 0:
                img_tabHome.setImageResource(R.mipmap.ic_tab_home_blue);
                tv_tabHome.setTextColor(getResources().getColor(R.color.color_main));

                break;
            case 1:
                img_tabGameLibrary.setImageResource(R.mipmap.ic_tab_game_library_blue);
                tv_tabGameLibrary.setTextColor(getResources().getColor(R.color.color_main));

                break;
            case 2:
                img_tabMessage.setImageResource(R.mipmap.ic_tab_message_blue);
                tv_tabMessage.setTextColor(getResources().getColor(R.color.color_main));

                break;
            case 3:
                img_tabMine.setImageResource(R.mipmap.ic_tab_mine_blue);
                tv_tabMine.setTextColor(getResources().getColor(R.color.color_main));

                break;
            default:
                break;
        }

    }


    /**
     * Builds one transaction that hides all fragments, then adds the chosen fragment to R.id.fl on
     * first use or shows the existing one. It also sets dark status-bar text on every tab except
     * 2. commitAllowingStateLoss lets the switch commit even after state has been saved. An index
     * outside 0 to 3 commits a transaction that only hides.
     */
    public void setTabSelection(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        setBottomView(index);
        switch (index) {
            case 0:

                // askEnabled is read at selection time. If it changes after one tab-0 fragment
                // exists, the other one is created as well, and later hideFragments calls hide
                // both.
                if (!askEnabled) {
                    ImmersionBar.with(this).statusBarDarkFont(true).init();
                    if (kryptonGoldNumberFragment == null) {
                        kryptonGoldNumberFragment = new KryptonGoldNumberFragment();
                        fragmentTransaction.add(R.id.fl, kryptonGoldNumberFragment);
                    } else {
                        fragmentTransaction.show(kryptonGoldNumberFragment);
                    }
                } else {
                    ImmersionBar.with(this).statusBarDarkFont(true).init();
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        fragmentTransaction.add(R.id.fl, homeFragment);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                }


                break;
            case 1:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (gameLibraryFragment == null) {
                    gameLibraryFragment = new GameLibraryFragment();
                    fragmentTransaction.add(R.id.fl, gameLibraryFragment);
                } else {
                    fragmentTransaction.show(gameLibraryFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.fl, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                break;
            case 3:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns the value it has just stored in the static flag.
     */
    public static Boolean setIsExit(Boolean isExit) {
        MainActivity.isExit = isExit;
        return MainActivity.isExit;
    }

}
