/*
 * Runs real activities under Robolectric against a BackendServer reached over HTTP. startServer
 * starts the server once and puts its URL in the system property trading.base_url, which offline
 * points at a closed port for as long as its action runs. Requests finish on other threads, so the
 * helpers repeatedly idle the main looper and sleep until a condition holds. start, click, type,
 * refresh, loadMore and follow all wait this way. Other helpers read the UI, toasts and started
 * intents, and login drives LoginActivity with the SMS code the server recorded.
 */
package com.raldeto.trading;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import trading.server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in, started once on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so that one server serves every test class in the JVM.
     */
    protected static BackendServer server;
    /**
     * Counter mixed into each new mobile number.
     */
    private static int mobiles;

    @BeforeClass
    public static void startServer() {
        // @BeforeClass runs once per test class, so the null check keeps a single server; port 0
        // lets the system pick a free port.
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("trading.base_url", server.baseUrl());
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper and the clock run until the condition holds (requests go over HTTP). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Up to 400 rounds, each idling 50 ms of looper time and then sleeping 10 ms of real time.
        // That gives 20 s of looper time and at least 4 s of real time for background requests
        // before the check fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last check runs again so that a timeout fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            // Because the condition is already true, each call is one 50 ms idle; 20 rounds with
            // 20 ms sleeps give about 1 s of looper time and 0.4 s of real time.
            waitUntil(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(app(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup takes the activity through create, start, resume and visible before settle lets
        // its first requests answer.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static Bundle extras(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads the arguments as key-value pairs, so extras("id", "7", "gameName", "x") gives two
        // string extras; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        // Each call removes the intent it returns, so calling again gives the one started after
        // it.
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String opened() {
        Intent intent = nextStarted();
        // The greedy pattern strips everything up to the last dot, so ".ui.activity.LoginActivity"
        // becomes "LoginActivity"; this also uses up that intent.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    protected static String toast() {
        // Only the latest toast is returned; earlier toasts are not checked.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        // isShown needs every ancestor to be visible, and the second test accepts a view that is
        // only visible itself.
        assertTrue("not clickable: " + view, view.isShown() || view.getVisibility() == View.VISIBLE);
        view.performClick();
        settle();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        settle();
    }

    /** The visible texts under a view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews too, so their text is collected as well.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The latest popup still showing whose content is of the given class. */
    @SuppressWarnings("unchecked")
    protected static <P extends View> P popup(Class<P> type) {
        // Searches from the newest dialog backwards; dismissed dialogs stay in the list, hence the
        // isShowing check.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), type) : null;
            if (found != null) {
                return (P) found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View view, Class<V> type) {
        // Depth-first in child order, starting with the view itself, and returning the first
        // match.
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A mobile number no other test uses, so each test starts as a new user. */
    protected static String newMobile() {
        // Example: the counter becomes 3 and the random part is 456, giving 3 + 45600 = 45603 and
        // "13900045603".
        return String.format("139%08d", ++mobiles + (int) (Math.random() * 100000) * 100);
    }

    /** Logs a new user in through LoginActivity and the SMS code the backend sent; returns the mobile. */
    protected static String login() {
        String mobile = newMobile();
        loginAs(mobile);
        return mobile;
    }

    /** Logs the given mobile in through LoginActivity with a fresh SMS code from the backend. */
    protected static void loginAs(String mobile) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login.etPhone, mobile);
        // The earlier code is kept so the wait below needs a new code, not one left by an earlier
        // login of the same mobile.
        String old = server.lastSmsCode(mobile);
        click(login.tvYzm);
        waitUntil(() -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(old));
        type(login.etInput, server.lastSmsCode(mobile));
        click(login.tvLogin);
        // Login counts as done when LoginActivity finishes; the nextStarted call after it drops
        // one started intent, so later follow or opened calls begin after it.
        waitUntil(login::isFinishing);
        nextStarted();
    }

    /** Builds the next started activity of the given type, skipping others the app started before it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent next = nextStarted();
        // Intents without a component, or for another class, are used up and skipped.
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = nextStarted();
        }
        assertNotNull(type.getSimpleName() + " not opened", next);
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /** The details page of an account, once its details have loaded. */
    protected static AccountNumberDetailsActivity details(String id) {
        AccountNumberDetailsActivity d = start(AccountNumberDetailsActivity.class, extras("id", id, "gameName", "游戏"));
        // details is set once the server's answer has been handled.
        waitUntil(() -> d.details != null);
        return d;
    }

    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle();
        // Scrolling first lets the row be laid out; if it still has no holder, a
        // NullPointerException is thrown.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the action with the backend unreachable, so that its requests fail as on a lost network. */
    protected static void offline(Runnable action) {
        int port;
        // The socket binds a free port and closes at the end of the try, leaving a port nothing
        // listens on, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("trading.base_url", "http://localhost:" + port + "/");
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing action still leaves later tests on the real
            // server.
            System.setProperty("trading.base_url", server.baseUrl());
        }
    }

    /** Pulls to refresh and waits until the refresh has ended. */
    protected static void refresh(SmartRefreshLayout srl) {
        srl.autoRefresh();
        settle();
        // RefreshState.None means the page called finishRefresh and the gesture has ended.
        waitUntil(() -> srl.getState() == RefreshState.None);
    }

    protected static void loadMore(SmartRefreshLayout srl) {
        srl.autoLoadMore();
        settle();
        waitUntil(() -> srl.getState() == RefreshState.None);
    }

    protected static <P extends View> P shown(Class<P> type) {
        // Waits for the popup, then looks it up again to return it.
        waitUntil(() -> popup(type) != null);
        return popup(type);
    }
}
