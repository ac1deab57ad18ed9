package app.core;

/**
 * How many HTTP 406 (session taken over) answers arrived in a row; the interceptor keeps it in step
 * with the prefs key FORCE_LOGOUT_COUNT and broadcasts the forced logout on the first one.
 */
public final class ForceLogoutState {
    public static int count;
}
