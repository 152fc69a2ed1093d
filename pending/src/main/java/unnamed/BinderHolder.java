/*
 * Exposes an assignable IBinder field through asBinder, which returns null until a binder is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {
    public IBinder binder;

    public final IBinder asBinder() {
        return this.binder;
    }
}
