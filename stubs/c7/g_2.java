// Stand-in for an obfuscated library internal (R8 name) that app/encoding/ValueEncoderContext.java
// implements; only the members it uses; not run.
// c7.g_2 stands for Firebase encoders' ValueEncoderContext (b = add(String), c = add(boolean)).
package c7;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
