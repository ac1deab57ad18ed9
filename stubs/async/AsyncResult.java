// Stand-in for a library internal under the name that the copies in app/callbacks use; not run.
// async.AsyncResult stands for Guava's ListenableFuture and points at the served one.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ListenableFuture<V> {
}
