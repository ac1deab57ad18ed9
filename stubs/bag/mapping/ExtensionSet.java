// Stand-in for a library internal under the name that image/loader/ImageUtils.kt builds; not run.
// bag.mapping.ExtensionSet stands for Coil's MIME-type map of file extensions, built from an array of
// names.
package bag.mapping;

public final class ExtensionSet {
    public ExtensionSet(String[] names) {
    }
}
