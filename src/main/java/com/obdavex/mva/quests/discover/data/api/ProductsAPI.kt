/*
 * Declares the product endpoints and the model classes that their responses are parsed into. All
 * four suspend methods POST to the same relative path, so only the request body tells the server
 * which operation to run. Responses arrive as nested nullable wrappers, with the product itself
 * one or two levels down. ProductAPI is made Parcelable by hand: writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package com.obdavex.mva.quests.discover.data.api

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductPage
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductVariants
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.ProductReceiptDataModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Date

interface ProductsAPI {
  /**
   * "./" resolves against the Retrofit base URL, so every method here hits one endpoint and
   * differs only in its RequestBody.
   */
  @POST("./")
  suspend fun getProductsData(@Body params: RequestBody): Response<ProductsAPIDO.ProductsModel>

  @POST("./")
  suspend fun getProductById(@Body params: RequestBody): Response<ProductsAPIDO.ProductModel>

  @POST("./")
  suspend fun getComingSoonPrograms(@Body params: RequestBody): Response<ResponseComingSoon.ComingSoonProgramDataModel>

  @POST("./")
  suspend fun receiptVerify(@Body params: RequestBody): Response<ProductReceiptDataModel>

  /**
   * Any level can be missing: a list comes from ProductsModel.data.products and a single product
   * from ProductModel.data.product, and each step is nullable.
   */
  sealed class ProductsAPIDO {
    data class ProductsModel(val data: ProductsDO?)
    data class ProductsDO(val products: ArrayList<ProductAPI>?)
    data class ProductModel(val data: ProductDO?)
    data class ProductDO(val product: ProductAPI?)

    data class ProductAPI(
      val settings: ProductSettings?,
      val id: Int,
      val questId: Int,
      val price: ProductCost?,
      val featured: Boolean,
      val redeemable: Boolean,
      val purchased: Boolean,
      val imageAsset: ImageAsset?,
      val discountRate: Float?,
      val featuredAsset: ImageAsset?,
      val pages: ArrayList<ProductPage>?,
      val variants: ArrayList<ProductVariants>?,
      val promoVariants: ArrayList<ProductVariants>?,
      val quest: Quest?,
      val quest_start_date: Date?
    ) : ProductsAPIDO(), Parcelable {
      override fun describeContents(): Int = 0
      /**
       * The write order here is the parcel format, and createFromParcel reads it back in exactly
       * this sequence. Adding or reordering a field means changing both methods together, or every
       * later value is misread.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(settings, flags)
        parcel.writeInt(id)
        parcel.writeInt(questId)
        parcel.writeParcelable(price, flags)
        // Booleans are stored as 1 or 0 and read back as "!= 0".
        parcel.writeInt(if (featured) 1 else 0)
        parcel.writeInt(if (redeemable) 1 else 0)
        parcel.writeInt(if (purchased) 1 else 0)
        parcel.writeParcelable(imageAsset, flags)
        // A nullable Float is preceded by a presence flag. For example, 0.15 writes 1 then 0.15,
        // while null writes only 0 and the reader skips the float.
        if (discountRate != null) {
          parcel.writeInt(1)
          parcel.writeFloat(discountRate)
        } else {
          parcel.writeInt(0)
        }
        parcel.writeParcelable(featuredAsset, flags)
        // Lists are written as a presence flag, then their size and items
        if (pages != null) {
          parcel.writeInt(1)
          parcel.writeInt(pages.size)
          for (item in pages) {
            parcel.writeParcelable(item, flags)
          }
        } else {
          parcel.writeInt(0)
        }
        if (variants != null) {
          parcel.writeInt(1)
          parcel.writeInt(variants.size)
          for (item in variants) {
            parcel.writeParcelable(item, flags)
          }
        } else {
          parcel.writeInt(0)
        }
        if (promoVariants != null) {
          parcel.writeInt(1)
          parcel.writeInt(promoVariants.size)
          for (item in promoVariants) {
            parcel.writeParcelable(item, flags)
          }
        } else {
          parcel.writeInt(0)
        }
        parcel.writeParcelable(quest, flags)
        // The Date goes through Java serialization, and a null is read back as null.
        parcel.writeSerializable(quest_start_date)
      }

      class Creator : Parcelable.Creator<ProductAPI> {
        override fun createFromParcel(parcel: Parcel): ProductAPI {
          // The class loader of ProductAPI is passed so that nested Parcelable classes can be
          // resolved when they are read.
          val settings = parcel.readParcelable<ProductSettings?>(ProductAPI::class.java.classLoader)
          val id = parcel.readInt()
          val questId = parcel.readInt()
          val price = parcel.readParcelable<ProductCost?>(ProductAPI::class.java.classLoader)
          val featured = parcel.readInt() != 0
          val redeemable = parcel.readInt() != 0
          val purchased = parcel.readInt() != 0
          val imageAsset = parcel.readParcelable<ImageAsset?>(ProductAPI::class.java.classLoader)
          val discountRate = if (parcel.readInt() != 0) parcel.readFloat() else null
          val featuredAsset = parcel.readParcelable<ImageAsset?>(ProductAPI::class.java.classLoader)
          val pages = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ProductPage>(size).apply {
              repeat(size) {
                // List elements are non-null by type, so the !! throws NullPointerException if an
                // item reads back as null.
                add(parcel.readParcelable(ProductAPI::class.java.classLoader)!!)
              }
            }
          } else {
            null
          }
          val variants = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ProductVariants>(size).apply {
              repeat(size) {
                add(parcel.readParcelable(ProductAPI::class.java.classLoader)!!)
              }
            }
          } else {
            null
          }
          val promoVariants = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ProductVariants>(size).apply {
              repeat(size) {
                add(parcel.readParcelable(ProductAPI::class.java.classLoader)!!)
              }
            }
          } else {
            null
          }
          val quest = parcel.readParcelable<Quest?>(ProductAPI::class.java.classLoader)
          // readSerializable returns an untyped value, so it is cast to the nullable Date that
          // writeToParcel stored.
          val questStartDate = parcel.readSerializable() as Date?
          return ProductAPI(
            settings = settings,
            id = id,
            questId = questId,
            price = price,
            featured = featured,
            redeemable = redeemable,
            purchased = purchased,
            imageAsset = imageAsset,
            discountRate = discountRate,
            featuredAsset = featuredAsset,
            pages = pages,
            variants = variants,
            promoVariants = promoVariants,
            quest = quest,
            quest_start_date = questStartDate
          )
        }

        override fun newArray(size: Int): Array<ProductAPI?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR = Creator()
      }
    }
  }
}
