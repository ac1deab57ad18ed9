/*
 * Holder for a single public Cursor field that both constructors leave null. The e4.a_2 argument
 * is ignored.
 */
package app.dynamite;

import android.database.Cursor;

public final class ModuleCursor {
    public Cursor cursor;

    public ModuleCursor() {
    }

    public ModuleCursor(e4.a_2 history) {
    }
}
