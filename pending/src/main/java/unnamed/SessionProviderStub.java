/*
 * Binder stub that routes incoming session-provider calls by code to a CastSessionSource. Code 1
 * creates a session from a string, 2 reports whether sessions are recoverable, 3 returns the
 * category and 4 returns a fixed integer.
 */
package unnamed;

import android.os.Parcel;

public final class SessionProviderStub extends com.google.android.gms.internal.cast.zzb {
    public final CastSessionSource sessionProvider;

    public SessionProviderStub(CastSessionSource source) {
        super("com.google.android.gms.cast.framework.ISessionProvider");
        this.sessionProvider = source;
    }

    @Override // com.google.android.gms.internal.cast.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        RemoteObjectHandle handle;
        if (i != 1) {
            if (i == 2) {
                boolean recoverable = this.sessionProvider.isSessionRecoverable();
                parcel2.writeNoException();
                int marker = com.google.android.gms.internal.cast.zzc.zza;
                // The boolean is written as an int, 1 for true and 0 for false.
                parcel2.writeInt(recoverable ? 1 : 0);
            } else if (i == 3) {
                String category = this.sessionProvider.getCategory();
                parcel2.writeNoException();
                parcel2.writeString(category);
            } else {
                if (i != 4) {
                    // Codes other than 1 to 4 return false and write nothing to the reply.
                    return false;
                }
                // Every handled code writes the no-exception header before its value. For code 4
                // the value is a constant, and the provider is not consulted.
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
            }
        } else {
            String string = parcel.readString();
            com.google.android.gms.internal.cast.zzc.zzb(parcel);
            ProvidedSession session = this.sessionProvider.createSession(string);
            // A null session is sent back as a null handle rather than as an error.
            if (session == null) {
                handle = null;
            } else {
                handle = session.getHandle();
            }
            parcel2.writeNoException();
            com.google.android.gms.internal.cast.zzc.zze(parcel2, handle);
        }
        return true;
    }
}
