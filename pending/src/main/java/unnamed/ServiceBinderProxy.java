/*
 * Binder proxy that implements RemoteServiceApi by passing the remote IBinder and a string
 * straight to BaseBinderProxy, with no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy implements RemoteServiceApi {
    public ServiceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
