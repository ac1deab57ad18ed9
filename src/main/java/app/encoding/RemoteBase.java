/*
 * An abstract base combining AbstractEncoder with RemoteLogger; DEFAULT_VALUE is fixed at 0.
 */
package app.encoding;

public abstract class RemoteBase extends AbstractEncoder implements RemoteLogger {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
