/*
 * Checks the home tab, meaning its banner pages, sections and shortcut icons, plus the topic and
 * article screens they lead to. Each home test starts MainActivity through home(), which clears
 * the agreement flag first and waits until the home list has an adapter. Banner taps go through
 * clickPage, which moves the banner to a position and taps the attached child bound to it. Screens
 * opened from home are identified by short class name through name().
 */
package com.raldeto.trading.job;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.NewsWebViewActivity;
import com.raldeto.trading.ui.activity.SpecialActivity;
import com.raldeto.trading.ui.fragment.HomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends AppTestBase {

    /** Home shows the banner pages and the sections with their accounts; pull to refresh loads again. */
    @Test
    public void homeLoadsAndRefreshes() {
        HomeFragment home = home();
        // pages() treats the banner's first child as a RecyclerView; three banner entries are
        // expected.
        assertEquals(3, pages(home).getAdapter().getItemCount());
        String shown = texts(home.rv);
        // The gathered text is passed as the failure message so a missing section shows what was
        // on screen.
        assertTrue(shown, shown.contains("福利号推荐") && shown.contains("折扣号推荐") && shown.contains("氪金精品专题"));
        assertTrue(shown, shown.contains("仙剑奇缘 新手福利号") && shown.contains("三国霸业 0.2折号"));
        // A refresh while offline must not break the list. The online refresh after it is detected
        // by the adapter being replaced.
        offline(() -> refresh(home.srl));
        RecyclerView.Adapter<?> before = home.rv.getAdapter();
        home.srl.autoRefresh();
        waitUntil(() -> home.rv.getAdapter() != before);
        assertTrue(texts(home.rv).contains("福利号推荐"));
    }

    /** A banner tap opens details, topic or article by its type. */
    @Test
    public void bannerTapByType() {
        HomeFragment home = home();
        // Page 0 is an account banner, page 1 a topic and page 2 an article, each sending
        // different extras.
        clickPage(home, 0);
        Intent info = nextStarted();
        assertEquals("AccountNumberDetailsActivity", name(info));
        assertEquals("103", info.getStringExtra("id"));
        clickPage(home, 1);
        Intent special = nextStarted();
        assertEquals("SpecialActivity", name(special));
        assertEquals("301", special.getStringExtra("specialID"));
        clickPage(home, 2);
        // The article intent may start only after its content loads. A one-element array lets the
        // lambda store the intent, because a lambda cannot assign a local variable.
        Intent[] news = new Intent[1];
        waitUntil(() -> (news[0] = nextStarted()) != null);
        assertEquals("NewsWebViewActivity", name(news[0]));
        assertEquals("平台代金券使用指南", news[0].getStringExtra("title"));
        assertTrue(news[0].getStringExtra("content").contains("<h3>代金券使用指南</h3>"));
    }

    /** A section's account, the topic row and the shortcut icons open their screens. */
    @Test
    public void sectionsAndShortcutsOpenScreens() {
        HomeFragment home = home();
        // The first section row holds its own nested list, whose first child is account 101.
        RecyclerView accounts = home.rv.getChildAt(0).findViewById(R.id.rv_list);
        click(accounts.getChildAt(0));
        Intent details = nextStarted();
        assertEquals("AccountNumberDetailsActivity", name(details));
        assertEquals("101", details.getStringExtra("id"));
        // Adapter position 2 is the topic row in the home list.
        RecyclerView.ViewHolder topic = home.rv.findViewHolderForAdapterPosition(2);
        click(topic.itemView);
        assertEquals("301", nextStarted().getStringExtra("specialID"));
        ((RecyclerView.Adapter) home.rv.getAdapter()).bindViewHolder(topic, 0);
        click(topic.itemView);
        assertNull(opened());
        // icons and screens are parallel arrays: the icon at index i must open the screen at index
        // i.
        int[] icons = {R.id.ll_getFreeCoupon, R.id.ll_walfare, R.id.ll_discount, R.id.ll_kryptonGold, R.id.ll_search};
        String[] screens = {"GetFreeCouponActivity", "WelfareNumberActivity", "DiscountNumberActivity",
                "KryptonGoldNumberActivity", "SearchGameActivity"};
        for (int i = 0; i < icons.length; i++) {
            click(home.getView().findViewById(icons[i]));
            assertEquals(screens[i], opened());
        }
    }

    /** The topic page shows its description and accounts. */
    @Test
    public void topicLoadsAccounts() {
        SpecialActivity topic = start(SpecialActivity.class, extras("specialID", "301", "specialName", "氪金精品专题"));
        // The topic screen sets its adapter only after loading, so an adapter marks the load as
        // done.
        waitUntil(() -> topic.rv.getAdapter() != null);
        String shown = texts(topic.getWindow().getDecorView());
        assertTrue(shown, shown.contains("氪金精品专题") && shown.contains("精选高战力氪金号"));
        assertTrue(shown, shown.contains("仙剑奇缘 VIP12 满级神装号") && shown.contains("三国霸业 VIP14 国战号"));
    }

    /** The news article shows its title and content. */
    @Test
    public void articleShowsContent() {
        NewsWebViewActivity article = start(NewsWebViewActivity.class, extras("title", "指南", "content", "<p>正文</p>"));
        assertTrue(texts(article.getWindow().getDecorView()).contains("指南"));
        // The content extra must reach the web view as data, read back from the shadow's last
        // loadDataWithBaseURL call.
        assertEquals("<p>正文</p>", shadowOf(article.webView).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Sets sp_show_agreement to false before starting MainActivity, then waits for the home
     * fragment and its list adapter and settles pending work before returning it.
     */
    private static HomeFragment home() {
        SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        MainActivity main = start(MainActivity.class, null);
        waitUntil(() -> main.homeFragment != null && main.homeFragment.rv.getAdapter() != null);
        settle();
        return main.homeFragment;
    }

    /**
     * Relies on the banner's first child being the RecyclerView that holds its pages.
     */
    private static RecyclerView pages(HomeFragment home) {
        return (RecyclerView) home.bannerView.getChildAt(0);
    }

    /**
     * setCurrentItem with false jumps without a smooth scroll. After settling, only attached
     * children are searched, and the one whose adapter position equals position is tapped. If none
     * is attached, the error names the position.
     */
    private static void clickPage(HomeFragment home, int position) {
        home.bannerView.setCurrentItem(position, false);
        settle();
        RecyclerView pages = pages(home);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (pages.getChildAdapterPosition(page) == position) {
                click(page);
                return;
            }
        }
        throw new AssertionError("banner page not shown: " + position);
    }

    /**
     * Strips everything up to the last dot of the short class name, so
     * .ui.activity.SpecialActivity becomes SpecialActivity.
     */
    private static String name(Intent intent) {
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }
}
