// Stand-in for a library internal that the mixed file app/dialogs/DialogUtils.kt names (an R8-merged flag/config holder of Google Play services / ML Kit); only the members it calls; not run.
package config;

public final class ConfigHolder {
    public static ConfigHolder instance;

    public Value current() {
        return null;
    }

    public static final class Value {
        public long getValue() {
            return 0L;
        }
    }
}
