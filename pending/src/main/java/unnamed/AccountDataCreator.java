/*
 * Rebuilds a zzo from a Parcel in the SafeParcel layout. createFromParcel reads fields until the
 * payload end given by the header: id 1 is a version code, 2 a list of zzu, 3 a status and 4 a
 * nested zzs, and the ids actually read are collected and passed to the zzo constructor with the
 * values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

public final class AccountDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // End offset of this object's payload; the loop reads fields until the parcel position
        // reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Holds the id of every field actually read, so a zero or null default below can be told
        // apart from a value that was present in the parcel; a repeated id overwrites the value
        // but adds nothing new here.
        HashSet hashSet = new HashSet();
        int status = 0;
        ArrayList arrayList = null;
        zzs details = null;
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    hashSet.add(1);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, zzu.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, readHeader);
                    hashSet.add(3);
                    break;
                case 4:
                    details = SafeParcelReader.createParcelable(parcel, readHeader, zzs.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    // Fields with any other id are skipped by the length in their header instead
                    // of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // The position must land exactly on the end offset; a field that ran past it ends in a
        // ParseException carrying that offset.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new zzo(hashSet, versionCode, arrayList, status, details);
        }
        throw new SafeParcelReader.ParseException(StringUtils3.appendNumber(validateObjectHeader, "Overread allowed size end="), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
