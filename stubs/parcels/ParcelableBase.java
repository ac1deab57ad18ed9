// Stand-in for a library internal under the name that app/encoding/ItemListParcel.java extend; not run.
// parcels.ParcelableBase stands for Play services' AbstractSafeParcelable, as parcel.ParcelableBase does.
package parcels;

public abstract class ParcelableBase extends parcel.ParcelableBase {
}
