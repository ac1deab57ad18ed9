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
 * The README's start command (not part of the test run): starts the app under Robolectric from the manifest's
 * launcher, or from the activity named by -Dcc.start, follows the screens it opens and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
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
            ShadowLooper.idleMainLooper(Duration.ofSeconds(3));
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
