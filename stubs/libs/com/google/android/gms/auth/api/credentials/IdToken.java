// Stand-in for the Credentials API that play-services-auth 21 no longer ships: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import unnamed.MultiTypeParcelCreator;

public class IdToken implements Parcelable {
    public static final Parcelable.Creator<IdToken> CREATOR = new MultiTypeParcelCreator<>(29);

    public final String accountType;
    public final String idToken;

    public IdToken(String accountType, String idToken) {
        this.accountType = accountType;
        this.idToken = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, accountType, false);
        SafeParcelWriter.writeString(dest, 2, idToken, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
