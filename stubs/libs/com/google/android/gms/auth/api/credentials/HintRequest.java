// Stand-in for the Credentials API that play-services-auth 21 no longer ships: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import unnamed.MultiTypeParcelCreator;

public class HintRequest implements Parcelable {
    public static final Parcelable.Creator<HintRequest> CREATOR = new MultiTypeParcelCreator<>(28);

    public final int versionCode;
    public final CredentialPickerConfig hintPickerConfig;
    public final boolean emailAddressIdentifierSupported;
    public final boolean phoneNumberIdentifierSupported;
    public final String[] accountTypes;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;

    public HintRequest(int versionCode, CredentialPickerConfig hintPickerConfig, boolean emailAddressIdentifierSupported, boolean phoneNumberIdentifierSupported, String[] accountTypes, boolean idTokenRequested, String serverClientId, String idTokenNonce) {
        this.versionCode = versionCode;
        this.hintPickerConfig = hintPickerConfig;
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
        this.accountTypes = accountTypes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, hintPickerConfig, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, emailAddressIdentifierSupported);
        SafeParcelWriter.writeBoolean(dest, 3, phoneNumberIdentifierSupported);
        SafeParcelWriter.writeStringArray(dest, 4, accountTypes, false);
        SafeParcelWriter.writeBoolean(dest, 5, idTokenRequested);
        SafeParcelWriter.writeString(dest, 6, serverClientId, false);
        SafeParcelWriter.writeString(dest, 7, idTokenNonce, false);
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
