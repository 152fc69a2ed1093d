/*
 * Models a product row for Room and makes it Parcelable by hand. writeToParcel emits fields in a
 * fixed order, and the private Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order, so any added or reordered field must change both sides together. Nested
 * pages and variants go through their own writeToParcel and CREATOR.
 */
package com.obdavex.mva.database.entities.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

sealed class ProductEntity {

  @Entity(tableName = "product")
  data class Product(
    @PrimaryKey var id: Int,
    var questId: Int,
    var color: String?,
    var salesPageURL: String?,
    var featured: Boolean,
    var redeemable: Boolean,
    var purchased: Boolean,

    var discountRate: Float?,
    var currency: String?,
    var amount: Float?,
    var imageAssetId: Int,
    var featuredAssetId: Int,

    var pages: ArrayList<ProductPage>?,
    var variants: ArrayList<ProductVariants>?,
    var promoVariants: ArrayList<ProductVariants>?
  ) : ProductEntity(), Parcelable {

    /**
     * The companion is named CREATOR so that Parcel can find it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
      override fun createFromParcel(parcel: Parcel): Product {
        return Product(parcel)
      }

      override fun newArray(size: Int): Array<Product?> {
        return arrayOfNulls(size)
      }
    }

    // Nullable lists are read as a presence flag, then the size, then the items.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
          ArrayList<ProductPage>(size).apply { repeat(size) { add(ProductPage.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
          ArrayList<ProductVariants>(size).apply { repeat(size) { add(ProductVariants.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
          ArrayList<ProductVariants>(size).apply { repeat(size) { add(ProductVariants.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(this.id)
      parcel.writeInt(this.questId)
      parcel.writeString(this.color)
      parcel.writeString(this.salesPageURL)
      // Booleans travel as 1 or 0, and are read back as != 0, so any nonzero int decodes as true.
      parcel.writeInt(if (featured) 1 else 0)
      parcel.writeInt(if (redeemable) 1 else 0)
      parcel.writeInt(if (purchased) 1 else 0)
      // Nullable floats get a flag first: a discountRate of 0.2 writes 1 then 0.2, while null
      // writes only 0 and no float.
      if (discountRate == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeFloat(discountRate!!)
      }
      // Parcel.writeString carries null itself, so currency, color and salesPageURL need no flag.
      parcel.writeString(this.currency)
      if (amount == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeFloat(amount!!)
      }
      parcel.writeInt(imageAssetId)
      parcel.writeInt(featuredAssetId)
      // Two pages write 1, 2, then each page's fields; null writes just 0, matching the
      // constructor's flag, size, items read.
      if (pages == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(pages!!.size)
        pages!!.forEach { it.writeToParcel(parcel, flags) }
      }
      if (variants == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(variants!!.size)
        variants!!.forEach { it.writeToParcel(parcel, flags) }
      }
      if (promoVariants == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(promoVariants!!.size)
        promoVariants!!.forEach { it.writeToParcel(parcel, flags) }
      }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }
  }
}
