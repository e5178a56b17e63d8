package com.raldeto.trading.job;

import android.content.Intent;

import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartJobsTest extends AppTestBase {

    /** J01: the launcher's splash goes on to the main screen after its pause. */
    @Test
    public void splashOpensMain() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
