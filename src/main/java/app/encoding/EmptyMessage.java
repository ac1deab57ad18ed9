/*
 * A final class with no fields, methods or explicit constructor.
 */
package app.encoding;

public final class EmptyMessage {}
