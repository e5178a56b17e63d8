/*
 * Tests shared utility classes on their own and through the screens that use them. It checks that
 * DataRequestUtil calls back only on success, that Mine refreshes the stored user from the server,
 * and how DataClearManager totals and clears the cache. It also checks that the QQ and
 * change-mobile screens refuse bad input. Tests that repoint trading.base_url restore it to the
 * test backend in finally, so later tests still reach it.
 */
package com.raldeto.trading.rules;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.BindingPhoneActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.ModifyPhoneActivity;
import com.raldeto.trading.ui.activity.QQActivity;
import com.raldeto.trading.util.DataClearManager;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.junit.Test;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class UtilRulesTest extends AppTestBase {


    /** DataRequestUtil calls back only on success: a refused answer toasts the server's message, an unreachable server the network error. */
    @Test
    public void requestFailuresToastAndDoNotCallBack() throws Exception {
        // Fails the test if DataRequestUtil ever calls back on one of the failures below.
        OnCallBackListener never = o -> {
            throw new AssertionError("called back on failure");
        };
        // Sent while logged out, so the backend refuses it and its message is toasted.
        DataRequestUtil.getInstance(app()).checkCode("123456", never);
        waitUntil(() -> "请先登录".equals(toast()));
        int port;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so the request below is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("trading.base_url", "http://localhost:" + port + "/");
        try {
            DataRequestUtil.getInstance(app()).appVersion(never);
            waitUntil(() -> "网络异常，请稍后重试".equals(toast()));
            // Settling after the toast gives a late callback the chance to run and trip the
            // listener before the base URL is restored.
            settle();
        } finally {
            System.setProperty("trading.base_url", server.baseUrl());
        }
    }

    /** Mine shown again fetches the member info: the badge and the stored user follow the server, keeping the token. */
    @Test
    public void mineShownAgainRefreshesStoredUser() {
        login();
        UserBean stale = DataUtil.getUserBean(app());
        stale.setVoucherNum(5);
        stale.setQq("1234");
        // The stored user now differs from the server on the voucher count and QQ, so the refresh
        // is visible in both fields.
        DataUtil.saveUserBean(app(), stale);
        SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tabMine));
        // The first showing displays the stored value of 5 before any answer arrives.
        assertEquals("5", main.mineFragment.djj_num.getText().toString());
        click(main.findViewById(R.id.ll_tabHome));
        // Leaving Mine and coming back is what triggers the member-info fetch.
        click(main.findViewById(R.id.ll_tabMine));
        // The server's count of 0 hides the badge, which marks the fetch as done.
        waitUntil(() -> !main.mineFragment.djj_num.isShown());
        UserBean fresh = DataUtil.getUserBean(app());
        assertEquals(0, fresh.getVoucherNum());
        assertEquals("", fresh.getQq());
        assertEquals(stale.getToken(), fresh.getToken());
    }

    /** DataClearManager sums nested folders and the external cache into B/KB/MB text and clears both. */
    @Test
    public void cacheSizeTextAndClearing() throws Exception {
        File nested = new File(app().getCacheDir(), "a/b");
        nested.mkdirs();
        Files.write(new File(nested, "f").toPath(), new byte[1536]);
        // 1536 bytes / 1024 = 1.5, shown as "1.5KB", and the file is found two folders deep.
        assertEquals("1.5KB", DataClearManager.getTotalCacheSize(app()));
        Files.write(new File(app().getExternalCacheDir(), "g").toPath(), new byte[2 * 1024 * 1024]);
        // The total is 2097152 + 1536 = 2098688 bytes, or about 2.0015 MB, which shows as "2.0MB",
        // so it moves to the MB unit and includes both cache directories.
        assertEquals("2.0MB", DataClearManager.getTotalCacheSize(app()));
        DataClearManager.clearAllCache(app());
        assertEquals("0.0B", DataClearManager.getTotalCacheSize(app()));
        // Clearing must also remove the nested folders, not only empty them, for cacheDir to have
        // no entries.
        assertEquals(0, app().getCacheDir().list().length);
    }

    /** QQ input: blank and a plane-0 emoji symbol are refused before any request. */
    @Test
    public void qqInputRefusedBeforeRequest() {
        login();
        QQActivity qq = start(QQActivity.class, null);
        // Spaces alone count as blank input.
        type(qq.etQq, "   ");
        click(qq.tvFinish);
        assertEquals(app().getString(R.string.yyqqbnwk), toast());
        type(qq.etQq, "\u260E10001");
        click(qq.tvFinish);
        assertEquals(app().getString(R.string.yyqqbnbhbq), toast());
        assertFalse(qq.isFinishing());
        // The stored QQ is unchanged, which confirms that neither refusal sent a request.
        assertEquals("", DataUtil.getUserBean(app()).getQq());
    }

    /** Change mobile: an empty or wrong old code opens no next step; a new number without its code is refused. */
    @Test
    public void changeMobileRefusals() {
        login();
        ModifyPhoneActivity modify = start(ModifyPhoneActivity.class, null);
        click(modify.tvNext);
        assertEquals(app().getString(R.string.yyyzmbnwk), toast());
        type(modify.etInput, "0000000");
        click(modify.tvNext);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong old code must not move on to the binding step.
        assertNull(nextStarted());
        // Started directly with an old-code extra, so the binding step is tested without passing
        // the first step.
        BindingPhoneActivity binding = start(BindingPhoneActivity.class, extras("oldMobileCode", "123456"));
        type(binding.etPhone, newMobile());
        click(binding.tvFinish);
        assertEquals("请输入验证码", toast());
    }
}
