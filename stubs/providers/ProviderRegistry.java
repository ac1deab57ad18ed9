// Stand-in for a library internal that the mixed file app/dialogs/DialogUtils.kt names (an R8-merged flag/config holder of Google Play services / ML Kit); only the members it calls; not run.
package providers;

public final class ProviderRegistry {
    public static Object defaultProvider;
}
