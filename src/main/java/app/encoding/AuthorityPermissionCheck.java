package app.encoding;

import android.content.Context;
import android.net.Uri;

public final class AuthorityPermissionCheck extends CrossUserAccessCheck {
    // 2 when the authority carries an '@' part and cross-user access is granted, else 3
    @Override
    public final int checkCrossUserAccess(Context context, BagUploadBinding binding) {
        // rootView must be a Uri or the cast throws; checkSelfPermission returns 0 only when
        // granted.
        return ((Uri)binding.rootView).getAuthority().lastIndexOf(0x40) < 0 || ViewBindingFinder.checkSelfPermission(context, "android.permission.INTERACT_ACROSS_USERS") != 0 ? 3 : 2;
    }
}
