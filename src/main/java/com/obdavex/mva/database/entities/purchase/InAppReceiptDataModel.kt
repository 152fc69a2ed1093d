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

/**
 * A roomId of 0 marks a row not yet saved, so that SQLite assigns the key on insert.
 */
@Entity
data class InAppReceiptDataModel(
    @PrimaryKey(autoGenerate = true) var roomId: Long,
    var store_name: String,
    var purchase_date_time_in_ms: Long?,
    var expiry_date_time_in_ms: Long?,
    var full_bundle_identifier: String?

) : Parcelable {
    @Ignore
    constructor(full_bundle_identifier: String) : this(
        roomId = 0, store_name = PurchaseConstants.GOOGLE_PLAY_STORE, purchase_date_time_in_ms = null,
        expiry_date_time_in_ms = null, full_bundle_identifier = full_bundle_identifier
    )

    /**
     * The field order here must match createFromParcel exactly, or the reads will go out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeString(store_name)
        // Nullable longs are prefixed with a presence flag: 0 for null, 1 for a value
        if (purchase_date_time_in_ms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(purchase_date_time_in_ms!!)
        }
        if (expiry_date_time_in_ms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiry_date_time_in_ms!!)
        }
        parcel.writeString(full_bundle_identifier)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR supplies the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<InAppReceiptDataModel> {
        override fun createFromParcel(parcel: Parcel): InAppReceiptDataModel {
            // The flag int is consumed before the long. A flag of 0 yields null and reads no long.
            return InAppReceiptDataModel(
                roomId = parcel.readLong(),
                store_name = parcel.readString()!!,
                purchase_date_time_in_ms = if (parcel.readInt() == 0) null else parcel.readLong(),
                expiry_date_time_in_ms = if (parcel.readInt() == 0) null else parcel.readLong(),
                full_bundle_identifier = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InAppReceiptDataModel?> {
            return arrayOfNulls(size)
        }
    }

    @Dao
    interface IDao {
        /**
         * REPLACE overwrites any row with the same roomId, and the method returns the row id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addItem(item: InAppReceiptDataModel): Long

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun addItems(items: List<InAppReceiptDataModel>)

        /**
         * Nothing here makes full_bundle_identifier unique. The implementation returns the first
         * matching row and throws if none matches.
         */
        @Query("select * from InAppReceiptDataModel where full_bundle_identifier=:sku")
        fun getItemById(sku: String): InAppReceiptDataModel

        @Query("select * from InAppReceiptDataModel")
        fun getAllReceipts(): List<InAppReceiptDataModel>

        @Query("DELETE from InAppReceiptDataModel")
        fun clear()
        /**
         * Removes every row with this identifier. It does nothing when none match.
         */
        @Query("DELETE from InAppReceiptDataModel where full_bundle_identifier = :sku")
        fun deletedItem(sku : String)

    }
}
