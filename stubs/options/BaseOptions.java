// Stand-in for a library internal under the name that app/scanner/ScanOptions.java extends; not run.
// options.BaseOptions stands for ML Kit's base options interface of the document scanner (no member used).
package options;

public interface BaseOptions {
}
