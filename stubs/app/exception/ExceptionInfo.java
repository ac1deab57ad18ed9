// Stand-in for a library internal under the name that app/config/ModelConfigBuilder.java names; not run.
// app.exception.ExceptionInfo stands for the R8 marker type of a protobuf-lite builder's unused
// constructor argument (only its type is named).
package app.exception;

public final class ExceptionInfo {
}
