/*
 * Abstract subtype of AbstractEncoder that adds no members of its own.
 */
package app.encoding;

public abstract class AbstractEncoderBase extends AbstractEncoder {}
