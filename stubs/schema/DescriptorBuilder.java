// Stand-in for a library internal under the name that the library copies in app/barcode/internal use;
// only the members they use; not run.
// Stands for Firebase encoders' AtProtobuf builder (id = tag number; build() = the built field
// descriptor / annotation, typed as the caller names it).
package schema;

public final class DescriptorBuilder {
    public int id;

    public <T> T build() {
        throw null;
    }
}
