package com.peldevex.cc;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.EncryptedPrefs;
import app.core.VisitSession;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.cc.dashboard.ui.CcSplashActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start and the launch gate of the splash. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    public static void click(View root, String label) {
        View button = Screen.find(root, label);
        assertNotNull("no button " + label, button);
        Screen.tap(button);
    }

    @Test
    public void launcherShowsSplashAndRefusesAnAppNotFromTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CcApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CcSplashActivity.class.getName(), launch.getComponent().getClassName());

        CcSplashActivity splash = Robolectric.buildActivity(CcSplashActivity.class, launch).setup().get();
        ImageView logo = splash.getBinding().lplLogoImg;
        assertTrue(logo.isShown());
        assertNotNull(logo.getDrawable());

        List<String> dialog = Screen.dialogTexts();
        assertTrue(dialog.toString(), String.join(" ", dialog).contains("installed from the Google Play Store"));
        click(Screen.dialogs().get(0).getWindow().getDecorView(), "OK");
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsLeadToLoginWithoutASavedUser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        CcSplashActivity splash = Robolectric.buildActivity(CcSplashActivity.class).setup().get();
        splash.getPermissionLauncher().launch(new String[] {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION});
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CcLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsOpenTheSettingsDialog() {
        CcSplashActivity splash = Robolectric.buildActivity(CcSplashActivity.class).setup().get();
        Screen.dialogs().get(0).dismiss();
        splash.getPermissionLauncher().launch(new String[] {Manifest.permission.CAMERA});
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(String.join(" ", Screen.dialogTexts()).contains("permission are required"));
        click(Screen.dialogs().get(0).getWindow().getDecorView(), "Open Settings");
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void rootedHostIsRefusedWithTheRootDialog() {
        // A root manager app is installed: the splash's first root check (RootBeer's list of such apps) reports root.
        android.content.pm.PackageInfo rootManager = new android.content.pm.PackageInfo();
        rootManager.packageName = "eu.chainfire.supersu";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);
        CcSplashActivity splash = Robolectric.buildActivity(CcSplashActivity.class).setup().get();
        Screen.dialogs().get(0).dismiss();
        splash.performRootCheck();
        String expected = splash.getString(R.string.rooted_device_check);
        assertTrue(Screen.dialogTexts().contains(expected));
        click(Screen.dialogs().get(Screen.dialogs().size() - 1).getWindow().getDecorView(), "OK");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startRestoresTheSavedLogin() {
        CcLoginResponse saved = new com.google.gson.Gson().fromJson(
                "{\"token\":\"t-123\",\"employee_name\":\"Asha\",\"warehouse_code\":\"WH001\"}", CcLoginResponse.class);
        EncryptedPrefs.getInstance().putEncrypted("CC_USER", saved);
        VisitSession.instance.loginResponse = null;
        ((CcApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("t-123", VisitSession.instance.loginResponse.getToken());
    }
}
