/*
 * Immutable value holding a library name, a Firelog on/off switch and an event type. ItemInfo
 * exposes them as getLabel, isActive and getLevel.
 */
package app.encoding;

public final class MlKitLoggingOptions extends ItemInfo {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getLevel() {
        return firelogEventType;
    }

    @Override
    public final String getLabel() {
        return libraryName;
    }

    @Override
    public final boolean isActive() {
        return enableFirelog;
    }

    /**
     * Comparison goes through ItemInfo getters, so this can equal any ItemInfo with the same three
     * values, not only this class. libraryName must be non-null here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ItemInfo) {
            ItemInfo lo = (ItemInfo) obj;
            return libraryName.equals(lo.getLabel()) && enableFirelog == lo.isActive() && firelogEventType == lo.getLevel();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = libraryName.hashCode();
        // Fields are mixed with the multiplier 1000003, and the boolean is hashed as 1231 or 1237,
        // the same values Boolean.hashCode uses.
        hash = (hash ^ 1000003) * 1000003 ^ (enableFirelog ? 1231 : 1237);
        hash = hash * 1000003 ^ firelogEventType;
        return hash;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + libraryName + ", enableFirelog=" + enableFirelog + ", firelogEventType=" + firelogEventType + "}";
    }
}
