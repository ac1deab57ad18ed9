// Stand-in for a library internal under the name that the library copies in app/barcode/internal use;
// only the members they use; not run.
// Stands for Firebase encoders' AtProtobuf builder (tag = tag number; build() = the built field
// descriptor / annotation, typed as the caller names it).
package proto;

public final class TagBuilder {
    public int tag;

    public <T> T build() {
        throw null;
    }
}
