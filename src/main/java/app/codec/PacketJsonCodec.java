/*
 * Converts JSON trees that contain raw byte arrays to and from a form where each byte array
 * becomes a placeholder object with "_placeholder" true and a "num" index. encodePacket copies the
 * tree recursively into new arrays and objects, appends each byte[] it meets to the caller's list
 * and records that list position as num. decodePacket walks a tree in place and swaps each
 * placeholder for buffers[num]. Decoding therefore needs the buffers in the same order that
 * encoding appended them.
 */
package app.codec;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packet数据和JSON转换
 */
public final class PacketJsonCodec {
    public static final Logger logger = Logger.getLogger(PacketJsonCodec.class.getName());

    /**
     * 原始packet->JSONObject
     */
    public static Object encodePacket(Object src, List<byte[]> buffers) {
        Object dst = null;

        // A null source yields null, and no buffer is appended.
        if (null == src) {
            return null;
        } else if (src instanceof byte[]) {

            /**
             * 二进制->显示二进制(placeholder)
             */
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                // num is read before the add below, so it equals the index these bytes will
                // occupy; the first byte array met gets num 0 and the second gets num 1.
                placeholder.put("num", buffers.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }

            buffers.add((byte[]) src);
            dst = placeholder;
        } else if (src instanceof JSONArray) {

            /**
             * 递归处理每一项
             */
            JSONArray dstArray = new JSONArray();
            JSONArray srcArray = (JSONArray) src;
            int i = 0;
            int len = srcArray.length();
            try {
                for (; i < len; i++) {
                    // Each element is encoded into a fresh array at the same index, so the source
                    // array is left unchanged and positions line up.
                    dstArray.put(i, encodePacket(srcArray.get(i), buffers));
                }
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                return null;
            }

            dst = dstArray;
        } else if (src instanceof JSONObject) {

            /**
             * 递归处理每一项
             */
            JSONObject dstObject = new JSONObject();
            JSONObject srcObject = (JSONObject) src;

            // Keys are copied one by one into a new object, so the source object is left
            // unchanged.
            Iterator<String> ki = srcObject.keys();

            while (ki.hasNext()) {
                String key = ki.next();
                try {
                    dstObject.put(key, encodePacket(srcObject.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            dst = dstObject;
        } else {
            // Strings, numbers, booleans and any other leaf values pass through as the same
            // reference.
            dst = src;
        }
        return dst;
    }

    /**
     * 显示二进制(placeholder)->二进制
     */
    public static Object decodePacket(Object src, byte[][] buffers) {
        // Values that are neither arrays nor objects come back unchanged.
        Object dst = src;
        if (src instanceof JSONArray) {
            JSONArray arr = (JSONArray) src;

            int i = 0;
            int len = arr.length();
            try {
                for (; i < len; i++) {
                    // Unlike encoding, this overwrites each element of the caller's array with its
                    // decoded value.
                    arr.put(i, decodePacket(arr.get(i), buffers));
                }
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                return null;
            }

            dst = arr;
        } else if (src instanceof JSONObject) {
            JSONObject obj = (JSONObject) src;

            // optBoolean yields false when the key is absent, so ordinary objects fall through to
            // the key walk below.
            if (obj.optBoolean("_placeholder")) {
                int num = obj.optInt("num", -1);
                // A missing num (defaulting to -1) or an out-of-range one yields null instead of
                // throwing; with three buffers, num 3 returns null.
                return (num >= 0 && num < buffers.length) ? buffers[num] : null;
            }
            Iterator<String> ki = obj.keys();

            while (ki.hasNext()) {
                String key = ki.next();
                try {
                    // Each value is replaced under its existing key, which mutates the caller's
                    // object.
                    obj.put(key, decodePacket(obj.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }

            dst = obj;
        }
        return dst;
    }
}
