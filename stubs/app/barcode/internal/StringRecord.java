// Stand-in for a library internal under the name that app/barcode/internal/StringRecordCreator.java builds; only what it uses; not run.
// app.barcode.internal.StringRecord stands for an ML Kit barcode SafeParcelable sub-record (the string fields of a contact / message value).
package app.barcode.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecord implements Parcelable {
    public final String name;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String gender;
    public final String birthDate;
    public final String location;
    public final String organization;
    public final String title;
    public final String url;
    public final String message;
    public final String addressTo;
    public final String subject;
    public final String body;

    public StringRecord(String name, String firstName, String middleName, String lastName, String gender, String birthDate, String location, String organization, String title, String url, String message, String addressTo, String subject, String body) {
        this.name = name;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.birthDate = birthDate;
        this.location = location;
        this.organization = organization;
        this.title = title;
        this.url = url;
        this.message = message;
        this.addressTo = addressTo;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
