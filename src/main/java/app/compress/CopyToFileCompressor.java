/*
 * Compression step that copies the image to a fixed target file, and counts as done once the file
 * it is given is that same target, compared by absolute path.
 */
package app.compress;

import java.io.File;

import files.FileCopier;

public final class CopyToFileCompressor implements ImageCompressor {
    public final File target;

    public CopyToFileCompressor(File target) {
        this.target = target;
    }

    @Override
    public final File compress(File imageFile) {
        FileCopier.copy(imageFile,target);
        return target;
    }

    @Override
    public final boolean accepts(File imageFile) {
        return imageFile.getAbsolutePath().equals(target.getAbsolutePath());
    }
}
