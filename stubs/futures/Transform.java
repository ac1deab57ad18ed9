// Stand-in for a library internal under the name that the copies in app/callbacks implement; not run.
// futures.Transform stands for CameraX's AsyncFunction (apply).
package futures;

import async.AsyncResult;

public interface Transform {
    AsyncResult apply(Object input) throws Exception;
}
