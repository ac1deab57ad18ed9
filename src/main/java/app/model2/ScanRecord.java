/*
 * Serializable record of a scan's title, file path and index; only the title can change after
 * construction.
 */
package app.model2;

import java.io.Serializable;

public final class ScanRecord implements Serializable {
    public String title;
    public final String path;
    public final int index;

    public ScanRecord(String title, String path, int index) {
        this.title = title;
        this.path = path;
        this.index = index;
    }
}
