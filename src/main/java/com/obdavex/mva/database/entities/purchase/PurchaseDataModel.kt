/*
 * Room entity for a stored purchase, holding its JSON, signature and sku, with its DAO nested as
 * IDao. The table name defaults to the class name, which the DAO queries use. It is also
 * Parcelable: writes and reads follow the order id, mOriginalJson, mSignature, sku.
 */
package com.obdavex.mva.database.entities.purchase

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class PurchaseDataModel(
  @PrimaryKey(autoGenerate = true)
  var id: Long,
  var mOriginalJson: String,
  var mSignature: String,
  var sku: String
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<PurchaseDataModel> {
    override fun createFromParcel(parcel: Parcel): PurchaseDataModel {
      return PurchaseDataModel(parcel)
    }

    override fun newArray(size: Int): Array<PurchaseDataModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Room ignores this constructor. An id of 0 counts as unset, so autoGenerate assigns a new key
   * on insert.
   */
  @Ignore constructor() : this(0, "", "", "")

  constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(mOriginalJson)
    parcel.writeString(mSignature)
    parcel.writeString(sku)
  }

  override fun describeContents(): Int {
    return 0
  }

  @Dao
  interface IDao {

    @Query("DELETE from PurchaseDataModel")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: PurchaseDataModel): Long

    /**
     * Room maps one row of the result to a single model.
     */
    @Query("select * from PurchaseDataModel")
    fun getPurchase(): PurchaseDataModel

    /**
     * Removes every row whose sku equals the argument.
     */
    @Query("delete from PurchaseDataModel where sku = :sku")
    fun deletedItem(sku: String?)
  }
}
