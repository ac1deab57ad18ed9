// Stand-in of the app's servers: the cc-auth service (OTP, login by mobile number + OTP or by username + password,
// logout) and the token-auth service (store the login token, end the session). Paths as in dalvezo.CcAuthApiService.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AuthApi {
    private final StubState state;

    AuthApi(StubState state) {
        this.state = state;
    }

    StubServer.Reply handle(Call call) {
        switch (call.method + " " + call.route) {
            case "POST cc-auth/otp":
                return requestOtp(call);
            case "POST cc-auth/login":
                return login(call);
            case "POST cc-auth/logout":
                return logout(call);
            case "POST token-auth/token":
                return saveToken(call);
            case "POST token-auth/logout":
                return endSession(call);
            default:
                throw new ApiError(404, "No such endpoint: " + call.method + " " + call.route);
        }
    }

    /** CcOTPRequest{otpType, phone}: issues an OTP for a known, active user. */
    private StubServer.Reply requestOtp(Call call) {
        JsonObject body = call.json();
        String phone = StubState.str(body, "phone");
        if (phone == null || !phone.matches("\\d{10}")) {
            throw new ApiError(400, "Please enter a valid 10 digit mobile number");
        }
        JsonObject user = state.userByPhone(phone);
        if (user == null) {
            throw new ApiError(404, "This mobile number is not registered");
        }
        checkActive(user);
        state.issueOtp(phone);
        return StubServer.Reply.ok(null, "OTP sent successfully to " + phone.substring(0, 2) + "******" + phone.substring(8));
    }

    /** MobileNumLoginRequest{loginType "byOTP", phone, password = OTP} or UsernameLoginRequest{loginType "byUserName", username, password}. */
    private StubServer.Reply login(Call call) {
        JsonObject body = call.json();
        String loginType = StubState.str(body, "loginType");
        String password = StubState.str(body, "password");
        JsonObject user;
        if ("byOTP".equals(loginType)) {
            String phone = StubState.str(body, "phone");
            user = phone == null ? null : state.userByPhone(phone);
            if (user == null) {
                throw new ApiError(404, "This mobile number is not registered");
            }
            checkActive(user);
            state.checkOtp(phone, password == null ? "" : password);
        } else if ("byUserName".equals(loginType)) {
            String username = StubState.str(body, "username");
            user = state.userByName(username);
            if (user == null || password == null || !password.equals(StubState.str(user, "password"))) {
                throw new ApiError(401, "Invalid username or password");
            }
            checkActive(user);
        } else {
            throw new ApiError(400, "Unknown loginType: " + loginType);
        }
        StubState.Session session = state.login(user);
        return StubServer.Reply.ok(loginResponse(session), "Login successful");
    }

    /** The CcLoginResponse: the user's profile from the seed, with the session's token. */
    private JsonObject loginResponse(StubState.Session session) {
        JsonObject user = session.user;
        JsonObject data = user.has("profile") ? user.getAsJsonObject("profile").deepCopy() : new JsonObject();
        data.addProperty("warehouse_code", StubState.str(user, "warehouse_code"));
        data.addProperty("phone_number", StubState.str(user, "phone"));
        data.addProperty("token", session.token);
        data.addProperty("refreshToken", Long.toHexString(session.token.hashCode() & 0xffffffffL) + session.token.substring(0, 8));
        JsonObject center = state.find(StubState.CENTERS, "warehouse_code", StubState.str(user, "warehouse_code"));
        if (center != null) {
            for (Map.Entry<String, JsonElement> e : Map.of(
                    "lab_code", center.get("lab_code") == null ? new com.google.gson.JsonPrimitive("") : center.get("lab_code"),
                    "city_name", center.get("center_city") == null ? new com.google.gson.JsonPrimitive("") : center.get("center_city"),
                    "address", center.get("centre_address") == null ? new com.google.gson.JsonPrimitive("") : center.get("centre_address")).entrySet()) {
                if (!data.has(e.getKey())) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        return data;
    }

    private static void checkActive(JsonObject user) {
        JsonElement active = user.get("active");
        if (active != null && active.isJsonPrimitive() && !active.getAsBoolean()) {
            throw new ApiError(403, "Your account is inactive. Please contact your administrator");
        }
    }

    /** cc-auth logout: the token stops working. */
    private StubServer.Reply logout(Call call) {
        StubState.Session session = state.authorize(call);
        state.logout(session);
        JsonObject data = new JsonObject();
        data.addProperty("logged_out", true);
        return StubServer.Reply.ok(data, "Logged out successfully");
    }

    /** token-auth: stores the login's token as the device's session (after login). */
    private StubServer.Reply saveToken(Call call) {
        StubState.Session session = state.authorize(call);
        session.saved = true;
        JsonObject data = new JsonObject();
        data.addProperty("username", session.username());
        data.addProperty("warehouse_code", session.warehouseCode());
        data.addProperty("saved", true);
        return StubServer.Reply.ok(data, "Token saved");
    }

    /** token-auth logout: drops the stored token; the session itself ends with cc-auth logout. */
    private StubServer.Reply endSession(Call call) {
        StubState.Session session = state.authorize(call);
        boolean wasSaved = session.saved;
        session.saved = false;
        JsonObject data = new JsonObject();
        data.addProperty("username", session.username());
        data.addProperty("saved", false);
        data.addProperty("was_saved", wasSaved);
        return StubServer.Reply.ok(data, "Session ended");
    }
}
