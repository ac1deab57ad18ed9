package app.core;

/**
 * Returns the constant "firebase_token"; EncryptedPrefs.tokenKeyLazy is built from this instance.
 */
public final class FirebaseTokenKeyProvider extends nb.i_2 implements mb.a_2 {
    public static final FirebaseTokenKeyProvider INSTANCE = new FirebaseTokenKeyProvider();

    public FirebaseTokenKeyProvider() {
        super(0);
    }

    @Override 
    public final Object b() {
        return "firebase_token";
    }
}
