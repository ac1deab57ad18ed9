// Stand-in for a library internal under the name that app/compress/CopyToFileCompressor.java calls; not run.
// files.FileCopier.copy stands for Kotlin's File.copyTo(target, overwrite = true), and hands on to it.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileCopier {
    public static File copy(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8 * 1024);
    }
}
