/*
 * Drives the coupon flows through real screens and popups: it logs in, claims a free account so a
 * game username exists, then collects coupons for that username. Each test covers one path. These
 * are the one-click collection on the free-coupon screen, the voucher list on a details page, and
 * the first-time notice that must be confirmed before collecting. Steps share state only through
 * local references to the details activity and its popups. Order matters because an account is
 * claimed before the chooser opens, so the chooser has a row to pick.
 */
package com.raldeto.trading.job;

import android.view.View;


import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.GetFreeCouponActivity;
import com.raldeto.trading.ui.dialog.ChooseAccountNumberPop;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.dialog.ReceiveCouponFirstTimePop;
import com.raldeto.trading.ui.dialog.ReceiveCouponPop;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CouponJobsTest extends AppTestBase {

    /** One-click collection asks for an account (none chosen: "请选择账号"), then collects for the chosen one. */
    @Test
    public void oneClickCollectionForChosenAccount() {
        login();
        // Claiming account 104 first gives the chooser a row to pick, and the returned username is
        // what its list must contain.
        String user = claim(details("104"));
        GetFreeCouponActivity a = start(GetFreeCouponActivity.class, null);
        click(a.tv_oneClickCollection);
        ChooseAccountNumberPop chooser = shown(ChooseAccountNumberPop.class);
        assertEquals(View.VISIBLE, chooser.tv_oneClickCollectionDesc.getVisibility());
        assertTrue(texts(chooser.rv).contains(user));
        // Pressing receive with no row selected must give the toast and leave the chooser open,
        // which the next two lines check.
        click(chooser.tv_receive);
        assertEquals("请选择账号", toast());
        assertNotNull(popup(ChooseAccountNumberPop.class));
        click(row(chooser.rv, 0).findViewById(R.id.rl_bg));
        click(chooser.tv_receive);
        // The success toast comes only after the server answers, so it is awaited rather than
        // asserted at once, and the chooser must be gone afterwards.
        waitUntil(() -> "领取成功".equals(toast()));
        assertNull(popup(ChooseAccountNumberPop.class));
    }

    /** A voucher on the details page is claimed for the chosen game account. */
    @Test
    public void claimVoucherOnDetails() {
        login();
        AccountNumberDetailsActivity d = details("101");
        String user = claim(d);
        click(d.findViewById(R.id.tv_receiveExtraWelfare));
        ReceiveCouponPop coupons = popup(ReceiveCouponPop.class);
        assertTrue(texts(coupons.rv).contains("仙剑奇缘 满100减10"));
        // The first receive tap raises the first-time notice instead of the chooser; only after
        // confirming it does a second tap reach the chooser.
        click(row(coupons.rv, 0).findViewById(R.id.tv_receive));
        click(popup(ReceiveCouponFirstTimePop.class).tv_confirm);
        click(row(coupons.rv, 0).findViewById(R.id.tv_receive));
        ChooseAccountNumberPop chooser = shown(ChooseAccountNumberPop.class);
        click(row(chooser.rv, 0).findViewById(R.id.rl_bg));
        click(chooser.tv_receive);
        ReceiveAccountNumberSuccessPop success = shown(ReceiveAccountNumberSuccessPop.class);
        assertEquals("领劵成功", success.tv_title.getText().toString());
        assertEquals("账号：" + user, success.tv_accountNumber.getText().toString());
        // The bean is read straight from the adapter to check that the row's received flag flipped
        // after the claim.
        assertTrue(coupons.adapterReceiveCoupon.getData().get(0).isIsReceived());
    }

    /** Confirming the claim notice tells the server, the details reload, and it stays off. */
    @Test
    public void claimNoticeTurnsOff() {
        login();
        AccountNumberDetailsActivity d = details("107");
        // Keeping the old details object lets the wait below detect the reload by a change of
        // reference, not by comparing content.
        Object before = d.details;
        assertTrue(d.details.getGameInfo().isIsAlertReceiveNotice());
        click(d.findViewById(R.id.tv_receiveExtraWelfare));
        click(row(popup(ReceiveCouponPop.class).rv, 0).findViewById(R.id.tv_receive));
        ReceiveCouponFirstTimePop notice = popup(ReceiveCouponFirstTimePop.class);
        assertEquals("温馨提示", notice.tv_title.getText().toString());
        click(notice.tv_confirm);
        // Confirming closes the notice without opening the chooser as well.
        assertNull(popup(ReceiveCouponFirstTimePop.class));
        assertNull(popup(ChooseAccountNumberPop.class));
        waitUntil(() -> d.details != before);
        assertFalse(d.details.getGameInfo().isIsAlertReceiveNotice());
        // A different account's details also report the flag off, so the change is not limited to
        // account 107.
        assertFalse(details("104").details.getGameInfo().isIsAlertReceiveNotice());
    }

    /**
     * Taps the ll_freeGetAccountNumber button, closes the success popup with img_dismiss and
     * returns the game username from the popup's bean. The bean is read after dismissal, so it
     * must still be set once the popup is closed.
     */
    private static String claim(AccountNumberDetailsActivity d) {
        click(d.findViewById(R.id.ll_freeGetAccountNumber));
        ReceiveAccountNumberSuccessPop pop = shown(ReceiveAccountNumberSuccessPop.class);
        click(pop.img_dismiss);
        return pop.receiveAccountNumberBean.getGameUsername();
    }
}
