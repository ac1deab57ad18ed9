// Stand-in for a library internal under the name that app/access/AccessibilityHelper.java builds; not run.
// app.access.LegacyAccessibilityHelper stands for Gson's internal PreJava9ReflectionAccessor (setAccessible(true)).
package app.access;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        throw null;
    }
}
