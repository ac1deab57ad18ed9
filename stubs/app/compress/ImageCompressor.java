// Stand-in for a library internal under the name that the copies in app/compress implement; not run.
// app.compress.ImageCompressor stands for Compressor's Constraint (compress = satisfy, accepts =
// isSatisfied) and points at the served one.
package app.compress;

import id.zelory.compressor.constraint.Constraint;
import java.io.File;

public interface ImageCompressor extends Constraint {
    File compress(File imageFile);

    boolean accepts(File imageFile);

    @Override
    default File satisfy(File imageFile) {
        return compress(imageFile);
    }

    @Override
    default boolean isSatisfied(File imageFile) {
        return accepts(imageFile);
    }
}
