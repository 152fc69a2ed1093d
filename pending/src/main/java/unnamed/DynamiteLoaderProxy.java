/*
 * Client-side Binder proxy for the interface descriptor given to the superclass. Each method gets
 * a parcel from zza, writes its arguments in a fixed order and passes it to zzB with its own
 * transaction code. The int-returning methods read one int from the reply and recycle it, while
 * the ModuleContext methods hand the reply to HashUtils.d. The methods share no state beyond the
 * binder held by the superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends zza
{
    public DynamiteLoaderProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * The write order (wrapper, string, flag) must match the order the receiving side reads in, or
     * the arguments are misread.
     */
    public final int getLocalModuleVersion(ObjectWrapper object, String s, boolean flag)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        // Parcel has no boolean write here, so true goes as 1 and false as 0.
        parcel.writeInt(((int) (flag ? 1 : 0)));
        Parcel reply = zzB(3, parcel);
        int i = reply.readInt();
        // The reply is recycled only after its int is read, since reading a recycled parcel is not
        // valid.
        reply.recycle();
        return i;
    }

    public final int getRemoteModuleVersion(ObjectWrapper object, String s, boolean flag)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        parcel.writeInt(((int) (flag ? 1 : 0)));
        Parcel reply = zzB(5, parcel);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    public final ModuleContext createModuleContext(ObjectWrapper object, String s, int i)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        parcel.writeInt(i);
        // The reply is not read or recycled here; it goes straight to HashUtils.d.
        return HashUtils.d(zzB(2, parcel));
    }
    public final ModuleContext createModuleContextWithFallback(ObjectWrapper object, String s, int i, ObjectWrapper object1)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        parcel.writeInt(i);
        // The second wrapper comes last, after the int, so the first three values line up with the
        // other createModuleContext calls.
        zzc.zze(parcel, object1);
        return HashUtils.d(zzB(8, parcel));
    }

    public final ModuleContext createModuleContextV2(ObjectWrapper object, String s, int i)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        parcel.writeInt(i);
        return HashUtils.d(zzB(4, parcel));
    }

    public final ModuleContext createModuleContextWithTimeout(ObjectWrapper object, String s, boolean flag, long l)
        throws RemoteException
    {
        Parcel parcel = zza();
        zzc.zze(parcel, object);
        parcel.writeString(s);
        parcel.writeInt(((int) (flag ? 1 : 0)));
        // The long is written after the flag's int, so both sides must agree on that order.
        parcel.writeLong(l);
        return HashUtils.d(zzB(7, parcel));
    }

    public final int getLoaderVersion()
        throws RemoteException
    {
        // The parcel from zza is sent with no added arguments, and its reply gives the int.
        Parcel parcel = zzB(6, zza());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
