package com.peldevex.cc.profile;

import static com.peldevex.cc.Screen.find;

import android.content.Intent;
import android.view.View;
import app.core.EncryptedPrefs;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import com.peldevex.common.ui.VideoPlayerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile from home's avatar, history, the video, logout and forced logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTest {

    private CcHomeActivity home;

    /** Home's avatar opens the profile, which shows the logged-in user's name and warehouse. */
    private CcProfileActivity profile() {
        CcLoginResponse user = Logins.saveLogin("cc.north", "North@123");
        home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        Screen.tap(home.binding.header.btnAction);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CcProfileActivity.class.getName(), intent.getComponent().getClassName());
        CcProfileActivity profile = Robolectric.buildActivity(CcProfileActivity.class, intent).setup().get();
        List<String> shown = Screen.texts(profile.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(user.getEmployee_name()) && shown.contains(user.getWarehouse_code()));
        return profile;
    }

    private static View dialogButton(String label) {
        List<android.app.Dialog> shown = Screen.dialogs();
        return find(shown.get(shown.size() - 1).getWindow().getDecorView(), label);
    }

    @Test
    public void videoScreenPlaysTheSignedUrl() {
        CcProfileActivity profile = profile();
        Screen.tap(profile.binding.btnVideo);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        Waits.until("signed url", () -> shadowOf(video.getVideoView()).getVideoURIString() != null);
        String uri = shadowOf(video.getVideoView()).getVideoURIString();
        assertTrue(uri, uri.contains("signature="));
        assertTrue(server.requests().contains("GET /bags/signed-url"));
    }

    /** Logout, then Ok in its dialog: login opens, the session is ended on the server and the saved login is gone. */
    private static void logOutAndExpectLogin(CcProfileActivity profile) {
        String token = app.core.VisitSession.instance.loginResponse.getToken();
        Screen.tap(profile.binding.btnLogout);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.dialogTexts().contains("Are you sure! You want to logout?"));
        Screen.tap(dialogButton("Ok"));
        Waits.until("login", () -> {
            Intent next = shadowOf(profile).peekNextStartedActivity();
            return next != null && CcLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(server.requests().contains("POST /cc-auth/logout"));
        assertTrue(server.state().session(token) == null || server.state().session(token).loggedOut);
        // The next start finds no saved login, so the splash opens login.
        assertNull(EncryptedPrefs.getInstance().getEncrypted("CC_USER", Object.class));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndOpensLogin() {
        logOutAndExpectLogin(profile());
    }

    @Test
    public void logoutGoesOnWhenTheStoredTokenCannotBeDroppedForAMessagelessError() {
        CcProfileActivity profile = profile();
        // The token-auth service fails with a 500 whose body is an empty JSON object, with no message.
        server.failNext("POST token-auth/logout", 500, "{}");
        logOutAndExpectLogin(profile);
        assertTrue(server.requests().contains("POST /token-auth/logout"));
    }

    @Test
    public void http406EndsInTheExpiryDialogAndLoginWithTheLoginGone() {
        CcProfileActivity profile = profile();
        server.loginElsewhere("cc.north");
        Screen.tap(profile.binding.btnVideo);
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent forced = new Intent("com.peldevex.FORCE_LOGOUT");
        Waits.until("406 broadcast", () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> forced.getAction().equals(i.getAction())));
        // On a device an activity's receiver gets the activity as its context; Robolectric hands it its base
        // context, where no dialog can show. Deliver it to the screen in front as a device does.
        List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(forced);
        receivers.get(receivers.size() - 1).onReceive(video, forced);
        assertTrue(Screen.dialogTexts().contains(
                "Sorry! Your session has expired or another user with the same credentials has logged in."));
        Screen.tap(dialogButton("OK"));
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals("com.peldevex.cc.dashboard.ui.CcLoginActivity", next.getAction());
        assertEquals(CcLoginActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        Waits.until("CC_USER gone", () -> EncryptedPrefs.getInstance().getEncrypted("CC_USER", Object.class) == null);
    }
}
