// Stand-in for an obfuscated library internal (R8 name) that app/config/ShapeList.java uses; only the
// members it calls; not run.
// p4.k2_2 stands for ML Kit's shaded Internal.ProtobufList (c = isModifiable, h = mutableCopyWithCapacity).
package p4;

import java.util.List;

public interface k2_2 extends List {
    boolean c();

    k2_2 h(int capacity);
}
