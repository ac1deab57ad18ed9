// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// androidx.activity.o_2 stands for an R8 outline class (not a real androidx.activity class);
// f(state) names a camera state for a log line; d(...) is the outlined step of a Firebase encoders
// FieldDescriptor chain in the library copies of app/barcode/internal (finish one field, return the
// next AtProtobuf builder, typed as the caller names it).
package androidx.activity;

import java.util.Map;

public final class o_2 {
    public static String f(int state) {
        return String.valueOf(state);
    }

    public static <T> T d(Object field, Map properties, Object field2, Map properties2) {
        throw null;
    }
}
