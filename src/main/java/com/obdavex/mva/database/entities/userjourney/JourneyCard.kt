/*
 * Models one card in a user journey, keyed by a string id, bundling its content asset, optional
 * small and large cover images, optional settings, a current-card flag and channel media, and
 * moves it through a Parcel. writeToParcel emits the fields in a fixed order and createFromParcel
 * consumes them in that same order, so any reordering or new field must change both.
 */
package com.obdavex.mva.database.entities.userjourney

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.channel.ChannelsEntity

@Entity
data class JourneyCard(
  @PrimaryKey
  var id: String,
  var title: String,
  var subtitle: String,
  var description: String,
  var type: String,
  var position: Int,
  var contentAsset: ContentAsset,
  var smallCoverAsset: ImageAsset?,
  var largeCoverAsset: ImageAsset?,
  var settings: CardSettings?,
  var isCurrentCard: Boolean,
  var media: ChannelsEntity.Media
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(title)
    out.writeString(subtitle)
    out.writeString(description)
    out.writeString(type)
    out.writeInt(position)
    // The content asset and media are non-null, so they are written with no presence flag and read
    // back directly.
    contentAsset.writeToParcel(out, flags)
    // Each optional part writes 0 when absent, or 1 followed by its fields; the reader checks this
    // int before calling the matching creator.
    if (smallCoverAsset == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      smallCoverAsset?.writeToParcel(out, flags)
    }
    if (largeCoverAsset == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      largeCoverAsset?.writeToParcel(out, flags)
    }
    if (settings == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      settings?.writeToParcel(out, flags)
    }
    // Written as 1 or 0 and read back as true for any non-zero value.
    out.writeInt(if (isCurrentCard) 1 else 0)
    media.writeToParcel(out, flags)
  }

  companion object CREATOR : Parcelable.Creator<JourneyCard> {
    override fun createFromParcel(parcel: Parcel): JourneyCard {
      return JourneyCard(
          id = parcel.readString()!!,
          title = parcel.readString()!!,
          subtitle = parcel.readString()!!,
          description = parcel.readString()!!,
          type = parcel.readString()!!,
          position = parcel.readInt(),
          contentAsset = ContentAsset.createFromParcel(parcel),
          smallCoverAsset = if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(
              parcel
          ),
          largeCoverAsset = if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(
              parcel
          ),
          settings = if (parcel.readInt() == 0) null else CardSettings.createFromParcel(
              parcel
          ),
          isCurrentCard = parcel.readInt() != 0,
          media = ChannelsEntity.Media.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<JourneyCard?> = arrayOfNulls(size)
  }
}
