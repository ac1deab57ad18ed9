// Stand-in for a library internal under the name that the library copies app/encoding/ItemListParcelCreator.java app/encoding/TeleporterHolderCreator.java use; only the
// members they call; not run.
// parcels.ParcelReader stands for Play services' SafeParcelReader, as app.parcel.ParcelReader does, whose members it takes.
package parcels;

public final class ParcelReader extends app.parcel.ParcelReader {
}
