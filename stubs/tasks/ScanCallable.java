// Stand-in for a library internal under the name that app/encoding/FileIdentity.java builds; not run.
// tasks.ScanCallable stands for an R8-merged Callable of Play services' file-identity check (kind 1 =
// Os.lstat(path), kind 2 = Os.fstat(descriptor)).
package tasks;

import java.util.concurrent.Callable;

public final class ScanCallable implements Callable {
    public ScanCallable(Object target, int kind) {
    }

    @Override
    public Object call() throws Exception {
        throw null;
    }
}
