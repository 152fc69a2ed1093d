// Stand-in for the Credentials API that play-services-auth 21 no longer ships: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import unnamed.MultiTypeParcelCreator;

public class CredentialPickerConfig implements Parcelable {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new MultiTypeParcelCreator<>(23);

    public final int versionCode;
    public final int prompt;
    public final boolean showSignUpButton;
    public final boolean showCancelButton;
    public final boolean retrieveHints;

    public CredentialPickerConfig(int versionCode, int prompt, boolean showSignUpButton, boolean showCancelButton, boolean retrieveHints) {
        this.versionCode = versionCode;
        this.prompt = prompt;
        this.showSignUpButton = showSignUpButton;
        this.showCancelButton = showCancelButton;
        this.retrieveHints = retrieveHints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, showSignUpButton);
        SafeParcelWriter.writeBoolean(dest, 2, showCancelButton);
        SafeParcelWriter.writeBoolean(dest, 3, retrieveHints);
        SafeParcelWriter.writeInt(dest, 4, prompt);
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
