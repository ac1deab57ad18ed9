package app.access;

import java.lang.reflect.AccessibleObject;

import version.VersionInfo;

public abstract class AccessibilityHelper {

	/**
	 * Assigned once in the static initializer and never reassigned afterwards.
	 */
	public static final AccessibilityHelper IMPL;

	// The implementation is chosen by the running major version.
	static {
		IMPL = VersionInfo.majorVersion < 9 ? new LegacyAccessibilityHelper() : new Api9AccessibilityHelper();
	}

	public abstract void makeAccessible(AccessibleObject accessibleobject);
}
