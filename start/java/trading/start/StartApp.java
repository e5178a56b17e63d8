// Starts the app here: the backend stand-in on this machine, then the manifest's launcher activity
// under Robolectric (the app's host here), through the splash to MainActivity, printing what the
// screen shows. It is not a test and asserts nothing.
package trading.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import trading.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

public class StartApp {

    public static void main(String[] args) {
        // The port comes from the first argument; 0 lets the system pick a free port, and the port
        // actually bound is read back through baseUrl.
        BackendServer server = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("trading.base_url", server.baseUrl());
        System.out.println("Backend stand-in: " + server.baseUrl());
        // Failures are printed rather than thrown, so the run always goes on to stop the server
        // and exit.
        for (Failure failure : new JUnitCore().run(Host.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // exit ends the JVM even if the run left threads that would otherwise keep it alive.
        System.exit(0);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // This resolves the manifest's launcher activity, the same intent a home screen would
            // fire.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = show(launch, 500);
            Intent next = null;
            // This polls for the activity the splash starts, up to 100 rounds of 50 ms idling.
            // getNextStartedActivity takes the intent off the queue. If none appears, only the
            // splash is printed.
            for (int i = 0; i < 100 && next == null; i++) {
                idle(50);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                show(next, 3000);
            }
        }

        private Activity show(Intent intent, long waitMillis) throws Exception {
            // The component must name a loadable Activity subclass. Otherwise the exception fails
            // the test, and main prints its trace.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, and makes it visible.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(waitMillis);
            System.out.println("== Screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            // getShownDialogs also returns dialogs that were dismissed since, so isShowing keeps
            // only those still on screen.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== Popup over " + type.getSimpleName() + ":");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
            return activity;
        }

        private static void idle(long millis) throws InterruptedException {
            for (long waited = 0; waited < millis; waited += 50) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static void print(View view, String indent) {
            // A hidden view is skipped along with its whole subtree. The indent is never deepened,
            // so the printout is flat.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
