/*
 * Tests the list screens: free coupons, welfare, discount and paid accounts, the game library tab,
 * one game's accounts, and game search with its results. Most tests check the first load's order,
 * then shrink the page size with the local refresh helper to force paging. They then show that an
 * offline load-more leaves the rows intact and that an online load-more appends the rest.
 * assertOrder is the shared check. It waits until the given texts appear in that order in the
 * view's gathered text.
 */
package com.raldeto.trading.job;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.DiscountNumberActivity;
import com.raldeto.trading.ui.activity.GameLibraryGameAccountNumberActivity;
import com.raldeto.trading.ui.activity.GetFreeCouponActivity;
import com.raldeto.trading.ui.activity.KryptonGoldNumberActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.activity.SearchGameResultActivity;
import com.raldeto.trading.ui.activity.WelfareNumberActivity;
import com.raldeto.trading.ui.fragment.GameLibraryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A 1600dp-high screen lets more rows, including the footer, be laid out at once so their text can
 * be read.
 */
@Config(qualifiers = "h1600dp")
public class ListJobsTest extends AppTestBase {

    /** The free-coupon list shows the platform coupons and each game's offer, and pages. */
    @Test
    public void freeCouponListLoadsAndPages() {
        GetFreeCouponActivity a = start(GetFreeCouponActivity.class, null);
        assertOrder(a.rv_commonPlatform, "任意金额", "满100元可用", "满648元可用");
        // The 没有更多了 footer appears once the last page is loaded.
        assertOrder(a.rv, "仙剑奇缘", "共2张券", "三国霸业", "共1张券", "传奇世界", "共2张券", "没有更多了");
        assertFalse(texts(a.rv).contains("萌宠消消乐"));
        // With a page size of 2, the third game falls off the first page.
        refresh(a.srl, a.pagination, 2);
        assertFalse(texts(a.rv).contains("传奇世界"));
        assertEquals(2, ((ViewGroup) row(a.rv, 1).findViewById(R.id.ll_walfare)).getChildCount());
        // The offline load-more must fail without losing rows; the next online one appends the
        // remaining games up to the footer.
        offline(() -> loadMore(a.srl));
        loadMore(a.srl);
        assertOrder(a.rv, "仙剑奇缘", "三国霸业", "传奇世界", "没有更多了");
    }

