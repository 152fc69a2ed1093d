/*
 * Rebuilds Google Play services objects from Parcels that use the SafeParcelable layout. One
 * creator class serves fifteen classes. Each branch of createFromParcel reads the object header,
 * loops over field headers, stores each known field id in a local, skips any other id, checks that
 * reading ended at the object's end, and passes the locals to the target constructor. newArray
 * switches on the same type code, so each instance always builds objects and arrays of one class.
 * Fields missing from the parcel keep their start value, which is null, false, 0 or, for one
 * CastDevice field, -1.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.internal.zzaa;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzpe;

import java.util.ArrayList;

// The type value selects which SafeParcelable class this creator reads.
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 13 each map to one class; any other value, including a
     * negative one, falls to DeviceMetaData in both methods.
     */
    public final int type;

    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }

    /**
     * Each branch reads fields in whatever order the parcel holds them, because the loop
     * dispatches on the id in each header. If an id appears twice, the later value replaces the
     * earlier one. Any exception the reader throws, such as a ParseException on a bad header or
     * length, passes to the caller and no object is returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // BrowserPublicKeyCredentialRequestOptions uses field ids 2, 3 and 4. Id 1 is not
            // read, so it is skipped like any unknown id.
            case 0: {
                // The value returned is the offset where this object's data ends, and it bounds
                // the loop below.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialRequestOptions field2 = null;
                Uri field3 = null;
                byte[] field4 = null;
                // Each pass reads one field header, so the position moves forward by that field's
                // encoded size on every pass, whether the field is stored or skipped.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 2) {
                        field2 = SafeParcelReader.createParcelable(parcel, readHeader, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        // Skipping by the size in the header keeps the position aligned, so a
                        // parcel written with newer or extra fields still decodes.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                // Throws if the position is not exactly at the end offset, for example when a
                // field's length ran past the object's end.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new BrowserPublicKeyCredentialRequestOptions(field2, field3, field4);
            }
            // zzov reads a string at id 1, a long at id 2 and an int at id 3. The constructor
            // takes them in id order, and the long and int default to 0 when absent.
            case 1: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field3 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field3 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzov(field1, field2, field3);
            }
            // GeofencingRequest takes its fields out of id order: the int from id 2 first, then
            // the string from id 4, then the list from id 1. Id 3 is not read. The list elements
            // are built through zzek.CREATOR.
            case 2: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                ArrayList field1 = null;
                String field4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createTypedList(parcel, readHeader, zzek.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new GeofencingRequest(field2, field4, field1);
            }
            // zzpa has seven fields, ids 1 to 7, passed to the constructor in id order. The switch
            // replaces the if chain only because there are more ids to test; ids past 7 are
            // skipped the same way.
            case 3: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field1 = 0;
                byte[] field2 = null;
                String field3 = null;
                Bundle field4 = null;
                String field7 = null;
                long field6 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createBundle(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzpa(field1, field2, field3, field4, field5, field6, field7);
            }
            // zzpc holds one list of Integer from id 1; if the parcel has no id 1 the list stays
            // null, not empty.
            case 4: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<Integer> field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createIntegerList(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzpc(field1);
            }
            // zzpe wraps a list whose elements are built by zzpa.CREATOR, so each element is a
            // zzpa, the class case 3 produces.
            case 5: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createTypedList(parcel, readHeader, zzpa.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzpe(field1);
            }
            // zzq reads a long at id 1 and byte arrays at ids 2, 3 and 4, passed in id order; any
            // absent array stays null.
            case 6: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field1 = 0;
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createByteArray(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzq(field1, field2, field3, field4);
            }
            // Tile uses ids 2, 3 and 4 for width, height and data, and its constructor takes them
            // in that order. For example, a parcel with only ids 2 and 4 gives a Tile whose height
            // is 0.
            case 7: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                byte[] data = null;
                int height = 0;
                int width = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 2) {
                        width = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 3) {
                        height = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new Tile(width, height, data);
            }
            // CastDevice uses ids 2 to 20, nineteen fields in all, and the constructor receives
            // them in id order. Id 1 is not read.
            case 8: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                ArrayList field8 = null;
                String field11 = null;
                String field12 = null;
                String field14 = null;
                byte[] field15 = null;
                String field16 = null;
                zzaa field18 = null;
                Integer field19 = null;
                Boolean field20 = null;
                int field7 = 0;
                int field9 = 0;
                int field13 = 0;
                boolean field17 = false;
                // Unlike the other ints, id 10 starts at -1, so a parcel without it passes -1 to
                // CastDevice rather than 0.
                int field10 = -1;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createTypedList(parcel, readHeader, WebImage.CREATOR);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 14:
                            field14 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 15:
                            field15 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 16:
                            field16 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 17:
                            field17 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 18:
                            field18 = SafeParcelReader.createParcelable(parcel, readHeader, zzaa.CREATOR);
                            break;
                        case 19:
                            // Ids 19 and 20 are read as boxed Integer and Boolean, so when absent
                            // they stay null instead of 0 or false.
                            field19 = SafeParcelReader.readIntegerObject(parcel, readHeader);
                            break;
                        case 20:
                            field20 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20);
            }
            // NotificationAction reads a string at id 2, an int at id 3 and a string at id 4,
            // passed in id order.
            case 9: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field4 = null;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 2) {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new NotificationAction(field2, field3, field4);
            }
            // This zzs is the fido2 class imported above. Its single list from id 1 holds zzq
            // elements, the class case 6 builds.
            case 10: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createTypedList(parcel, readHeader, zzq.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzs(field1);
            }
            // Five string lists at ids 2 to 6 follow an int at id 1. The fully qualified name
            // picks the accounttransfer zzs, because the imported name zzs already refers to the
            // fido2 class used in case 10.
            case 11: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList<String> field2 = null;
                ArrayList<String> field3 = null;
                ArrayList<String> field4 = null;
                ArrayList<String> field5 = null;
                ArrayList<String> field6 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.auth.api.accounttransfer.zzs(field1, field2, field3, field4, field5, field6);
            }
            // zzu holds one boolean from id 1; false when absent.
            case 12: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzu(field1);
            }
            // FidoAppIdExtension holds one string, read from id 2 only; any other id, including 1,
            // is skipped.
            case 13: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new FidoAppIdExtension(field2);
            }
            // Reached for every type not matched above. DeviceMetaData takes its fields in the
            // order ids 1, 3, 2, 4: the int, then the long, then the two booleans. For example,
            // ids 1 = 5, 2 = true and 3 = 9 give DeviceMetaData(5, 9, true, false).
            default: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field3 = 0;
                boolean field2 = false;
                boolean field4 = false;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new DeviceMetaData(field1, field3, field2, field4);
            }
        }
    }

    /**
     * Returns an empty typed array for the same class createFromParcel builds for this type, so
     * arrays read back from a Parcel have the right element type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new BrowserPublicKeyCredentialRequestOptions[size];
            case 1:
                return new zzov[size];
            case 2:
                return new GeofencingRequest[size];
            case 3:
                return new zzpa[size];
            case 4:
                return new zzpc[size];
            case 5:
                return new zzpe[size];
            case 6:
                return new zzq[size];
            case 7:
                return new Tile[size];
            case 8:
                return new CastDevice[size];
            case 9:
                return new NotificationAction[size];
            case 10:
                return new zzs[size];
            case 11:
                return new com.google.android.gms.auth.api.accounttransfer.zzs[size];
            case 12:
                return new zzu[size];
            case 13:
                return new FidoAppIdExtension[size];
            // Matches the default branch of createFromParcel, so an unlisted type still pairs
            // DeviceMetaData objects with a DeviceMetaData array.
            default:
                return new DeviceMetaData[size];
        }
    }
}
