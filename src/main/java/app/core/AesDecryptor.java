/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using a key from the caller and a
 * fixed IV, and returns the plaintext decoded as UTF-8; any failure is rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AesDecryptor {
    public static final AesDecryptor NULL_KEY;
    /**
     * Sixteen zero bytes, which is AES's block size; every call uses this same IV, so input must
     * have been encrypted with it.
     */
    public static final IvParameterSpec ZERO_IV;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    public static final String decryptAes(SecretKeySpec key, String encryptedText) {
        String str = "key";
        try {
            Intrinsics.checkNotNullParameter(key, str);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is the value of Cipher.DECRYPT_MODE.
            cipher.init(2, key, ZERO_IV);
            // Text that is not valid Base64 fails here with IllegalArgumentException, before the
            // cipher is used.
            byte[] decoded = Base64.getDecoder().decode(encryptedText);
            // doFinal also removes the padding, so input with wrong padding fails here with
            // BadPaddingException.
            byte[] plainText = cipher.doFinal(decoded);
            Intrinsics.checkNotNullExpressionValue(plainText, "plainText");
            return new String(plainText, Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        NULL_KEY = null;
        ZERO_IV = new IvParameterSpec(new byte[16]);
    }
}
