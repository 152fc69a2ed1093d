/*
 * Describes one playable content item (URL, name, id used as the Room primary key, type, duration,
 * optional renditions and captions) and flattens it into a Parcel and back. Each list is written
 * as a 0/1 presence flag, then a count, then the items, and createFromParcel reads them in exactly
 * that order.
 */
package com.obdavex.mva.database.entities.userjourney

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obdavex.module_videoplayer.mvplayer.model.Caption
import com.obdavex.mva.database.entities.assets.video.Rendition
import kotlinx.parcelize.parcelableCreator

@Entity
data class ContentAsset(
  var url: String?,
  var name: String?,
  @PrimaryKey
  var id: Int,
  var contentType: String,
  var duration: Float,
  var renditions: List<Rendition>?,
  var captions: List<Caption>?
) : Parcelable {

  /**
   * Ignored by Room; gives id 0, duration 0 and null lists.
   */
  @Ignore
  constructor() : this("", "", 0, "", 0f, null, null)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
    out.writeString(name)
    out.writeInt(id)
    out.writeString(contentType)
    out.writeFloat(duration)
    if (renditions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // For two renditions the parcel gets 1, 2, then each rendition's own fields; no class name
      // is written, so the reader must use Rendition's creator directly.
      out.writeInt(renditions!!.size)
      renditions?.onEach { it.writeToParcel(out, flags) }
    }

    if (captions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(captions?.size!!)
      // Unlike renditions, writeParcelable stores each caption with its class name, which is why
      // the reader uses readParcelable with a class loader.
      captions?.onEach { out.writeParcelable(it, flags) }
    }
  }

  companion object CREATOR : Parcelable.Creator<ContentAsset> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ContentAsset {
      return ContentAsset(
          url = parcel.readString(),
          name = parcel.readString(),
          id = parcel.readInt(),
          contentType = parcel.readString()!!,
          duration = parcel.readFloat(),
          renditions = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Rendition>(size).apply {
              repeat(size) { add(parcelableCreator<Rendition>().createFromParcel(parcel)) }
            }
          },
          // Entries are added as read, null ones included
          captions = if (parcel.readInt() == 0) null else arrayListOf<Caption?>().apply {
            // The count is read once when the range is built, and the captions follow it.
            for (i in 0 until parcel.readInt()) {
              add(parcel.readParcelable(ContentAsset::class.java.classLoader))
            }
          } as List<Caption>
      )
    }

    override fun newArray(size: Int): Array<ContentAsset?> = arrayOfNulls(size)
  }
}
