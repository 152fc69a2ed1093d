/*
 * Retrofit endpoints post a request body and parse nested response wrappers. The products path is
 * ProductsModel.data, then ProductsDO.products, a list of ProductAPI; the single-product path is
 * ProductModel.data, then ProductDO.product. The wrapper classes hold lateinit fields that must be
 * assigned before equals, hashCode or toString reads them, otherwise
 * UninitializedPropertyAccessException is thrown. ProductAPI is a Parcelable data class with
 * hand-written equality over all its properties.
 */
package com.obdavex.mva.quests.product.data.api

import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductPage
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductVariants
import com.obdavex.mva.database.entities.quest.Quest
import java.util.Date
import kotlinx.parcelize.Parcelize
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductsAPI {
  /**
   * The relative path "./" resolves against the Retrofit base URL, so both calls share one
   * endpoint and differ only in the body sent and the response type parsed.
   */
  @POST("./")
  suspend fun fetchProducts(@Body params: RequestBody): Response<ProductsAPIDO.ProductsModel>

  @POST("./")
  suspend fun fetchProduct(@Body params: RequestBody): Response<ProductsAPIDO.ProductModel>

  /**
   * Only ProductAPI extends this sealed class; the other nested classes are plain nested types,
   * not subclasses.
   */
  sealed class ProductsAPIDO {
    class ProductsModel {
      /**
       * Because data is lateinit, it must be assigned before any read, including the reads inside
       * equals and hashCode below.
       */
      lateinit var data: ProductsDO

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check returns false for null and for any other type before the cast is
        // reached.
        if (javaClass != other?.javaClass) return false

        other as ProductsModel

        return data == other.data
      }

      /**
       * Hashing only data keeps hashCode consistent with equals, which also compares only data.
       */
      override fun hashCode() = data.hashCode()

      override fun toString(): String {
        return "ProductsModel(data=$data)"
      }
    }

    class ProductModel {
      lateinit var data: ProductDO

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductModel

        return data == other.data
      }

      override fun hashCode() = data.hashCode()

      override fun toString(): String {
        return "ProductModel(data=$data)"
      }
    }

    class ProductsDO {
      /**
       * List equality compares element by element in order, using ProductAPI.equals.
       */
      lateinit var products: ArrayList<ProductAPI>

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductsDO

        return products == other.products
      }

      override fun hashCode() = products.hashCode()

      override fun toString(): String {
        return "ProductsDO(products=$products)"
      }
    }

    class ProductDO {
      lateinit var product: ProductAPI

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductDO

        return product == other.product
      }

      override fun hashCode() = product.hashCode()

      override fun toString(): String {
        return "ProductDO(product=$product)"
      }
    }

    // Parcelize generates the Parcel code from these constructor properties, so every property
    // type must be one that Parcelize can write.
    @Parcelize
    data class ProductAPI(
      var settings: ProductSettings?,
      var id: Int,
      var questId: Int,
      var price: ProductCost?,
      var featured: Boolean,
      var redeemable: Boolean,
      var purchased: Boolean,
      var imageAsset: ImageAsset?,
      var discountRate: Float?,
      var featuredAsset: ImageAsset?,
      var pages: ArrayList<ProductPage>?,
      var variants: ArrayList<ProductVariants>?,
      var promoVariants: ArrayList<ProductVariants>?,
      var quest: Quest?,
      var quest_start_date: Date?
    ) : ProductsAPIDO(), Parcelable {
      /**
       * Compares the same fifteen properties, in constructor order, that appear in the
       * constructor.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductAPI

        if (settings != other.settings) return false
        if (id != other.id) return false
        if (questId != other.questId) return false
        if (price != other.price) return false
        if (featured != other.featured) return false
        if (redeemable != other.redeemable) return false
        if (purchased != other.purchased) return false
        if (imageAsset != other.imageAsset) return false
        // The cast to Any? makes the comparison use boxed Float.equals instead of IEEE ==, so NaN
        // equals NaN and 0.0f differs from -0.0f; this matches Float.hashCode below.
        if ((discountRate as Any?) != other.discountRate) return false
        if (featuredAsset != other.featuredAsset) return false
        if (pages != other.pages) return false
        if (variants != other.variants) return false
        if (promoVariants != other.promoVariants) return false
        if (quest != other.quest) return false
        if (quest_start_date != other.quest_start_date) return false

        return true
      }

      override fun hashCode(): Int {
        // Null properties contribute 0, and each step multiplies by 31 with silent Int wraparound.
        // For example, with settings null, id 5 and questId 2, the result goes from 0 to 5 to 157.
        var result = settings?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + questId
        result = 31 * result + (price?.hashCode() ?: 0)
        // On the JVM, Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + featured.hashCode()
        result = 31 * result + redeemable.hashCode()
        result = 31 * result + purchased.hashCode()
        result = 31 * result + (imageAsset?.hashCode() ?: 0)
        result = 31 * result + (discountRate?.hashCode() ?: 0)
        result = 31 * result + (featuredAsset?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (variants?.hashCode() ?: 0)
        result = 31 * result + (promoVariants?.hashCode() ?: 0)
        result = 31 * result + (quest?.hashCode() ?: 0)
        // All properties are var and all feed the hash, so a ProductAPI changed after it is put in
        // a hash-based collection stays under its old hash.
        result = 31 * result + (quest_start_date?.hashCode() ?: 0)
        return result
      }
    }
  }
}
