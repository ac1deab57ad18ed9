// Stand-in for a library internal under the name that the library copies app/barcode/internal/IntResultCreator.java app/barcode/internal/PointCreator.java app/barcode/internal/StringFieldsCreator.java use; only the
// members they call; not run.
// parcel.ParcelReader stands for Play services' SafeParcelReader, as app.parcel.ParcelReader does, whose members it takes.
package parcel;

public final class ParcelReader extends app.parcel.ParcelReader {
}
