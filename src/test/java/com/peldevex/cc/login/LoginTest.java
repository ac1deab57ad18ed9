package com.peldevex.cc.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.core.EncryptedPrefs;
import app.viewbinding.LoginBinding;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcLoginActivity;
import com.peldevex.common.repo.api.response.cc.CcLoginResponse;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by mobile number + OTP, by username + password, and the privacy-policy link. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    private CcLoginActivity login() {
        return Robolectric.buildActivity(CcLoginActivity.class).setup().get();
    }

    /** Waits for home to open, then checks what the login left behind. */
    private void assertLoggedInAs(CcLoginActivity login, String user) {
        Waits.until("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CcHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        CcLoginResponse saved = EncryptedPrefs.getInstance().getEncrypted("CC_USER", CcLoginResponse.class);
        assertEquals("WH001", saved.getWarehouse_code());
        assertTrue(server.state().session(saved.getToken()).saved);
        assertEquals(user, server.state().session(saved.getToken()).username());
    }

    @Test
    public void mobileNumberAndOtpLogIn() {
        CcLoginActivity login = login();
        Screen.type(login.binding.etMobileUsername, "9876543210");
        Screen.tap(login.binding.btnRequestOtp);
        Waits.until("OTP", () -> server.otpFor("9876543210") != null && Boolean.TRUE.equals(login.getViewModel().otpSent.getValue()));
        assertEquals("Resend OTP in 00:30", login.binding.tvLabelReceiveCode.getText().toString());
        assertFalse(login.binding.btnResendOtp.isEnabled());
        // Each tick is posted a second after the last one ran, so frames in between may delay it a little.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertEquals("Resend OTP in 00:20", login.binding.tvLabelReceiveCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(login.binding.btnResendOtp.isEnabled());
        Screen.tap(login.binding.btnResendOtp);
        Waits.until("second OTP", () -> otpRequests() == 2 && !login.binding.btnResendOtp.isEnabled());

        Screen.type(login.binding.etOtpPass, server.otpFor("9876543210"));
        assertTrue(login.binding.btnLogin.isEnabled());
        Screen.tap(login.binding.btnLogin);
        assertLoggedInAs(login, "cc.north");
    }

    @Test
    public void usernameAndPasswordLogIn() {
        CcLoginActivity login = login();
        Screen.tap(login.binding.tvUsernameLogin);
        Screen.type(login.binding.etMobileUsername, "cc.north");
        Screen.type(login.binding.etOtpPass, "North@123");
        Screen.tap(login.binding.btnLogin);
        assertLoggedInAs(login, "cc.north");
    }

    @Test
    public void validateInputsRules() {
        LoginBinding b = login().binding;
        Screen.type(b.etMobileUsername, "98765 4321");
        assertEquals("Spaces not allowed", b.inpLayoutMobileUsername.getError());
        Screen.type(b.etMobileUsername, "987654321");
        assertNull(b.inpLayoutMobileUsername.getError());
        assertFalse(b.btnRequestOtp.isEnabled());
        Screen.type(b.etMobileUsername, "9876543210");
        assertTrue(b.btnRequestOtp.isEnabled());
        Screen.type(b.etOtpPass, "12 4");
        assertEquals("Spaces not allowed", b.inpLayoutOtpPass.getError());
        assertFalse(b.btnLogin.isEnabled());
        Screen.type(b.etOtpPass, "123");
        assertNull(b.inpLayoutOtpPass.getError());
        assertFalse(b.btnLogin.isEnabled());
        Screen.type(b.etOtpPass, "1234");
        assertTrue(b.btnLogin.isEnabled());

        Screen.tap(b.tvUsernameLogin);
        assertEquals(View.GONE, b.btnRequestOtp.getVisibility());
        Screen.type(b.etMobileUsername, "cc.north");
        Screen.type(b.etOtpPass, "x");
        assertTrue(b.btnLogin.isEnabled());
        Screen.type(b.etOtpPass, "a b");
        assertEquals("Spaces not allowed", b.inpLayoutOtpPass.getError());
    }

    @Test
    public void wrongInputsShowTheCodesMessages() {
        CcLoginActivity login = login();
        LoginBinding b = login.binding;
        Screen.type(b.etMobileUsername, "987654321");
        Screen.tap(b.btnRequestOtp);
        assertEquals("Please enter valid mobile number", b.inpLayoutMobileUsername.getError());
        assertEquals(0, otpRequests());

        Screen.type(b.etMobileUsername, "9876543210");
        Screen.tap(b.btnRequestOtp);
        Waits.until("OTP", () -> server.otpFor("9876543210") != null);
        Screen.type(b.etOtpPass, server.otpFor("9876543210").equals("1111") ? "2222" : "1111");
        Screen.tap(b.btnLogin);
        Waits.until("warning", () -> Screen.dialogTexts().contains("Invalid OTP"));
        assertTrue(b.btnResendOtp.isEnabled());
        Screen.dialogs().get(0).dismiss();

        Screen.tap(b.tvUsernameLogin);
        Screen.type(b.etMobileUsername, "cc.north");
        Screen.type(b.etOtpPass, "wrong");
        Screen.tap(b.btnLogin);
        Waits.until("warning", () -> Screen.dialogTexts().contains("Invalid username or password"));
        Screen.type(b.etMobileUsername, "");
        Screen.tap(b.btnLogin);
        assertEquals("Username can't be empty", b.inpLayoutMobileUsername.getError());
        Screen.type(b.etMobileUsername, "cc.north");
        Screen.type(b.etOtpPass, "");
        Screen.tap(b.btnLogin);
        assertEquals("Password can't be empty", b.inpLayoutOtpPass.getError());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static long otpRequests() {
        return server.requests().stream().filter(r -> r.contains("cc-auth/otp")).count();
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        CcLoginActivity login = login();
        Screen.tap(login.binding.tvPrivacyPolicy);
        Intent view = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.diagnostics.example/privacy-policy.aspx", view.getDataString());
    }
}
