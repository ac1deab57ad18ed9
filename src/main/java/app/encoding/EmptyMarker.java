/*
 * Final class with only a public no-argument constructor and no state.
 */
package app.encoding;

public final class EmptyMarker {
   public EmptyMarker() {}
}
