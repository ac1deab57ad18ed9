/*
 * Abstract check that maps a context and binding to an int code.
 */
package app.encoding;

import android.content.Context;

public abstract class CrossUserAccessCheck {
    public abstract int checkCrossUserAccess(Context context, BagUploadBinding binding);
}
