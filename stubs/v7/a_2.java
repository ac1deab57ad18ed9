// Stand-in for an obfuscated library internal (R8 name) that app/reflect/TypeToken.java calls; only the
// members it calls; not run.
// v7.a_2 stands for Gson's internal $Gson$Types (a = canonicalize, f = getRawType, d = equals,
// j = typeToString); it hands on to the served Gson's public class of that name.
package v7;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class a_2 {
    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> f(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean d(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String j(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
