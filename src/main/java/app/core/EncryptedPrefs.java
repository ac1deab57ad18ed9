/*
 * Stores values in one private SharedPreferences file. Some are plain strings and ints; others are
 * Gson JSON, AES/CBC encrypted and Base64-encoded. Companion.init must run first: it creates the
 * shared instance with the key and opens the file into the static preferences field, and every
 * accessor throws an uninitialized-property exception until then. putEncrypted writes the
 * encrypted form that getEncrypted decrypts through AesDecryptor and parses into the requested
 * class. Every write uses commit, so it finishes before the call returns.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EncryptedPrefs {

    /**
     * Set only by Companion.init. getInstance throws while it is null.
     */
    public static EncryptedPrefs instance;

    /**
     * Lazily yields "firebase_token", the value FirebaseTokenKeyProvider returns, on first access.
     */
    public static final Lazy tokenKeyLazy = LazyKt.lazy(FirebaseTokenKeyProvider.INSTANCE);

    public final SecretKeySpec key;

    public final Gson gson;
    /**
     * Static and shared by every instance, while the key belongs to each instance. A second init
     * replaces the file handle for older instances as well.
     */
    public static SharedPreferences preferences;

    public static final Companion Companion = new Companion();

    /** The same as Companion.init and Companion.getInstance, for callers that call them on the class. */
    public static void init(Context context, SecretKeySpec secretKeySpec) {
        Companion.init(context, secretKeySpec);
    }

    public static EncryptedPrefs getInstance() {
        return Companion.getInstance();
    }

    /**
     * The context is not kept. The preferences file is opened by init, so constructing directly
     * leaves preferences unset unless init has already run.
     */
    public EncryptedPrefs(Context context, SecretKeySpec secretKeySpec) {
        this.key = secretKeySpec;
        this.gson = new Gson();
    }

    /**
     * The first parameter is the preference key. A missing key reads as "", and that goes to
     * decryptAes like any stored text. Only IllegalStateException is turned into null; other
     * exceptions propagate.
     */
    public final <T> T getEncrypted(String value, Class<T> clazz) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String encrypted = sharedPreferences.getString(value, "");
        if (encrypted != null) {
            try {
                return gson.fromJson(AesDecryptor.decryptAes(this.key, encrypted), clazz);
            } catch (IllegalStateException ignored) {
                return null;
            }
        }
        return null;
    }

    public final int getForceLogoutCount() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // A count never written reads as 0.
            return sharedPreferences.getInt("FORCE_LOGOUT_COUNT", 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(key, "");
            // A missing key reads as an empty string, never null.
            return string == null ? "" : string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    /**
     * Serialises value with Gson, encrypts its UTF-8 bytes with this instance's key,
     * Base64-encodes the ciphertext and commits it under key. Every failure, checked crypto
     * exceptions included, reaches the caller as its original type through sneakyThrow.
     */
    public final void putEncrypted(String key, Object value) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            AesDecryptor aesDecryptor = AesDecryptor.NULL_KEY;
            SecretKeySpec secretKeySpec = this.key;
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");
            Intrinsics.checkNotNullParameter(secretKeySpec, "key");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. getEncrypted can only read the text back if
            // decryption uses the same key and IV.
            cipher.init(1, secretKeySpec, AesDecryptor.ZERO_IV);

            Charset charset = Charsets.UTF_8;
            byte[] bytes = json.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            String encoded = Base64.getEncoder().encodeToString(cipher.doFinal(bytes));
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoder().encodeToString(cipherText)");

            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString(key, encoded).commit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first parameter is the preference key. The write is committed synchronously.
     */
    public final void putInt2(String value, int intValue) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(value, intValue).commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    public final void putString2(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    /**
     * Removes every key in the file, encrypted values and FORCE_LOGOUT_COUNT included. The
     * instance and its key remain usable afterwards.
     */
    public final void clear2() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().clear().commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public final void init(Context context, SecretKeySpec secretKeySpec) {
            instance = new EncryptedPrefs(context, secretKeySpec);

            // Mode 0 is Context.MODE_PRIVATE. Calling init again replaces both the instance and
            // the shared preferences.
            SharedPreferences sharedPreferences = context.getSharedPreferences("lpl_logistics", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");
            EncryptedPrefs.preferences = sharedPreferences;
        }

        public final EncryptedPrefs getInstance() {
            EncryptedPrefs encryptedPrefs = instance;
            if (encryptedPrefs != null) {
                return encryptedPrefs;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }


}
