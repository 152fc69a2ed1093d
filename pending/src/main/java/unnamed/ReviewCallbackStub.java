/*
 * Binder stub that handles one incoming call, code 2, which carries an optional Bundle. It unpacks
 * the Bundle and hands it to the review callback's z method.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle bundle = null;
        // Codes above 16777215 are offered to Binder's own handler first. Lower codes must carry
        // this interface's descriptor.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // This cast requires every concrete subclass to be com.google.android.play.core.review.c.
        com.google.android.play.core.review.c callback = (com.google.android.play.core.review.c) this;
        if (i != 2) {
            return false;
        }
        Parcelable.Creator creator = Bundle.CREATOR;
        int marker = ParcelCodec.marker;
        // A leading 0 marks an absent Bundle, so z receives null.
        if (parcel.readInt() != 0) {
            bundle = (Bundle) creator.createFromParcel(parcel);
        }
        int dataAvail = parcel.dataAvail();
        // Leftover bytes fail the call with BadParcelableException before z runs.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtils3.append(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        callback.z(bundle);
        return true;
    }
}
