/*
 * Checks cross-cutting rules of the app's base classes: each fragment keeps its own presenter,
 * OnNoDoubleClickListener drops a quick second click, and AppManager.finishAllActivity closes
 * every open activity. The fragment() helper looks up a live fragment by type in an activity's
 * fragment manager.
 */
package com.raldeto.trading.rules;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gznb.common.baseapp.AppManager;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.ui.activity.AboutActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MyGameActivity;
import com.raldeto.trading.ui.activity.NewsWebViewActivity;
import com.raldeto.trading.ui.activity.SearchGameResultActivity;
import com.raldeto.trading.ui.fragment.MyAllGameFragment;
import com.raldeto.trading.ui.fragment.MyDiscountFragment;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CommonRulesTest extends AppTestBase {
    private static final String SEEDED = "13800138000";

    /** Each fragment gets its own presenter from its type argument: a reload of one never lands in another. */
    @Test
    public void presenterPerFragment() {
        loginAs(SEEDED);
        MyGameActivity games = start(MyGameActivity.class, null);
        click(games.findViewById(R.id.game_type_text));
        MyAllGameFragment all = fragment(games, MyAllGameFragment.class);
        MyDiscountFragment discount = fragment(games, MyDiscountFragment.class);
        // Emptying the list first means the wait below can only pass once the refresh has reloaded
        // the seeded user's two games.
        all.adapter.setList(new ArrayList<>());
        all.srl.autoRefresh();
        waitUntil(() -> all.adapter.getData().size() >= 2);
        // If the reload of the all fragment had landed in the discount fragment, its adapter would
        // hold the _seed_01 accounts.
        for (MyGameBean.ItemsBean item : discount.gameAdapter.getData()) {
            assertTrue(item.getGameUsername(), !item.getGameUsername().endsWith("_seed_01"));
        }
    }

    /** A second click inside the OnNoDoubleClickListener window is ignored; one after it counts. */
    @Test
    public void doubleClickIgnored() {
        SearchGameResultActivity result = start(SearchGameResultActivity.class, extras("gameid", "1", "gameName", "仙剑奇缘"));
        waitUntil(() -> result.searchResult != null);
        // Two immediate clicks fall inside one no-double-click window, so only one activity start
        // is expected.
        result.claimButton.performClick();
        result.claimButton.performClick();
        assertEquals("AccountNumberDetailsActivity", opened());
        assertNull(nextStarted());
        // settle() has to let the window pass; the later click must then open the details page
        // again.
        settle();
        click(result.claimButton);
        assertEquals("AccountNumberDetailsActivity", opened());
    }

    /** AppManager.finishAllActivity (the exit and decline paths) closes every open screen. */
    @Test
    public void finishAllClosesEveryScreen() {
        Activity about = start(AboutActivity.class, null);
        Activity news = start(NewsWebViewActivity.class, extras("title", "t", "content", "c"));
        AppManager.getAppManager().finishAllActivity();
        assertTrue(about.isFinishing());
        assertTrue(news.isFinishing());
    }

    /**
     * Returns the first attached fragment of the type and fails the test if none is attached.
     */
    private static <F extends Fragment> F fragment(MyGameActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
