/*
 * Abstract accessors for an item's level, label and active flag.
 */
package app.encoding;

public abstract class ItemInfo {
    public abstract int getLevel();

    public abstract String getLabel();

    public abstract boolean isActive();
}
