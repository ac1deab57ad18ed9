/*
 * Marker interface for scan options that adds nothing to BaseOptions.
 */
package app.scanner;

import options.BaseOptions;

public interface ScanOptions extends BaseOptions {
}
