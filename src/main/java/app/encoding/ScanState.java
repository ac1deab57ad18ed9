/*
 * Memberless final class; ScanHandlerH casts the value it encodes to this type.
 */
package app.encoding;

public final class ScanState {
}
