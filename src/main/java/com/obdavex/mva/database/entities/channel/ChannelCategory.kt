package com.obdavex.mva.database.entities.channel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction

@Entity(indices = [Index(value = ["id"], unique = true)])
data class ChannelCategory(
  @PrimaryKey(autoGenerate = true) var roomId:Long,
  var id:Int,
  var name:String,
  var ancestor_id:Int,
  var ancestor_name:String?
):Parcelable{

  /**
   * Room ignores this constructor; it gives a zeroed category with empty names for code that needs
   * a no-argument constructor.
   */
  @Ignore constructor():this(0,0,"",0,"")

  /**
   * The write order must match the read order in createFromParcel exactly, or values land in the
   * wrong fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(roomId)
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeInt(ancestor_id)
    parcel.writeString(ancestor_name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChannelCategory> {
    override fun createFromParcel(parcel: Parcel): ChannelCategory {
      // The !! on name holds because name is non-null and is always written; ancestor_name may
      // come back null.
      return ChannelCategory(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ChannelCategory?> {
      return arrayOfNulls(size)
    }
  }

  @Dao
  interface IDao{
    @Query("select * from ChannelCategory")
    fun getAllCategories():List<ChannelCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item : ChannelCategory):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItems(items : List<ChannelCategory>)

    @Query("delete from ChannelCategory where id = :id")
    fun deletedItem(id:Int)

    @Query("delete from ChannelCategory")
    fun clear()

    /**
     * Runs clear then addItems in one transaction, so a failed insert rolls back the delete and
     * readers never see the empty table in between.
     */
    @Transaction
    fun clearAndAddCategories(categories: List<ChannelCategory>){
      clear()
      addItems(categories)
    }
  }
}
