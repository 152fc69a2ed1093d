/*
 * Parcelable holder for a series' six string fields: id, channel_id, title, subtitle, slug and
 * image. writeToParcel writes them and the Parcel constructor reads them back in that same order.
 * CREATOR calls that constructor when Android unparcels an APISeries.
 */
package com.obdavex.mva.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class APISeries implements Parcelable {
    public static final Parcelable.Creator<APISeries> CREATOR = new Parcelable.Creator<APISeries>() {
        @Override // android.os.Parcelable.Creator
        public final APISeries createFromParcel(Parcel parcel) {
            return new APISeries(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final APISeries[] newArray(int size) {
            return new APISeries[size];
        }
    };
    private String channel_id;
    private String id;
    private String image;
    private String slug;
    private String subtitle;
    private String title;

    public APISeries(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly; swapping two lines would put values
        // into the wrong fields without any error, since all six are strings.
        this.id = parcel.readString();
        this.channel_id = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.slug = parcel.readString();
        this.image = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.channel_id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.slug);
        parcel.writeString(this.image);
    }
}
