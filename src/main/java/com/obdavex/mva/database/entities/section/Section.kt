/*
 * Room row for table Quest_Section that can also be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, putting a 0 or 1 marker before
 * each nullable asset. Creator.createFromParcel reads them back in that same order, so the two
 * methods must change together. IDao saves and loads rows and lists a page's sections.
 */
package com.obdavex.mva.database.entities.section

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.ResourceAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "Quest_Section")
data class Section(@PrimaryKey
                   var id: Int = 0,
                   var pageId: Int = 0,
                   var duration: Float = 0f,
                   var type: String = "",
                   var coverAsset: ImageAsset? = null,
                   var primaryAsset: MediaAsset? = null,
                   var currentPosition: Int = 0,
                   var info: SectionInfo = SectionInfo(),
                   var backgroundColor: Int = 0,
                   var media: ResourceAsset? = null) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order of these writes is the parcel format, so adding or moving one here without the same
   * change in Creator shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(pageId)
    parcel.writeFloat(duration)
    parcel.writeString(type)
    // Marker 0 means null and nothing follows, while 1 means the asset's own parcel data follows.
    if (coverAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      coverAsset?.writeToParcel(parcel, flags)
    }

    if (primaryAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      primaryAsset?.writeToParcel(parcel, flags)
    }
    parcel.writeInt(currentPosition)
    // info is non-null, so it is written with no marker and is read directly by
    // SectionInfo.CREATOR.
    info.writeToParcel(parcel, flags)
    parcel.writeInt(backgroundColor)

    if (media == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      media?.writeToParcel(parcel, flags)
    }
  }

  @Dao
  interface IDao {

    /**
     * REPLACE overwrites any row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: Section): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItems(item: List<Section>): LongArray

    @Query("select * from Quest_Section WHERE id=:id")
    fun getSectionById(id: Int): Section

    /**
     * Returns one page's sections sorted by currentPosition in ascending order.
     */
    @Query("select * from Quest_Section WHERE pageId=:pageId order by currentPosition")
    fun getSectionsByPageId(pageId: Int): List<Section>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSection(item: Section): Int

  }

  class Creator : Parcelable.Creator<Section> {
    override fun createFromParcel(parcel: Parcel): Section {
      // Each read mirrors a write, so a section with no cover but with a primary asset reads
      // marker 0, then marker 1 followed by the MediaAsset data.
      return Section(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readFloat(),
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelableCreator<MediaAsset>().createFromParcel(parcel),
          parcel.readInt(),
          SectionInfo.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          if (parcel.readInt() == 0) null else ResourceAsset.CREATOR.createFromParcel(parcel),
      )
    }

    override fun newArray(size: Int): Array<Section?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels a
     * Section.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Section> = Creator()
  }
}
