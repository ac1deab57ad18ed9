/*
 * Converts packets to and from text where one leading digit is the type: decodePacket splits off
 * that digit and keeps the rest as data, and encodePacket writes digit plus data, or raw bytes
 * unchanged, to a PacketWriter.
 */
package app.socket.protocol;

import java.util.HashMap;
import java.util.Map;

public final class PacketCodec {

    public interface PacketWriter<T> {
        void write(T t);
    }

    public static final HashMap<String, Integer> PACKET_TYPES = new HashMap<String, Integer>(){{
        put("open", 0);
        put("close", 1);
        put("ping", 2);
        put("pong", 3);
        put("message", 4);
        put("upgrade", 5);
        put("noop", 6);
    }};
    /**
     * Reverse of PACKET_TYPES, filled by the static block; that block works because PACKET_TYPES
     * appears earlier in the file and is initialized first.
     */
    public static final HashMap packetNames = new HashMap();

    static {
        for (Map.Entry<String, Integer> entry : PACKET_TYPES.entrySet()) {
            packetNames.put(entry.getValue(), entry.getKey());
        }
    }

    public static final Packet<String> ERROR_PACKET = new Packet<>("error", "parser error");

    public static Packet<String> decodePacket(String encoded) {
        if (encoded == null) {
            return ERROR_PACKET;
        }
        int type;
        try {
            char charAt = encoded.charAt(0);
            // Non-digits give -1 or -2 and letters give 10 or more, so all of them fail the range
            // check below; an empty string gives -1 through the caught exception.
            type = Character.getNumericValue(charAt);
        } catch (IndexOutOfBoundsException e) {
            type = -1;
        }
        // Example: "4hi" decodes to message with data "hi", while "9" gives 9, which is at least
        // the 7 known types, and returns ERROR_PACKET.
        if (type < 0 || type >= packetNames.size()) {
            return ERROR_PACKET;
        }
        if (encoded.length() > 1)
            return new Packet<>((String) packetNames.get(type), encoded.substring(1));
        // A lone digit such as "2" gives a ping packet with null data.
        return new Packet<>((String) packetNames.get(type), null);
    }

    public static <T> void encodePacket(Packet packet, PacketWriter<T> callback) {
        if (packet.data instanceof byte[]) {
            callback.write((T) packet.data);
        } else {
            // Example: message with "hi" writes "4hi"; null data adds nothing, so a ping with no
            // data writes "2".
            callback.write((T) (String.valueOf(PACKET_TYPES.get(packet.type)) + (packet.data == null ? "" : packet.data)));
        }
    }
}
