/*
 * Interface with no methods, so implementing it adds a type and no behaviour.
 */
package app.encoding;

public interface ScanMarker {
}
