package com.raldeto.trading.job;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.VersionCheckCallBack;
import com.raldeto.trading.ui.activity.WelcomeActivity;
import com.raldeto.trading.ui.dialog.PrivacyPolicyPop;
import com.raldeto.trading.ui.dialog.VersionUpdatePop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import trading.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartJobsTest extends AppTestBase {

    /** The launcher's splash goes on to the main screen after its pause. */
    @Test
    public void splashOpensMain() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The version record's ask flag is stored and keeps the message and game-library tabs with the home tab. */
    @Test
    public void versionRecordSetsTabs() {
        MainActivity main = main(true);
        waitUntil(() -> shown(main) != null);
        assertTrue(SPUtils.getSharedBooleanData(app(), "sp_key_kaiguan", false));
        assertEquals(View.VISIBLE, main.ll_tabMessage.getVisibility());
        assertEquals(View.VISIBLE, main.ll_tabGameLibrary.getVisibility());
        assertEquals("HomeFragment", shown(main));
    }

    /** A version answer that arrives while the app is in the background selects the tab on return. */
    @Test
    public void versionAnswerWhileInBackground() {
        SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        ActivityController<MainActivity> main;
        synchronized (server) {
            // The backend answers only once this block ends, after the app went to the background.
            main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        }
        settle();
        main.restart().resume();
        settle();
        assertEquals("HomeFragment", shown(main.get()));
    }

    /** A version record with ask false hides the message and game-library tabs; tab 0 is the paid list. */
    @Test
    public void versionRecordHidesTabs() throws Exception {
        File data = File.createTempFile("data", ".json");
        Files.write(data.toPath(), new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"ask\": true", "\"ask\": false").getBytes(StandardCharsets.UTF_8));
        System.setProperty("trading.server.data", data.getPath());
        BackendServer review = BackendServer.start(0);
        System.setProperty("trading.base_url", review.baseUrl());
        try {
            MainActivity main = main(true);
            waitUntil(() -> shown(main) != null);
            assertFalse(SPUtils.getSharedBooleanData(app(), "sp_key_kaiguan", true));
            assertEquals(View.GONE, main.ll_tabMessage.getVisibility());
            assertEquals(View.GONE, main.ll_tabGameLibrary.getVisibility());
            assertEquals("KryptonGoldNumberFragment", shown(main));
        } finally {
            System.clearProperty("trading.server.data");
            System.setProperty("trading.base_url", server.baseUrl());
            review.stop();
        }
    }

    /** The agreement's links open their pages; accepting stores it and shows the home tab. */
    @Test
    public void acceptAgreement() {
        MainActivity main = main(false);
        PrivacyPolicyPop pop = popup(PrivacyPolicyPop.class);
        click(pop.tvUserAgreement);
        assertEquals("1", nextStarted().getStringExtra("type"));
        click(pop.tvPrivacyPolicy);
        Intent privacy = nextStarted();
        assertEquals("WebViewActivity", privacy.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("2", privacy.getStringExtra("type"));
        assertNull(shown(main));
        click(pop.btnConfirm);
        assertFalse(SPUtils.getSharedBooleanData(app(), "sp_show_agreement", true));
        assertNull(popup(PrivacyPolicyPop.class));
        assertEquals("HomeFragment", shown(main));
    }

    /** Granting the storage permissions goes on to the version check, which offers the update. */
    @Test
    public void permissionGrantedChecksVersion() {
        MainActivity main = main(false);
        assertNull(popup(VersionUpdatePop.class));
        main.onRequestPermissionsResult(996, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> popup(VersionUpdatePop.class) != null);
    }

    /** The newer server version is offered; update downloads the file and starts the installer. */
    @Test
    public void updateDownloadsAndInstalls() {
        main(true);
        waitUntil(() -> popup(VersionUpdatePop.class) != null);
        VersionUpdatePop pop = popup(VersionUpdatePop.class);
        assertTrue(texts(pop).contains("新增福利号专区"));
        click(pop.tv_update);
        waitUntil(() -> pop.tv_install.getVisibility() == View.VISIBLE);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(pop.installDir, "tradingBox.apk").length() > 0);
        settle();
        assertEquals(0, installs());
    }

    /** A download that fails goes back to the update button and installs nothing. */
    @Test
    public void failedDownloadOffersUpdateAgain() {
        MainActivity main = main(true);
        VersionBean missing = new VersionBean();
        missing.setVersion(2);
        missing.setUrl(server.baseUrl() + "missing.apk");
        VersionCheckCallBack check = new VersionCheckCallBack();
        check.mainActivity = main;
        check.callBack(missing);
        settle();
        VersionUpdatePop pop = popup(VersionUpdatePop.class);
        click(pop.tv_update);
        waitUntil(() -> pop.ll_information.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pop.ll_downloading.getVisibility());
        assertEquals("下载失败，请重试", toast());
        assertEquals(0, installs());
    }

    /** An optional update closes on Back, a forced one stays. */
    @Test
    public void forcedUpdateIgnoresBack() {
        MainActivity main = main(true);
        waitUntil(() -> popup(VersionUpdatePop.class) != null);
        back(ShadowDialog.getLatestDialog());
        assertNull(popup(VersionUpdatePop.class));
        VersionBean forced = new VersionBean();
        forced.setVersion(2);
        forced.setIs_must_update(true);
        VersionCheckCallBack check = new VersionCheckCallBack();
        check.mainActivity = main;
        check.callBack(forced);
        settle();
        back(ShadowDialog.getLatestDialog());
        assertNotNull(popup(VersionUpdatePop.class));
    }

    /** The bottom tabs switch the shown fragment (messages for a logged-in user). */
    @Test
    public void bottomTabsSwitch() {
        login();
        MainActivity main = main(true);
        waitUntil(() -> shown(main) != null);
        click(main.ll_tabGameLibrary);
        assertEquals("GameLibraryFragment", shown(main));
        click(main.ll_tabMessage);
        assertEquals("MessageFragment", shown(main));
        click(main.findViewById(R.id.ll_tabMine));
        assertEquals("MineFragment", shown(main));
        click(main.findViewById(R.id.ll_tabHome));
        assertEquals("HomeFragment", shown(main));
    }

    /** Messages (tab or home icon) while logged out open login and keep the current tab. */
    @Test
    public void messagesLoggedOutOpensLogin() {
        MainActivity main = main(true);
        waitUntil(() -> shown(main) != null);
        click(main.ll_tabMessage);
        assertEquals("LoginActivity", opened());
        assertEquals("HomeFragment", shown(main));
        click(main.homeFragment.getView().findViewById(R.id.img_customerService));
        assertEquals("LoginActivity", opened());
    }

    /** The first Back shows the exit hint and keeps the app open. */
    @Test
    public void firstBackShowsExitHint() {
        MainActivity main = main(true);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    private static MainActivity main(boolean agreed) {
        if (agreed) {
            SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        }
        return start(MainActivity.class, null);
    }

    private static String shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    /** How many installs the app started, of the activities started so far. */
    private static int installs() {
        int count = 0;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            count += Intent.ACTION_VIEW.equals(next.getAction()) ? 1 : 0;
        }
        return count;
    }

    private static void back(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }
}
