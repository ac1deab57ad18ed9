// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// androidx.activity.o_2 stands for an R8 outline class (not a real androidx.activity class);
// f(state) names a camera state for a log line.
package androidx.activity;

public final class o_2 {
    public static String f(int state) {
        return String.valueOf(state);
    }
}
