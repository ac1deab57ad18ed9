/*
 * Rebuilds a StringRecord from a parcel. After reading the header that marks the object's end, it
 * reads fields until that end. It maps field numbers 1 to 14 to the fourteen strings in
 * constructor order and skips any other number. Fields absent from the parcel stay null, and a
 * repeated number keeps its last value.
 */
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * SafeParcelable creator class for {@link StringRecord}.
 */
public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        String name = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String gender = null;
        String birthDate = null;
        String location = null;
        String organization = null;
        String title = null;
        String url = null;
        String message = null;
        String addressTo = null;
        String subject = null;
        String body = null;
        // The loop is bounded by the end offset from the header, not by the parcel's size, so data
        // past this object is not read by the loop.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits of the header choose the case; a header of 0x0004000E, for
            // instance, picks 14 and fills body.
            switch ((char) header) {
                case 1: {
                    name = ParcelReader.readString(in, header);
                    continue;
                }
                case 2: {
                    firstName = ParcelReader.readString(in, header);
                    continue;
                }
                case 3: {
                    middleName = ParcelReader.readString(in, header);
                    continue;
                }
                case 4: {
                    lastName = ParcelReader.readString(in, header);
                    continue;
                }
                case 5: {
                    gender = ParcelReader.readString(in, header);
                    continue;
                }
                case 6: {
                    birthDate = ParcelReader.readString(in, header);
                    continue;
                }
                case 7: {
                    location = ParcelReader.readString(in, header);
                    continue;
                }
                case 8: {
                    organization = ParcelReader.readString(in, header);
                    continue;
                }
                case 9: {
                    title = ParcelReader.readString(in, header);
                    continue;
                }
                case 10: {
                    url = ParcelReader.readString(in, header);
                    continue;
                }
                case 11: {
                    message = ParcelReader.readString(in, header);
                    continue;
                }
                case 12: {
                    addressTo = ParcelReader.readString(in, header);
                    continue;
                }
                case 13: {
                    subject = ParcelReader.readString(in, header);
                    continue;
                }
                case 14: {
                    body = ParcelReader.readString(in, header);
                    continue;
                }
                default:
                    // Unknown field numbers go to skipField with the full header, so a parcel
                    // carrying extra fields still decodes the known ones.
                    ParcelReader.skipField(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        // Argument order must match StringRecord's constructor, name first and body last; since
        // all fourteen are strings, a swapped pair would still compile.
        return new StringRecord(name, firstName, middleName, lastName, gender, birthDate, location, organization, title, url, message, addressTo, subject, body);
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays from this creator hold StringRecord, the type createFromParcel returns.
        return new StringRecord[i];
    }
}
