/*
 * Holds one packet as public mutable fields: a kind code and an index that both start at -1, a
 * generic payload, a count and a label.
 */
package app.codec;

public final class PacketEnvelope<T> {
    /**
     * 数据类型
     */
    public int kind = -1;

    /**
     * 数据
     */
    public T payload;

    public int count;

    public int index = -1;

    public String label;

    public PacketEnvelope() {
        super();
    }

    /**
     * Sets kind and payload and leaves count, index and label at their defaults.
     */
    public PacketEnvelope(int type, T data) {
        super();
        kind = type;
        payload = data;
    }

    public PacketEnvelope(int type) {
        super();
        kind = type;
    }

}
