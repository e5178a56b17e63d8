/*
 * Exercises the account details screen against the test server. It covers loading the fields,
 * claiming a free account, buying a paid one through the instructions popup and checkout web view,
 * a sold account, screenshots, video and the customer-service link. Tests that act on an account
 * call login first, and display-only tests do not. A screen launched from details is caught as the
 * next started intent. Where its own behaviour matters, it is built separately with Robolectric
 * from that intent.
 */
package com.raldeto.trading.job;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;


import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.BigPhotoActivity;
import com.raldeto.trading.ui.activity.ContactCustomerServiceActivity;
import com.raldeto.trading.ui.activity.MyGameActivity;
import com.raldeto.trading.ui.dialog.BuyAccountNumberPop;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.dialog.TransactionInstructionsPop;
import com.raldeto.trading.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailsJobsTest extends AppTestBase {

    /** The details show the account, its screenshots and related accounts; one opens, welfare expands. */
    @Test
    public void detailsLoad() {
        // Account 103 is a paid account here, so its action button reads 购买账号 rather than a
        // free-claim label.
        AccountNumberDetailsActivity d = details("103");
        assertEquals("仙剑奇缘 VIP12 满级神装号", d.tv_content.getText().toString());
        assertEquals("氪金号", d.tv_accountNumberType.getText().toString());
        assertEquals("¥1288", d.tv_amountMoney.getText().toString());
        assertEquals("购买账号", d.tv_freeGetAccountNumber.getText().toString());
        assertEquals("双线区服", d.tv_gameArea.getText().toString());
        assertEquals(2, d.rv_gameScreenshot.getAdapter().getItemCount());
        assertTrue(texts(d.rv_lookAgain).contains("仙剑奇缘 新手福利号"));
        // Expanding the welfare block switches the toggle label to 收起.
        click(d.ll_moreWelfare);
        assertEquals("收起", d.tv_moreWelfare.getText().toString());
        // Row 1 of the related list is account 102, whose id travels in the started intent's id
        // extra.
        click(row(d.rv_lookAgain, 1));
        assertEquals("102", nextStarted().getStringExtra("id"));
    }

    /** A claimed free account shows its username and password, then under My games and in messages. */
    @Test
    public void claimFreeAccount() {
        login();
        AccountNumberDetailsActivity d = details("101");
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        ReceiveAccountNumberSuccessPop pop = shown(ReceiveAccountNumberSuccessPop.class);
        assertEquals("领号成功", pop.tv_title.getText().toString());
        String user = pop.receiveAccountNumberBean.getGameUsername();
        assertEquals("账号：" + user, pop.tv_accountNumber.getText().toString());
        // Only the shape of the password is checked, the prefix Xj followed by word characters, so
        // its exact value is not fixed.
        assertTrue(pop.tv_pwd.getText().toString().matches("密码：Xj\\w+"));
        MyGameActivity games = start(MyGameActivity.class, null);
        // My games fills in after loading, so the new username is awaited across the view pager's
        // text rather than asserted at once.
        waitUntil(() -> texts(games.viewPage).contains(user));
        ContactCustomerServiceActivity messages = start(ContactCustomerServiceActivity.class, null);
        waitUntil(() -> texts(messages.findViewById(R.id.fl)).contains(user));
    }

    /** Buying a paid account checks its status; the instructions need the tick, then the checkout page loads. */
    @Test
    public void buyPaidAccount() {
        login();
        AccountNumberDetailsActivity d = details("103");
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        TransactionInstructionsPop instructions = shown(TransactionInstructionsPop.class);
        // Buying without ticking the agreement must give the toast and open no buy popup.
        click(instructions.tv_buy);
        assertEquals("请先确认已读并勾选", toast());
        assertNull(popup(BuyAccountNumberPop.class));
        click(instructions.img_isAagre);
        click(instructions.tv_buy);
        BuyAccountNumberPop buy = popup(BuyAccountNumberPop.class);
        // Once the buy popup opens, the instructions popup must already be closed.
        assertNull(popup(TransactionInstructionsPop.class));
        // The checkout URL carries the account id, the stored user token is sent as the token
        // header, and the web view refuses mixed content.
        assertEquals(server.baseUrl() + "checkout?id=103", shadowOf(buy.webView).getLastLoadedUrl());
        assertEquals(DataUtil.getUserToken(app()), shadowOf(buy.webView).getLastAdditionalHttpHeaders().get("token"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, buy.webView.getSettings().getMixedContentMode());
    }

    /** A sold paid account shows the server's message and no instructions. */
    @Test
    public void buySoldAccount() {
        login();
        AccountNumberDetailsActivity d = details("105");
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        // The sold state is known only after the status check returns, so the toast is awaited and
        // the instructions must never appear.
        waitUntil(() -> "该账号已售出".equals(toast()));
        assertNull(popup(TransactionInstructionsPop.class));
    }

    /** A screenshot opens full screen at its position. */
    @Test
    public void screenshotOpensFullScreen() {
        AccountNumberDetailsActivity d = details("101");
        // Tapping the second screenshot (index 1) must pass pos 1; the big-photo screen shows it
        // one-based, so two pictures give 2/2.
        click(row(d.rv_gameScreenshot, 1));
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("pos", -1));
        // Feeding the started intent to a fresh BigPhotoActivity reads the pos and pics extras
        // exactly as the details screen sent them.
        BigPhotoActivity big = Robolectric.buildActivity(BigPhotoActivity.class, next).setup().get();
        settle();
        assertEquals("2/2", big.tv_pos.getText().toString());
        // Picture paths arrive absolute, resolved against the test server's base URL.
        assertEquals(server.baseUrl() + "img/shot2.png", next.getStringArrayListExtra("pics").get(1));
    }

    /** The details video gets the account's video URL and plays. */
    @Test
    public void detailsVideoGetsUrl() {
        AccountNumberDetailsActivity d = details("107");
        assertEquals(View.VISIBLE, d.rl_video.getVisibility());
        // Account 107 has a video, so the player area is visible and its URL is resolved against
        // the server base.
        assertEquals(server.baseUrl() + "video/game3.mp4", d.videoView.getUrl());
        assertTrue(d.videoView.isPlaying());
    }

    /** Customer service on the details page opens the service screen, whose back closes it. */
    @Test
    public void customerServiceFromDetails() {
        AccountNumberDetailsActivity d = details("104");
        click(d.ll_customerService);
        Intent next = nextStarted();
        assertEquals(ContactCustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        // The service screen is built from the caught intent so its own back button can be tested;
        // tapping it must finish that activity.
        ContactCustomerServiceActivity service = Robolectric.buildActivity(ContactCustomerServiceActivity.class, next).setup().get();
        settle();
        click(service.findViewById(R.id.tv_goBack));
        assertTrue(service.isFinishing());
    }
}
