/*
 * A no-argument Kotlin function whose invoke always returns "firebase_token". EncryptedPrefs
 * builds a lazy value from its instance.
 */
package app.core;

public final class FirebaseTokenKeyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FirebaseTokenKeyProvider INSTANCE = new FirebaseTokenKeyProvider();

    public FirebaseTokenKeyProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return "firebase_token";
    }
}
