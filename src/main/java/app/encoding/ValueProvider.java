/*
 * A one-method interface whose implementers report a single int through value().
 */
package app.encoding;

public interface ValueProvider {
    int value();
}
