/*
 * Memberless final class; ScanHandler5 casts the value it encodes to this type.
 */
package app.encoding;

public final class EmptyPayload {
}
