/*
 * Supplies a LogEvent on demand through its single method.
 */
package app.barcode.internal;

public interface RequestProvider {
    LogEvent provideRequest();
}
