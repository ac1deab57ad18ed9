/*
 * Declares an empty final class holding no fields or methods.
 */
package app.encoding;

public final class PlaceholderGc {
}
