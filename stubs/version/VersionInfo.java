// Stand-in for a library internal under the name that app/access/AccessibilityHelper.java reads; not run.
// version.VersionInfo stands for Gson's internal JavaVersion (majorVersion = getMajorJavaVersion()).
package version;

public final class VersionInfo {
    public static final int majorVersion = 8;
}
