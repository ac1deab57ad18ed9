// Stand-in for a library internal under the name that app/access/AccessibilityHelper.java builds; not run.
// app.access.Api9AccessibilityHelper stands for Gson's internal UnsafeReflectionAccessor.
package app.access;

import java.lang.reflect.AccessibleObject;

public final class Api9AccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        throw null;
    }
}
