/*
 * Mutable pair of a packet type name and its payload, which PacketCodec handles as a string or a
 * byte array.
 */
package app.socket.protocol;

public final class Packet<T> {
    public String type;
    public T data;

    public Packet(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
