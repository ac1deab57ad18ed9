// Stand-in for a library internal under the name that app/encoding/ServiceComponents.java uses; only what it uses; not run.
// holders.ValueHolder stands for an R8-merged five-slot holder of ML Kit telemetry parts.
package holders;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
