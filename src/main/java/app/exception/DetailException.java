package app.exception;

import w3.q_2;

/**
 * An Exception whose detail message must not be empty.
 *
 * <P>EXAMPLE USAGE:</P>
 *
 * <pre>
 * throw new DetailException("Some message");
 * </pre>
 */
public class DetailException extends Exception {

    /**
     * Leaves the detail message null and skips the non-empty check that the message constructor
     * runs.
     */
    @Deprecated
    public DetailException() {
    }

    public DetailException(String detailMessage) {
        super(detailMessage);
        q_2.g(detailMessage, "Detail message must not be empty");
    }

}
