package com.peldevex.cc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the server stand-in, then the app under Robolectric
 * from the manifest's launcher, or from the activity named by -Dcc.start, follows the screens it opens and prints
 * what each shows. -Dcc.user=NAME:PASSWORD first logs that user in against the stand-in and saves the login as the
 * login screen does, so that a start at home finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ServerTest {
    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + server.url());
        String user = System.getProperty("cc.user", "");
        if (!user.isEmpty()) {
            Logins.saveLogin(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
        Intent intent;
        String start = System.getProperty("cc.start", "");
        if (start.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), start));
        }
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Activity activity = controller.get();
            System.out.print(Screen.describe(activity));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  -> " + intent);
                intent = null;
            }
        }
    }
}
