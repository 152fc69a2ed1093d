// Stand-in for the Credentials API that play-services-auth 21 no longer ships: only the members this app calls.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import unnamed.MultiTypeParcelCreator;

public class Credential implements Parcelable {
    public static final Parcelable.Creator<Credential> CREATOR = new MultiTypeParcelCreator<>(22);

    public final String id;
    public final String name;
    public final Uri profilePictureUri;
    public final List<IdToken> idTokens;
    public final String password;
    public final String accountType;
    public final String givenName;
    public final String familyName;

    public Credential(String id, String name, Uri profilePictureUri, List<IdToken> idTokens, String password, String accountType, String givenName, String familyName) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        this.idTokens = idTokens;
        this.password = password;
        this.accountType = accountType;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeParcelable(dest, 3, profilePictureUri, flags, false);
        SafeParcelWriter.writeTypedList(dest, 4, idTokens, false);
        SafeParcelWriter.writeString(dest, 5, password, false);
        SafeParcelWriter.writeString(dest, 6, accountType, false);
        SafeParcelWriter.writeString(dest, 9, givenName, false);
        SafeParcelWriter.writeString(dest, 10, familyName, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
