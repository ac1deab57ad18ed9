// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for datatransport's CCT LogResponse.
package backend;

public class ResponseBody {
    public long nextRequestWaitMillis;
}
