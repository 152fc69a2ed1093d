/*
 * An abstract Binder base implementing RemoteServiceInterface, with a shared constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub
extends Binder
implements RemoteServiceInterface {
    public static final int defaultTransactionCode = 0;
}
