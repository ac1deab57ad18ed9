/*
 * Appends each encoded packet string to a shared builder, followed by the 0x1E separator unless it
 * is the last packet, so several packets join into one payload.
 */
package app.socket.protocol;

public final class StringPacketWriter implements PacketCodec.PacketWriter {
    public final StringBuilder builder;
    public final boolean isLast;

    public StringPacketWriter(StringBuilder builder, boolean isLast) {
        this.builder = builder;
        this.isLast = isLast;
    }

    @Override
    public final void write(Object payload) {
        String encoded = (String)payload;
        this.builder.append(encoded);
        if (!isLast) {
            this.builder.append('\u001e');
        }
    }
}
