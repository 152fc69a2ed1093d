/*
 * Binder proxy that forwards scroll-percentage updates to a remote object. It writes the interface
 * token, the percentage and the extras into a Parcel and sends it as transaction 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EngagementSignalsProxy implements EngagementSignalsService {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.EngagementSignalsService
    public final void onGreatestScrollPercentageIncreased(int percentage, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(EngagementSignalsService.descriptor);
            data.writeInt(percentage);
            data.writeTypedObject(extras, 0);
            // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the call does not wait. The
            // finally block recycles the request parcel even when transact throws.
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
