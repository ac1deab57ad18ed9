// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for datatransport's CctTransportBackend with its HttpRequest and HttpResponse.
package transport;

import backend.EncodedPayload;
import encoders.PayloadEncoder;
import java.net.URL;

public class HttpTransport {
    public int readTimeout;
    public PayloadEncoder encoder;

    public static class Request {
        public URL url;
        public String apiKey;
        public EncodedPayload payload;
    }

    public static class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
