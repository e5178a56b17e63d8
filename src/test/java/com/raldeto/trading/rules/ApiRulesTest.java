package com.raldeto.trading.rules;

import android.app.ProgressDialog;

import com.raldeto.trading.AppTestBase;
import com.google.gson.Gson;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.bean.SearchResBean;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MyGameActivity;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApiRulesTest extends AppTestBase {

    /** A refused answer and an unreachable server both toast a message and reach the view's fail path, not success. */
    @Test
    public void failuresReachFailPath() {
        AccountNumberDetailsActivity refused = detailsPage("999");
        waitUntil(() -> "账号不存在".equals(toast()));
        assertEquals("加载失败\n", texts(refused.loading));
        assertNull(refused.details);
        AccountNumberDetailsActivity[] d = new AccountNumberDetailsActivity[1];
        offline(() -> d[0] = detailsPage("101"));
        waitUntil(() -> "网络异常，请稍后重试".equals(toast()));
        assertEquals("加载失败\n", texts(d[0].loading));
        assertNull(d[0].details);
        AccountNumberDetailsActivity again = detailsPage("101");
        waitUntil(() -> again.details != null);
    }

    /** A refused claim closes its loading dialog and shows no success popup. */
    @Test
    public void refusedClaimClosesDialog() {
        login();
        click(detailsPage("106").findViewById(R.id.ll_freeGetAccountNumber));
        waitUntil(() -> "该账号已被领完".equals(toast()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(popup(ReceiveAccountNumberSuccessPop.class));
    }

    /** Calls carry the stored token: logged out My games is refused, the seeded user's token gets that user's games. */
    @Test
    public void tokenIdentifiesUser() {
        MyGameActivity out = start(MyGameActivity.class, null);
        waitUntil(() -> "请先登录".equals(toast()));
        assertTrue(texts(out.viewPage).contains("暂无游戏账号~"));
        String mobile = "13800138000";
        loginAs(mobile);
        MyGameActivity games = start(MyGameActivity.class, null);
        waitUntil(() -> texts(games.viewPage).contains("sg_seed_01"));
        assertTrue(texts(games.viewPage).contains("xj_seed_01"));
    }

    /** Pages of my games, my vouchers and search results, as the API's converter reads them, serialize whole. */
    @Test
    public void pagesSerialize() throws IOException {
        String page = "{\"first\":{\"id\":\"107\"},\"paginated\":{\"more\":1},\"items\":[{\"id\":\"101\"}]}";
        for (Class<?> type : new Class<?>[]{MyGameBean.class, MyVoucherBean.class, SearchGameBean.class, SearchResBean.class}) {
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(page, type));
        }
    }

    private static AccountNumberDetailsActivity detailsPage(String id) {
        return start(AccountNumberDetailsActivity.class, extras("id", id, "gameName", "游戏"));
    }
}
