/*
 * Shares one ClipData built around an empty Intent and tests whether flags contain every bit of a
 * mask. For example, flags 0x7 pass mask 0x5, but flags 0x4 fail it.
 */
package app.encoding;

import android.content.ClipData;
import android.content.Intent;

public final class IntentFlagUtils {
    public static final ClipData EMPTY_CLIP = ClipData.newIntent("", new Intent());

    public static boolean hasAllFlags(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
