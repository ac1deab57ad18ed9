/*
 * Final class with no fields, taken as the value type by ProtoEncoder5.
 */
package app.encoding;

public final class EmptyMessage2 {
}
