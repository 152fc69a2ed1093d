/*
 * Exposes AuthService over an IBinder, passing the binder and a string unchanged to the zza
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends com.google.android.gms.internal.auth.zza implements AuthService {
    public AuthServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
