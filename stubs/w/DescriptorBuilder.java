// Stand-in for a library internal under the name that the library copies in app/barcode/internal use;
// only the members they use; not run.
// Stands for Firebase encoders' AtProtobuf builder (number = tag number; build() = the built field
// descriptor / annotation, typed as the caller names it).
package w;

public final class DescriptorBuilder {
    public int number;

    public <T> T build() {
        throw null;
    }
}
