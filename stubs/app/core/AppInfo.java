// Stand-in for a library internal under the name that app/config/TrackerConfigBuilder.java names; not run.
// app.core.AppInfo stands for the R8 marker type of a protobuf-lite builder's unused constructor
// argument (only its type is named).
package app.core;

public final class AppInfo {
}
