/*
 * Drives the app's Mine tab, and the screens it opens, through Robolectric against the test
 * backend. Each test checks what a screen shows after login, a claim, vouchers, logout, web pages
 * or cache clearing. Most tests start from mine(), which turns the agreement popup off, starts a
 * new MainActivity and selects the Mine tab. The screen a click opens is taken with follow(), and
 * pager tabs are read through page() and text(). Answers that arrive later are awaited with
 * waitUntil before their effects are asserted.
 */
package com.raldeto.trading.job;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.AboutActivity;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.AccountSafeActivity;
import com.raldeto.trading.ui.activity.CloseAnAccountActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.MyGameActivity;
import com.raldeto.trading.ui.activity.MyVoucherActivity;
import com.raldeto.trading.ui.activity.WebViewActivity;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.fragment.MyAllGameFragment;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends AppTestBase {
    /**
     * Mobile of the user already held in the backend data; tests that expect vouchers or the
     * sg_seed_01 and xj_seed_01 games log in with it, while the others use login() or newMobile().
     */
    private static final String SEEDED = "13800138000";

    /** Mine shows the logged-in user's mobile, the usable-voucher badge and the cache size. */
    @Test
    public void mineShowsUser() throws Exception {
        loginAs(SEEDED);
        // Written before mine() so the file is there when Mine first computes the cache size: 2048
        // bytes / 1024 = 2.0, shown as "2.0KB".
        Files.write(new File(app().getCacheDir(), "filler.bin").toPath(), new byte[2048]);
        MainActivity main = mine();
        assertEquals(SEEDED, text(main, R.id.tv_phone_text));
        int vouchers = DataUtil.getUserBean(app()).getVoucherNum();
        // Requiring vouchers > 0 makes the badge check meaningful; a seeded user without vouchers
        // would fail here instead of testing a hidden badge.
        assertTrue(vouchers > 0 && main.findViewById(R.id.djj_num).isShown());
        assertEquals(String.valueOf(vouchers), text(main, R.id.djj_num));
        assertEquals("2.0KB", text(main, R.id.cache_text));
    }

    /** Login by SMS code from Mine; an empty and a wrong code are refused, then Mine shows the user. */
    @Test
    public void loginBySmsCode() {
        MainActivity main = mine();
        // The same MainActivity is checked again at the end, so Mine must update on return from
        // login without being restarted.
        assertEquals("未登录", text(main, R.id.tv_phone_text));
        click(main.findViewById(R.id.account_parent));
        LoginActivity login = follow(LoginActivity.class);
        String mobile = newMobile();
        type(login.etPhone, mobile);
        click(login.tvLogin);
        // Asserted straight after the click with no wait, so an empty code is expected to be
        // refused before any request is sent.
        assertEquals(app().getString(R.string.yyyzmbnwk), toast());
        type(login.etInput, "0000000");
        click(login.tvLogin);
        // A wrong code needs the server's answer, hence waitUntil rather than an immediate assert.
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(DataUtil.isLogin(app()));
        click(login.tvYzm);
        // The backend records the code it sent for this mobile; the test reads it back instead of
        // knowing it in advance.
        waitUntil(() -> server.lastSmsCode(mobile) != null);
        type(login.etInput, server.lastSmsCode(mobile));
        click(login.tvLogin);
        waitUntil(login::isFinishing);
        assertTrue(DataUtil.isLogin(app()));
        assertEquals(mobile, text(main, R.id.tv_phone_text));
    }

    /** My games shows a claimed discount account under All and Discount, not Welfare; copies its username. */
    @Test
    public void myGamesByType() {
        login();
        AccountNumberDetailsActivity details = start(AccountNumberDetailsActivity.class, extras("id", "102", "gameName", "仙剑奇缘"));
        click(details.findViewById(R.id.ll_freeGetAccountNumber));
        // Waiting for the success popup makes sure the claim has finished before My games loads
        // its lists.
        waitUntil(() -> popup(ReceiveAccountNumberSuccessPop.class) != null);
        click(mine().findViewById(R.id.ll_my_game));
        MyGameActivity games = follow(MyGameActivity.class);
        // Only the username prefix is checked, since the full claimed name is not fixed by the
        // test.
        waitUntil(() -> texts(page(games, 0)).contains("账号：xj_zk_"));
        click(games.gameTypeText);
        waitUntil(() -> texts(page(games, 1)).contains("暂无游戏账号~"));
        click(games.gameRankText);
        waitUntil(() -> texts(page(games, 2)).contains("账号：xj_zk_"));
        // findViewHolderForAdapterPosition gives null for an unlaid row; the wait above guarantees
        // row 0 is on screen.
        View row = find(page(games, 2), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView;
        click(row.findViewById(R.id.tv_fuzhi1));
        // The row shows the label prefix plus the username, while the clipboard holds the username
        // alone.
        assertEquals(((TextView) row.findViewById(R.id.tv_account)).getText().toString(), "账号：" + clipboard());
    }

    /** My vouchers shows the seeded user's usable, used and expired vouchers in their tabs. */
    @Test
    public void myVouchersInThreeTabs() {
        loginAs(SEEDED);
        click(mine().findViewById(R.id.ll_my_djj));
        MyVoucherActivity vouchers = follow(MyVoucherActivity.class);
        waitUntil(() -> texts(page(vouchers, 0)).contains("仙剑奇缘 满100减10"));
        click(vouchers.gameTypeText);
        waitUntil(() -> texts(page(vouchers, 1)).contains("三国霸业 满200减20"));
        click(vouchers.gameRankText);
        waitUntil(() -> texts(page(vouchers, 2)).contains("三国霸业 8元无门槛"));
        // The 三国霸业 vouchers are used or expired, so their absence from tab 0 shows that the tabs
        // split by status rather than listing everything.
        assertFalse(texts(page(vouchers, 0)).contains("三国霸业"));
    }

    /** A failed load-more keeps the rows and that page comes next; a failed refresh ends in every tab. */
    @Test
    public void myListsFinishFailedLoads() {
        loginAs(SEEDED);
        MyGameActivity games = start(MyGameActivity.class, null);
        MyAllGameFragment all = (MyAllGameFragment) ((FragmentPagerAdapter) games.viewPage.getAdapter()).getItem(0);
        waitUntil(() -> texts(all.getView()).contains("sg_seed_01"));
        // With a page size of 1 each load fetches one row, so the seeded user's two games need a
        // load-more to show both.
        all.pagination.size = 1;
        refresh(all.srl);
        // The load-more fails while offline; the row from the refresh must stay.
        offline(() -> loadMore(all.srl));
        assertTrue(texts(all.getView()).contains("账号："));
        loadMore(all.srl);
        // Both rows after the retry show the failed page was not skipped: with size 1 the retry
        // must ask for page 2 again, and asking for page 3 would miss the second game.
        assertTrue(texts(all.getView()).contains("sg_seed_01") && texts(all.getView()).contains("xj_seed_01"));
        // Tab 0 was exercised above, so only tabs 1 to 3 get the failed-refresh check.
        for (int i = 1; i < 4; i++) {
            failedRefreshEnds(games, i);
        }
        MyVoucherActivity vouchers = start(MyVoucherActivity.class, null);
        for (int i = 0; i < 3; i++) {
            failedRefreshEnds(vouchers, i);
        }
    }

    /** Account safety shows the user's mobile, unset QQ and unverified status. */
    @Test
    public void accountSafetyShowsUser() {
        String mobile = login();
        click(mine().findViewById(R.id.account_parent));
        AccountSafeActivity safe = follow(AccountSafeActivity.class);
        assertEquals(mobile, text(safe, R.id.phone_text));
        assertEquals("未设置", text(safe, R.id.qq_text));
        assertEquals("未认证", text(safe, R.id.identity_card_text));
        assertTrue(safe.loginOutBtn.isShown());
    }

    /** Logging out on account safety clears the stored login and Mine shows 未登录. */
    @Test
    public void logOut() {
        String mobile = login();
        MainActivity main = mine();
        assertEquals(mobile, text(main, R.id.tv_phone_text));
        click(main.findViewById(R.id.account_parent));
        AccountSafeActivity safe = follow(AccountSafeActivity.class);
        click(safe.loginOutBtn);
        assertTrue(safe.isFinishing());
        assertFalse(DataUtil.isLogin(app()));
        assertEquals("未登录", text(main, R.id.tv_phone_text));
    }

    /** The About page shows its paragraphs with the app name. */
    @Test
    public void aboutPage() {
        click(mine().findViewById(R.id.ll_about));
        AboutActivity about = follow(AboutActivity.class);
        assertTrue(text(about, R.id.tv_1).contains("【" + app().getString(R.string.app_name) + "】"));
        assertTrue(text(about, R.id.tv_3).contains(app().getString(R.string.app_name)));
    }

    /** The agreement, privacy and closing-notice pages load their URLs. */
    @Test
    public void agreementPrivacyAndNoticePages() {
        MainActivity main = mine();
        click(main.findViewById(R.id.ll_user_agreement));
        assertEquals("http://docs.example/user.html", loadedUrl());
        click(main.findViewById(R.id.ll_user_privacy));
        assertEquals("http://docs.example/privacy.html", loadedUrl());
        click(start(CloseAnAccountActivity.class, null).tv_xuzhi);
        assertEquals("https://market.example/notice?agent=6u8k", loadedUrl());
    }

    /** Clearing the cache empties cacheDir and shows the new size. */
    @Test
    public void clearCache() throws Exception {
        File file = new File(app().getCacheDir(), "filler.bin");
        Files.write(file.toPath(), new byte[3 * 1024]);
        MainActivity main = mine();
        assertEquals("3.0KB", text(main, R.id.cache_text));
        click(main.findViewById(R.id.clear_cache_parent));
        assertFalse(file.exists());
        assertEquals("0.0B", text(main, R.id.cache_text));
    }

    /**
     * Clearing sp_show_agreement keeps the agreement popup from covering the screen; each call
     * builds a new MainActivity.
     */
    private static MainActivity mine() {
        SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tabMine));
        return main;
    }

    /**
     * Nothing is asserted after the offline refresh; a tab passes as long as refresh() returns
     * while the load fails. settle() lets the pager build the selected page first, because page()
     * is null for a page without a view.
     */
    private static void failedRefreshEnds(Activity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.viewPage)).setCurrentItem(index);
        settle();
        offline(() -> refresh(find(page(activity, index), SmartRefreshLayout.class)));
    }

    /**
     * Reads the URL from the Robolectric shadow of the WebViewActivity that the previous click
     * started.
     */
    private static String loadedUrl() {
        return shadowOf(follow(WebViewActivity.class).webView).getLastLoadedUrl();
    }

    /**
     * Returns null when the fragment at that index has no view yet.
     */
    private static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPage);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the text of the first item of the primary clip, so something must have been copied
     * before the call.
     */
    private static String clipboard() {
        return app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
