// Stand-in for a library internal under the name that util/CommonUtils.kt calls; not run.
// common.FlagProvider stands for a Play services phenotype flag provider (instance.get().value() = the
// flag's long value).
package common;

public abstract class FlagProvider {
    public static FlagProvider instance;

    public abstract Flag get();

    public interface Flag {
        long value();
    }
}
