/*
 * Forwards each lifecycle callback of a Street View panorama fragment to a remote delegate as a
 * Binder transaction. Each method writes its arguments into a Parcel from proxy.zza(), then sends
 * it under a fixed transaction code with zzb, or with zza when a reply is needed. Bundles are
 * copied into a fresh Bundle with copyMapOptions before the call and copied back afterward, so the
 * remote side never holds the caller's Bundle directly. The fragment is used only to read its
 * StreetViewPanoramaOptions argument during onCreate. Every RemoteException is rethrown as the
 * unchecked RuntimeRemoteException, so callers never handle the checked exception.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class StreetViewPanoramaDelegate implements DisposeSignal {
    public final Fragment fragment;
    public final RemotePanoramaDelegate remote;

    public StreetViewPanoramaDelegate(SupportStreetViewPanoramaFragment supportStreetViewPanoramaFragment, RemotePanoramaDelegate remotePanoramaDelegate) {
        // Both references are checked for null at construction, so later calls can use them
        // without checks.
        this.remote = Preconditions.checkNotNull(remotePanoramaDelegate);
        this.fragment = Preconditions.checkNotNull(supportStreetViewPanoramaFragment);
    }

    @Override // unnamed.DisposeSignal
    public final void onDestroyView() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 7 takes no arguments, so the parcel from zza() is sent empty.
            proxy.zzb(7, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            // The incoming state goes into a new Bundle, so the options added below don't land in
            // the caller's Bundle until the copy back.
            CommonUtils.copyMapOptions(bundle, bundle2);
            Bundle arguments = this.fragment.getArguments();
            // The fragment's own options are added only when its arguments exist and contain that
            // key. Otherwise the remote side gets just the saved state.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                CommonUtils.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            Parcel parcel = proxy.zza();
            com.google.android.gms.internal.maps.zzc.zza(parcel, bundle2);
            // Sent as code 3. The copy back afterward returns any changes to the caller's Bundle.
            proxy.zzb(3, parcel);
            CommonUtils.copyMapOptions(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            CommonUtils.copyMapOptions(bundle2, bundle3);
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            RemoteObjectWrapper activityWrapper = new RemoteObjectWrapper(activity);
            Parcel parcel = proxy.zza();
            com.google.android.gms.internal.maps.zzc.zza(parcel, activityWrapper);
            // The middle slot is written as a null Parcelable, which leaves a placeholder between
            // the activity wrapper and the bundle.
            com.google.android.gms.internal.maps.zzc.zza(parcel, (Parcelable) null);
            com.google.android.gms.internal.maps.zzc.zza(parcel, bundle3);
            // Sent as code 2. The copy back puts the result into the caller's second Bundle.
            proxy.zzb(2, parcel);
            CommonUtils.copyMapOptions(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            CommonUtils.copyMapOptions(bundle, bundle2);
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // The inflater and container are wrapped as remote objects so they can be written into
            // the parcel, in that order, followed by the bundle.
            RemoteObjectWrapper inflaterWrapper = new RemoteObjectWrapper(layoutInflater);
            RemoteObjectWrapper containerWrapper = new RemoteObjectWrapper(viewGroup);
            Parcel parcel = proxy.zza();
            com.google.android.gms.internal.maps.zzc.zza(parcel, inflaterWrapper);
            com.google.android.gms.internal.maps.zzc.zza(parcel, containerWrapper);
            com.google.android.gms.internal.maps.zzc.zza(parcel, bundle2);
            // Code 4 returns a reply whose strong binder is turned back into a handle and
            // unwrapped to get the View. The reply is recycled before the View is returned.
            Parcel reply = proxy.zza(4, parcel);
            RemoteObjectHandle viewHandle = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
            reply.recycle();
            CommonUtils.copyMapOptions(bundle2, bundle);
            return (View) RemoteObjectWrapper.unwrap(viewHandle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            CommonUtils.copyMapOptions(bundle, bundle2);
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            Parcel parcel = proxy.zza();
            com.google.android.gms.internal.maps.zzc.zza(parcel, bundle2);
            // Code 10 answers with an int flag. A non-zero flag means a Bundle follows and is read
            // back over bundle2. Zero leaves bundle2 as it was sent.
            Parcel reply = proxy.zza(10, parcel);
            if (reply.readInt() != 0) {
                bundle2.readFromParcel(reply);
            }
            reply.recycle();
            CommonUtils.copyMapOptions(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Registers a ready callback with the remote delegate as code 12. The stub is built with a
     * fixed interface descriptor and argument 1.
     */
    public final void getStreetViewPanoramaAsync() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            ReadyCallbackStub callbackStub = new ReadyCallbackStub("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 1);
            Parcel parcel = proxy.zza();
            com.google.android.gms.internal.maps.zzc.zza(parcel, callbackStub);
            proxy.zzb(12, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onDestroy() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 8 is sent with an empty parcel.
            proxy.zzb(8, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onLowMemory() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 9 is sent with an empty parcel.
            proxy.zzb(9, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onPause() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 6 is sent with an empty parcel.
            proxy.zzb(6, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onResume() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 5 is sent with an empty parcel.
            proxy.zzb(5, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onStart() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 13 is sent with an empty parcel.
            proxy.zzb(13, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // unnamed.DisposeSignal
    public final void onStop() {
        try {
            com.google.android.gms.internal.maps.zza proxy = this.remote;
            // Code 14 is sent with an empty parcel.
            proxy.zzb(14, proxy.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
