/*
 * Holds one product of a quest, with its price, images, pages and variants, and makes it
 * Parcelable so it can travel between Android components. equals and hashCode cover every
 * constructor field. writeToParcel and createFromParcel must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.obdavex.mva.quests.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductPage
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductVariants
import com.obdavex.mva.database.entities.quest.Quest
import java.util.Date

class ProductModel(
  val settings: ProductSettings?,
  val id: Int,
  val questId: Int,
  val price: ProductCost?,
  val featured: Boolean,
  val redeemable: Boolean,
  var purchased: Boolean,
  var imageAsset: ImageAsset?,
  val discountRate: Float?,
  var featuredAsset: ImageAsset?,
  val pages: ArrayList<ProductPage>?,
  val variants: ArrayList<ProductVariants>?,
  val promoVariants: ArrayList<ProductVariants>?,
  var quest: Quest?,
  val quest_start_date: Date?
) : Parcelable {
  /**
   * Fills every field with null, zero or false, except discountRate, which starts at 0.0f rather
   * than null.
   */
  constructor() : this(
    null, 0, 0, null, false, false, false, null, 0.0f, null,
    null, null, null, null, null
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductModel) return false

    if (settings != other.settings) return false
    if (id != other.id) return false
    if (questId != other.questId) return false
    if (price != other.price) return false
    if (featured != other.featured) return false
    if (redeemable != other.redeemable) return false
    if (purchased != other.purchased) return false
    if (imageAsset != other.imageAsset) return false
    // Compared as objects so that Float.equals semantics apply
    if (discountRate as Any? != other.discountRate) return false
    if (featuredAsset != other.featuredAsset) return false
    if (pages != other.pages) return false
    if (variants != other.variants) return false
    if (promoVariants != other.promoVariants) return false
    if (quest != other.quest) return false
    if (quest_start_date != other.quest_start_date) return false
    return true
  }

  /**
   * Combines the fields in the order equals checks them, multiplying by 31 at each step; null
   * fields and false contribute 0, and true contributes 1. For example, settings null gives 0,
   * then id=2 gives 31*0+2=2, then questId=5 gives 31*2+5=67.
   */
  override fun hashCode(): Int {
    var result = settings?.hashCode() ?: 0
    result = 31 * result + id
    result = 31 * result + questId
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (if (featured) 1 else 0)
    result = 31 * result + (if (redeemable) 1 else 0)
    result = 31 * result + (if (purchased) 1 else 0)
    result = 31 * result + (imageAsset?.hashCode() ?: 0)
    result = 31 * result + (discountRate?.hashCode() ?: 0)
    result = 31 * result + (featuredAsset?.hashCode() ?: 0)
    result = 31 * result + (pages?.hashCode() ?: 0)
    result = 31 * result + (variants?.hashCode() ?: 0)
    result = 31 * result + (promoVariants?.hashCode() ?: 0)
    result = 31 * result + (quest?.hashCode() ?: 0)
    result = 31 * result + (quest_start_date?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ProductModel(settings=$settings, id=$id, questId=$questId, price=$price, featured=$featured, redeemable=$redeemable, purchased=$purchased, imageAsset=$imageAsset, discountRate=$discountRate, featuredAsset=$featuredAsset, pages=$pages, variants=$variants, promoVariants=$promoVariants, quest=$quest, quest_start_date=$quest_start_date)"
  }

  companion object CREATOR : Parcelable.Creator<ProductModel> {
    override fun createFromParcel(parcel: Parcel): ProductModel {
      // One class loader is shared by every nested readParcelable call so the nested types resolve
      // against this app's classes.
      val loader = ProductModel::class.java.classLoader
      val settings = parcel.readParcelable<ProductSettings>(loader)
      val id = parcel.readInt()
      val questId = parcel.readInt()
      val price = parcel.readParcelable<ProductCost>(loader)
      // Booleans travel as ints, written as 1 or 0, and any non-zero value reads back as true.
      val featured = parcel.readInt() != 0
      val redeemable = parcel.readInt() != 0
      val purchased = parcel.readInt() != 0
      val imageAsset = parcel.readParcelable<ImageAsset>(loader)
      // A leading int flag records whether discountRate was null; 0 means no float follows,
      // matching writeToParcel.
      val discountRate =
        if (parcel.readInt() != 0) parcel.readFloat() else null
      val featuredAsset = parcel.readParcelable<ImageAsset>(loader)

      @Suppress("UNCHECKED_CAST")
      val allTimePage =
        if (parcel.readInt() != 0) {
          ArrayList(List(parcel.readInt()) { parcel.readParcelable<ProductPage>(loader) }) as ArrayList<ProductPage>
        } else {
          null
        }
      @Suppress("UNCHECKED_CAST")
      val variants =
        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) {
          parcel.readParcelable<ProductVariants>(loader)
        }) as ArrayList<ProductVariants> else null

      @Suppress("UNCHECKED_CAST")
      val promoVariants =
        if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) {
          parcel.readParcelable<ProductVariants>(loader)
        }) as ArrayList<ProductVariants> else null
      val quest = parcel.readParcelable<Quest>(loader)
      // readSerializable gives null when null was written, so a missing start date survives the
      // round trip.
      val questStartDate = parcel.readSerializable() as Date?
      return ProductModel(
        settings, id, questId, price, featured, redeemable, purchased, imageAsset, discountRate,
        featuredAsset, allTimePage, variants, promoVariants, quest, questStartDate
      )
    }

    /**
     * Supplies the empty array that the framework fills when unparcelling arrays of this type.
     */
    override fun newArray(size: Int): Array<ProductModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * 0 declares that the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  /**
   * Every write here is matched by a read at the same position in createFromParcel. Adding or
   * reordering a field in only one of them shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(settings, flags)
    parcel.writeInt(id)
    parcel.writeInt(questId)
    parcel.writeParcelable(price, flags)
    parcel.writeInt(if (featured) 1 else 0)
    parcel.writeInt(if (redeemable) 1 else 0)
    parcel.writeInt(if (purchased) 1 else 0)
    parcel.writeParcelable(imageAsset, flags)
    // The 1 or 0 marker comes before the float so that the reader knows whether to consume one.
    if (discountRate != null) {
      parcel.writeInt(1)
      parcel.writeFloat(discountRate)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(featuredAsset, flags)
    if (pages != null) {
      parcel.writeInt(1)
      parcel.writeInt(pages.size)
      pages.forEach { parcel.writeParcelable(it, flags) }
    } else {
      parcel.writeInt(0)
    }

    if (variants != null) {
      parcel.writeInt(1)
      parcel.writeInt(variants.size)
      variants.forEach { parcel.writeParcelable(it, flags) }
    } else {
      parcel.writeInt(0)
    }

    if (promoVariants != null) {
      parcel.writeInt(1)
      parcel.writeInt(promoVariants.size)
      promoVariants.forEach { parcel.writeParcelable(it, flags) }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeParcelable(quest, flags)
    // The date is written with Java serialization rather than as a long, and is read back with
    // readSerializable.
    parcel.writeSerializable(quest_start_date)
  }
}
