// Stand-in for the Credentials API that play-services-auth 21 no longer ships: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import unnamed.MultiTypeParcelCreator;

public class CredentialRequest implements Parcelable {
    public static final Parcelable.Creator<CredentialRequest> CREATOR = new MultiTypeParcelCreator<>(25);

    public final int versionCode;
    public final boolean passwordLoginSupported;
    public final String[] accountTypes;
    public final CredentialPickerConfig credentialPickerConfig;
    public final CredentialPickerConfig credentialHintPickerConfig;
    public final boolean idTokenRequested;
    public final String serverClientId;
    public final String idTokenNonce;
    public final boolean requireUserMediation;

    public CredentialRequest(int versionCode, boolean passwordLoginSupported, String[] accountTypes, CredentialPickerConfig credentialPickerConfig, CredentialPickerConfig credentialHintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce, boolean requireUserMediation) {
        this.versionCode = versionCode;
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
        this.credentialPickerConfig = credentialPickerConfig;
        this.credentialHintPickerConfig = credentialHintPickerConfig;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.idTokenNonce = idTokenNonce;
        this.requireUserMediation = requireUserMediation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, passwordLoginSupported);
        SafeParcelWriter.writeStringArray(dest, 2, accountTypes, false);
        SafeParcelWriter.writeParcelable(dest, 3, credentialPickerConfig, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, credentialHintPickerConfig, flags, false);
        SafeParcelWriter.writeBoolean(dest, 5, idTokenRequested);
        SafeParcelWriter.writeString(dest, 6, serverClientId, false);
        SafeParcelWriter.writeString(dest, 7, idTokenNonce, false);
        SafeParcelWriter.writeBoolean(dest, 8, requireUserMediation);
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
