/*
 * Callback that receives a ScanMarker through its single send method.
 */
package app.encoding;

public interface ResultCallback {
    void send(ScanMarker marker);
}
