/*
 * Static helpers that join strings, put an encoder into a map under the ProtoEncoder class key,
 * and append to a StringBuilder.
 */
package app.callbacks;

import java.util.Collections;
import java.util.HashMap;

import proto.ProtoEncoder;
import app.encoding.Protobuf;

public final class MiscUtils {
    /**
     * Joins the three parts with no separator, so "Bag #", "B7" and " already collected" give "Bag
     * #B7 already collected"; a null part becomes the text null.
     */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static void registerEncoder(Protobuf protobuf, HashMap hashMap, Protobuf encoder, HashMap otherMap) {
        hashMap.put(ProtoEncoder.class, encoder);
        Collections.unmodifiableMap(new HashMap<>(otherMap));
    }

    /**
     * The same step under the names that the encoder copies in app/encoding call.
     */
    public static void registerComponents(Protobuf protobuf, java.util.Map map, Protobuf encoder, java.util.Map otherMap) {
        map.put(ProtoEncoder.class, encoder);
        Collections.unmodifiableMap(new HashMap<>(otherMap));
    }

    public static void putAnnotation(java.lang.annotation.Annotation field, java.util.Map map, java.lang.annotation.Annotation encoder, java.util.Map otherMap) {
        map.put(ProtoEncoder.class, encoder);
        Collections.unmodifiableMap(new HashMap<>(otherMap));
    }

    /**
     * Appends str and then c, and returns the builder's whole content rather than only the
     * appended part; the builder keeps the additions.
     */
    public static String appendAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
