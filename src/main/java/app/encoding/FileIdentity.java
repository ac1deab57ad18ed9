/*
 * Identifies a file by its stat device and inode numbers, plus whether its mode marks a symbolic
 * link. Both factories run a ScanCallable, one on a descriptor and one on a path, then cast the
 * result to StructStat and copy st_dev, st_ino and S_ISLNK(st_mode).
 */
package app.encoding;

import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;

import tasks.ScanCallable;

public final class FileIdentity {
    public final long device;
    public final long inode;
    public final boolean symbolicLink;

    public FileIdentity(long device, long inode, boolean symbolicLink) {
        this.device = device;
        this.inode = inode;
        this.symbolicLink = symbolicLink;
    }

    public static FileIdentity fromDescriptor(FileDescriptor descriptor) throws IOException {
        ScanCallable callable = new ScanCallable(descriptor, 2);
        Object result;
        try {
            // Any Throwable from call, checked or unchecked, is rethrown as an IOException with
            // the original as its cause. A failure inside call therefore reaches callers only as
            // IOException.
            result = callable.call();
        } catch (Throwable e) {
            throw new IOException(e);
        }
        StructStat stat = (StructStat) result;
        return new FileIdentity(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
    }

    public static FileIdentity fromPath(String path) throws IOException {
        ScanCallable callable = new ScanCallable(path, 1);
        Object result;
        try {
            result = callable.call();
        } catch (Throwable e) {
            throw new IOException(e);
        }
        StructStat stat = (StructStat) result;
        return new FileIdentity(stat.st_dev, stat.st_ino, OsConstants.S_ISLNK(stat.st_mode));
    }
}