    /** The welfare list loads newest first, pages and opens an account. */
    @Test
    public void welfareListLoadsAndPages() {
        WelfareNumberActivity a = start(WelfareNumberActivity.class, null);
        assertOrder(a.rv, "传奇世界 满级福利号", "萌宠消消乐 体力无限号", "仙剑奇缘 新手福利号", "三国霸业 名将福利号", "没有更多了");
        refresh(a.srl, a.pagination, 2);
        // Size 2 leaves exactly two items and no footer, since more pages remain.
        assertEquals(2, a.adapter.getData().size());
        assertFalse(texts(a.rv).contains("没有更多了"));
        offline(() -> loadMore(a.srl));
        loadMore(a.srl);
        assertOrder(a.rv, "传奇世界 满级福利号", "萌宠消消乐 体力无限号", "仙剑奇缘 新手福利号", "三国霸业 名将福利号", "没有更多了");
        // Row 3 in newest-first order is account 104.
        click(row(a.rv, 3));
        Intent next = nextStarted();
        assertEquals(AccountNumberDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
    }

    /** The discount list loads its accounts only and pages one at a time. */
    @Test
    public void discountListLoadsAndPages() {
        DiscountNumberActivity a = start(DiscountNumberActivity.class, null);
        assertOrder(a.rv, "仙剑奇缘 0.1折充值号", "三国霸业 0.2折号", "没有更多了");
        assertFalse(texts(a.rv).contains("福利号"));
        // Size 1 pages the discount list one account at a time, so the second account is absent
        // after the refresh.
        refresh(a.srl, a.pagination, 1);
        assertFalse(texts(a.rv).contains("三国霸业 0.2折号"));
        offline(() -> loadMore(a.srl));
        loadMore(a.srl);
        assertOrder(a.rv, "仙剑奇缘 0.1折充值号", "三国霸业 0.2折号", "没有更多了");
    }

    /** The paid list sorts by each of its four tabs and pages in the chosen order. */
    @Test
    public void paidListSortsAndPages() {
        KryptonGoldNumberActivity a = start(KryptonGoldNumberActivity.class, null);
        assertOrder(a.rv, "传奇世界 战神号", "三国霸业 VIP14 国战号", "仙剑奇缘 VIP12");
        click(a.tv_priceDesc);
        assertOrder(a.rv, "传奇世界 战神号", "仙剑奇缘 VIP12", "三国霸业 VIP14 国战号");
        click(a.tv_costPerformance);
        assertOrder(a.rv, "三国霸业 VIP10", "传奇世界 法师号", "三国霸业 VIP14 国战号");
        // Setting the size just before tapping the price-ascending tab makes that tab's first load
        // return two rows.
        a.pagination.size = 2;
        click(a.tv_priceAse);
        assertOrder(a.rv, "传奇世界 法师号", "三国霸业 VIP10");
        assertEquals(2, a.listAdapter.getData().size());
        offline(() -> loadMore(a.srl));
        loadMore(a.srl);
        // Load-more continues in price-ascending order, so pages 1 and 2 join in one sorted
        // sequence.
        assertOrder(a.rv, "传奇世界 法师号", "三国霸业 VIP10", "三国霸业 VIP14 国战号", "仙剑奇缘 VIP12");
        click(a.tv_newest);
        // Switching to newest restarts from the first page with the same size of two.
        assertOrder(a.rv, "传奇世界 战神号", "三国霸业 VIP14 国战号");
    }

    /** The game library tab lists types, the games of the chosen type, pages and opens a game. */
    @Test
    public void gameLibraryShowsGamesOfType() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tabGameLibrary));
        GameLibraryFragment f = main.gameLibraryFragment;
        // The types load alongside the games of the default type.
        assertOrder(f.rv_type, "角色扮演", "仙侠", "策略", "三国", "传奇", "休闲", "消除");
        assertOrder(f.rv_game, "仙剑奇缘", "传奇世界", "没有更多了");
        refresh(f.srl, f.pagination, 1);
        assertFalse(texts(f.rv_game).contains("传奇世界"));
        offline(() -> loadMore(f.srl));
        loadMore(f.srl);
        assertOrder(f.rv_game, "仙剑奇缘", "传奇世界", "没有更多了");
        // Row 5 of the types is 休闲, whose games replace the earlier list.
        click(row(f.rv_type, 5));
        assertOrder(f.rv_game, "萌宠消消乐");
        assertFalse(texts(f.rv_game).contains("仙剑奇缘"));
        click(row(f.rv_game, 0));
        Intent next = nextStarted();
        // Game ids and names reach the next screen under gameID and gameName.
        assertEquals("4", next.getStringExtra("gameID"));
        assertEquals("萌宠消消乐", next.getStringExtra("gameName"));
    }

    /** The accounts of one game load newest first and re-sort by price. */
    @Test
    public void gameAccountsSorted() {
        GameLibraryGameAccountNumberActivity a = start(GameLibraryGameAccountNumberActivity.class, extras("gameID", "2", "gameName", "三国霸业"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("三国霸业"));
        assertOrder(a.rv, "三国霸业 VIP14 国战号", "三国霸业 0.2折号", "三国霸业 名将福利号", "三国霸业 VIP10", "没有更多了");
        assertFalse(texts(a.rv).contains("仙剑奇缘"));
        click(a.tv_priceDesc);
        assertOrder(a.rv, "三国霸业 VIP14 国战号", "三国霸业 VIP10", "三国霸业 0.2折号", "三国霸业 名将福利号");
        // Each row shows the game name that was passed in the extras.
        assertEquals("三国霸业", ((TextView) row(a.rv, 0).findViewById(R.id.tv_gameName)).getText().toString());
        click(row(a.rv, 1));
        assertEquals("105", nextStarted().getStringExtra("id"));
        // With size 3 and the price-descending sort still selected, paging keeps that order across
        // pages.
        refresh(a.srl, a.pagination, 3);
        offline(() -> loadMore(a.srl));
        loadMore(a.srl);
        assertOrder(a.rv, "三国霸业 VIP10", "三国霸业 0.2折号", "三国霸业 名将福利号");
    }

    /** Searching by keyword lists the matching games and a result opens that game's results. */
    @Test
    public void searchGameByKeyword() {
        SearchGameActivity a = start(SearchGameActivity.class, null);
        type(a.etSearch, "三国");
        assertOrder(a.rv, "三国霸业", "没有更多了");
        assertFalse(texts(a.rv).contains("仙剑奇缘"));
        click(row(a.rv, 0));
        Intent next = nextStarted();
        assertEquals(SearchGameResultActivity.class.getName(), next.getComponent().getClassName());
        // The search result screen takes the game id under the extra key gameid.
        assertEquals("2", next.getStringExtra("gameid"));
    }

    /** One game's search results show the featured card, sort, and the card opens its account. */
    @Test
    public void searchResultsWithCardAndSort() {
        SearchGameResultActivity a = start(SearchGameResultActivity.class, extras("gameid", "3", "gameName", "传奇世界"));
        // The featured card shows one account's name, type and claim label above the list.
        assertEquals("传奇世界 满级福利号", a.gameNameText.getText().toString());
        assertEquals("福利号", a.accountTypeText.getText().toString());
        assertEquals("免费领号", a.claimButton.getText().toString());
        assertOrder(a.rv, "传奇世界 战神号", "传奇世界 法师号");
        assertEquals(2, a.adapter.getData().size());
        click(a.tv_priceAse);
        assertOrder(a.rv, "传奇世界 法师号", "传奇世界 战神号");
        // The card's claim button opens its own account, 107, while list row 1 after the price
        // sort opens 109.
        click(a.claimButton);
        assertEquals("107", nextStarted().getStringExtra("id"));
        click(row(a.rv, 1));
        assertEquals("109", nextStarted().getStringExtra("id"));
    }

    /**
     * Sets the page size on the screen's own pagination before calling the base refresh(srl), so
     * the reload requests pages of that size.
     */
    private static void refresh(SmartRefreshLayout srl, Pagination pagination, int size) {
        pagination.size = size;
        refresh(srl);
    }

    /**
     * Each part is searched from one past the previous match, so the parts must appear in the
     * given order. For example, parts A then B in the text xAyB match at 1 and then at 3. The text
     * is gathered again on each check, so a later load can still satisfy it.
     */
    private static void assertOrder(View view, String... parts) {
        try {
            waitUntil(() -> {
                int at = -1;
                for (String part : parts) {
                    at = texts(view).indexOf(part, at + 1);
                    if (at < 0) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // On timeout the message lists the parts joined by < together with the full text that
            // was seen.
            throw new AssertionError(String.join(" < ", parts) + " not in:\n" + texts(view));
        }
    }
}
