/*
 * Adds fixed client headers, an optional auth token and, when a device secret is set, an MD5
 * signature with its nonce to each request, then sends it down the chain. A 502 reply or a socket
 * timeout is replaced by a locally built 400 JSON response from errorResponse. A 406 reply raises
 * a persisted force-logout counter and broadcasts a logout intent on the first one. All settings
 * are fixed at construction.
 */
package app.commonapi;

import android.content.Context;
import android.content.Intent;

import app.core.EncryptedPrefs;
import app.core.ForceLogoutState;
import app.core.VisitSession;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.peldevex.common.repo.api.BaseResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import okio.Buffer;

import com.google.gson.Gson;

import kotlin.text.Charsets;

public final class ApiInterceptor implements Interceptor {
    public final String appId;
    public final String appVersion;
    /**
     * May be null; when null the x-auth-token header is left off and the token is not part of the
     * signed string.
     */
    public final String authToken;
    /**
     * Null turns signing off entirely: no x-signature or x-nonce header is sent.
     */
    public final String deviceSecret;
    public final String deviceType;
    public final int source;
    public final Context context;

    /**
     * Only xAppId is null-checked; the other values may be null, and a null appVersion is sent as
     * the text "null".
     */
    public ApiInterceptor(int source, String xAppId, String str, String deviceSecret, String appVersion, Context context) {
        Intrinsics.checkNotNullParameter(xAppId, "xAppId");
        this.source = source;
        this.appId = xAppId;
        this.authToken = str;
        this.deviceSecret = deviceSecret;
        this.appVersion = appVersion;
        this.context = context;
        this.deviceType = "ANDROID";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // header() replaces any Content-Type already on the request, while the addHeader calls
        // below append, so a header already set would be sent twice.
        newBuilder.header("Content-Type", "application/json");
        newBuilder.addHeader("x-device-type", this.deviceType);
        newBuilder.addHeader("x-source", String.valueOf(this.source));
        newBuilder.addHeader("x-app-id", this.appId);
        newBuilder.addHeader("x-app-version", String.valueOf(this.appVersion));
        newBuilder.addHeader("x-timezone", String.valueOf(330));
        String str = this.authToken;
        if (str != null) {
            newBuilder.addHeader("x-auth-token", str);
        }
        String str2 = this.deviceSecret;
        if (str2 != null) {
            // The nonce is a random UUID followed by the current epoch milliseconds, so each
            // request signs a different string.
            String str3 = "" + UUID.randomUUID().toString() + System.currentTimeMillis();
            RequestBody body = request.body();
            String obj = "did not work";
            Buffer buffer = new Buffer();
            try {
                if (body != null) {
                    body.writeTo(buffer);
                    obj = buffer.readUtf8();
                } else {
                    obj = "";
                }
            } catch (IOException e) {
                // the placeholder text is signed instead of the body
            }
            // x-signature is the hex MD5 of auth token, secret, nonce and, where present, the body
            String sb = (obj.length() == 0 || Intrinsics.areEqual(request.method(), "GET") || (request.body() instanceof MultipartBody)) ? (this.authToken != null && this.authToken.length() > 0) ? new StringBuilder().append(this.authToken).append(str2).append(str3).toString() : new StringBuilder().append(str2).append(str3).toString() : (this.authToken != null && this.authToken.length() > 0) ? new StringBuilder().append(this.authToken).append(str2).append(str3).append(obj).toString() : new StringBuilder().append(str2).append(str3).append(obj).toString();
            // Body text is left out of the signed string when it is empty, the method is GET or
            // the body is multipart: with token "t", secret "s" and nonce "n", a POST body "{}"
            // signs "tsn{}" while a GET signs "tsn".
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // sneakyThrow rethrows the checked exception unchecked, so intercept need not
                // declare it.
                throw sneakyThrow(e);
            }
            byte[] bytes = sb.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            byte[] digest = instance.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "hash");
            int length = digest.length;
            String str4 = "";
            int i = 0;
            // Each byte is masked to 0..255 and written as two hex digits, padding values under 16
            // with a zero: byte -1 gives "ff", byte 10 gives "0a", so the 16-byte digest yields 32
            // characters.
            while (i < length) {
                byte b = digest[i];
                i++;
                str4 = new StringBuilder().append(str4).append((b & 255) < 16 ? "0" + Integer.toHexString(b & 255) : Integer.toHexString(b & 255)).toString();
            }
            newBuilder.addHeader("x-signature", str4);
            newBuilder.addHeader("x-nonce", str3);
        }
        Request build = newBuilder.build();
        try {
            // lets javac accept the JSONException handler; Kotlin code down the chain may still throw it
            if (false) {
                throw (JSONException) null;
            }
            Response proceed = chain.proceed(build);
            if (proceed.code() == 502) {
                proceed.close();
                return errorResponse(build);
            }
            if (proceed.code() == 406) {
                // the first 406 in a row broadcasts a forced logout
                VisitSession.instance.isEtrfActive = true;
                // The counter is read from encrypted storage, incremented and written back, so it
                // keeps rising across later 406 replies.
                ForceLogoutState.count = EncryptedPrefs.Companion.getInstance().getForceLogoutCount() + 1;
                EncryptedPrefs.Companion.getInstance().putInt2("FORCE_LOGOUT_COUNT", ForceLogoutState.count);
                EncryptedPrefs.Companion.getInstance().putString2("logout_response_code", String.valueOf(proceed.code()));
                // The count reaches 1 only when the stored count was 0 before this reply, so later
                // 406s skip the broadcast; a null context also skips it.
                if (ForceLogoutState.count == 1 && VisitSession.instance.isEtrfActive) {
                    Intent intent = new Intent("com.peldevex.FORCE_LOGOUT");
                    if (this.context != null) {
                        this.context.sendBroadcast(intent);
                    }
                }
            }
            return proceed;
        } catch (SocketTimeoutException e2) {
            return errorResponse(build);
        } catch (JSONException e3) {
            return errorResponse(build);
        }
    }

    /**
     * Builds a 400 response tied to the given request, whose body is the Gson form of a
     * BaseResponse made from 400, null and a generic message.
     */
    public final Response errorResponse(Request request) {
        int dataBasePresent = HttpURLConnection.HTTP_BAD_REQUEST;
        BaseResponse res = new BaseResponse(Integer.valueOf(dataBasePresent), null, "Something went wrong. Please try again.");
        Response.Builder builder = new Response.Builder();
        builder.code(dataBasePresent);
        builder.request(request);
        builder.protocol(Protocol.HTTP_2);

        MediaType.Companion companion = MediaType.Companion;
        MediaType parse = companion.parse("application/json");
        String json = new Gson().toJson(res);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(res)");
        Charset charset = Charsets.UTF_8;
        // "application/json" carries no charset, so the type becomes "application/json;
        // charset=utf-8" and the encoding stays UTF-8; a parsed charset would be used instead.
        if (parse != null) {
            Charset mediaCharset = parse.charset(null);
            if (mediaCharset == null) {
                parse = companion.parse(parse + "; charset=utf-8");
            } else {
                charset = mediaCharset;
            }
        }

        Buffer buffer = new Buffer();
        buffer.writeString(json, 0, json.length(), charset);
        builder.body(ResponseBody.Companion.create(buffer, parse, buffer.size()));

        builder.message("Something went wrong, Please try again.");

        return builder.build();
    }

    /**
     * The cast to the type parameter is unchecked, so the throwable leaves unchanged; the return
     * type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
