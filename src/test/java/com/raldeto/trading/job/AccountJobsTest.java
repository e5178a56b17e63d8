/*
 * Tests the account-settings flows: each test logs in a new user, moves through the screens by
 * clicking and following started activities, and checks toasts, the user stored by DataUtil and
 * finished activities. SMS codes come from the server's record through the sms helper.
 * closeAccount also sends a direct request with the old token after logout.
 */
package com.raldeto.trading.job;

import android.view.View;
import android.widget.TextView;

import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.ui.activity.AccountSafeActivity;
import com.raldeto.trading.ui.activity.BindingPhoneActivity;
import com.raldeto.trading.ui.activity.CloseAnAccountActivity;
import com.raldeto.trading.ui.activity.ModifyPhoneActivity;
import com.raldeto.trading.ui.activity.QQActivity;
import com.raldeto.trading.ui.activity.RealNameAuthenticationActivity;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends AppTestBase {

    /** Change mobile with the old number's code, then the new number's (empty phone refused). */
    @Test
    public void changeMobile() {
        String old = login();
        click(start(AccountSafeActivity.class, null).bindPhoneParent);
        ModifyPhoneActivity modify = follow(ModifyPhoneActivity.class);
        // login returned the current mobile, which the change screen has to show.
        assertTrue(modify.phoneText.getText().toString().contains(old));
        type(modify.etInput, sms(old, modify.tvYzm));
        click(modify.tvNext);
        BindingPhoneActivity binding = follow(BindingPhoneActivity.class);
        // Finishing with no phone entered gives the yyentermobile toast and opens nothing.
        click(binding.tvFinish);
        assertEquals(app().getString(R.string.yyentermobile), toast());
        String mobile = newMobile();
        type(binding.etPhone, mobile);
        type(binding.etInput, sms(mobile, binding.tvYzm));
        click(binding.tvFinish);
        waitUntil(binding::isFinishing);
        // After the binding screen finishes, the stored user carries the new mobile and the first
        // change screen is finished too.
        assertEquals(mobile, DataUtil.getUserMobile(app()));
        assertTrue(modify.isFinishing());
    }

    /** Leaving the change-mobile screen before the code answer arrives starts no countdown. */
    @Test
    public void changeMobileLeftBeforeCodeAnswer() {
        login();
        // Built directly rather than through account safety, so no follow is needed.
        ActivityController<ModifyPhoneActivity> modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup();
        TextView code = modify.get().tvYzm;
        code.performClick();
        // performClick without settle leaves the code request pending; the activity is destroyed
        // first, and settle then delivers the answer.
        modify.pause().stop().destroy();
        settle();
        // CountDownTimerUtils disables the view on each tick, so an enabled view shows that no
        // timer ran.
        assertTrue(code.isEnabled());
    }

    /** Set QQ from account safety (emoji refused); the stored user has the new QQ. */
    @Test
    public void setQq() {
        login();
        click(start(AccountSafeActivity.class, null).qqParent);
        QQActivity qq = follow(QQActivity.class);
        // The escape is a surrogate pair forming one supplementary character after the digits,
        // which gives the yyqqbnbhbq toast.
        type(qq.etQq, "123\uD83D\uDE00");
        click(qq.tvFinish);
        assertEquals(app().getString(R.string.yyqqbnbhbq), toast());
        type(qq.etQq, "987654321");
        click(qq.tvFinish);
        waitUntil(qq::isFinishing);
        assertEquals("987654321", DataUtil.getUserBean(app()).getQq());
        // A freshly started account-safety screen reads the QQ from the stored user.
        assertEquals("987654321", start(AccountSafeActivity.class, null).qqText.getText().toString());
    }

    /** Real-name verification from account safety marks the stored user verified. */
    @Test
    public void realNameVerification() {
        login();
        AccountSafeActivity safe = start(AccountSafeActivity.class, null);
        click(safe.identityCardParent);
        RealNameAuthenticationActivity real = follow(RealNameAuthenticationActivity.class);
        type(real.etName, "张三");
        type(real.etIdCard, "110101199001011234");
        click(real.tvSubmit);
        waitUntil(real::isFinishing);
        assertTrue(DataUtil.getUserBean(app()).isIsAuth());
        // A second tap after verification shows the toast checked below.
        click(safe.identityCardParent);
        assertEquals("已实名", toast());
    }

    /** Closing the account needs the consent tick; confirming logs out and the server refuses the old token. */
    @Test
    public void closeAccount() {
        login();
        UserBean user = DataUtil.getUserBean(app());
        CloseAnAccountActivity close = start(CloseAnAccountActivity.class, null);
        click(close.tvNext);
        assertEquals(app().getString(R.string.gyqxydzhzxxz), toast());
        // Ticks consent; only then does tvNext open the confirm popup.
        click(close.tv_xuanze);
        click(close.tvNext);
        click(popup(CloseAnAccountActivity.ChackShadowPopup.class).findViewById(R.id.tv_confirm));
        waitUntil(close::isFinishing);
        assertFalse(DataUtil.isLogin(app()));
        // Writing the old user back restores its token and sets the login flag again, so the
        // request below carries the old token.
        DataUtil.saveUserBean(app(), user);
        // DataRequestUtil calls the listener only on success, so this throws only if the server
        // accepts the old token.
        DataRequestUtil.getInstance(app()).getMemberInfo(o -> { throw new AssertionError("old token accepted"); });
        waitUntil(() -> "请先登录".equals(toast()));
    }

    private static String sms(String mobile, View send) {
        // The code held before sending lets the wait tell a new code from an old one;
        // Objects.equals also handles a mobile with no earlier code.
        String before = server.lastSmsCode(mobile);
        click(send);
        waitUntil(() -> !Objects.equals(before, server.lastSmsCode(mobile)));
        return server.lastSmsCode(mobile);
    }
}
