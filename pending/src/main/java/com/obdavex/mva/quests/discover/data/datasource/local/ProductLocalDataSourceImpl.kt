/*
 * Keeps products, their image assets and quests in local storage, using a products DAO, a quest
 * DAO and the presenter that stores image assets. Saving a product first stores its two image
 * assets, then inserts its quest as "discover" if it is missing, then writes the flattened product
 * row. Reading reverses this: a ProductModel is rebuilt from the row, and its assets and quest are
 * loaded again by their stored ids. Coming-soon quests are read per language, and when an app
 * context exists each quest's category list is cut down to the chips that fit in one screen-wide
 * row.
 */
package com.obdavex.mva.quests.discover.data.datasource.local

import android.os.Build
import android.text.TextPaint
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import app.core.common.device.AppUtils
import app.core.quests.consumption.ui.presenter.QuestConsumptionPresenter
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.database.entities.Category
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.product.ProductEntity
import com.obdavex.mva.database.entities.product.ProductSettings
import com.obdavex.mva.database.entities.product.ProductsDao
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.discover.domain.model.ProductModel

class ProductLocalDataSourceImpl(
  private val productsDao: ProductsDao?,
  private val questDao: Quest.IDao?,
  private val imageAssetDataSource: QuestConsumptionPresenter
) : ProductLocalDataSource {

  /**
   * Marks the product purchased by id and sets its attached quest's type to "available". Each step
   * does nothing when its DAO or the quest is null.
   */
  override suspend fun markProductPurchased(product: ProductModel) {
    product.id.let {
      productsDao?.updateProductPurchased(it)
    }
    product.quest?.let { quest ->
      questDao?.updateQuestAndType(quest, "available")
    }
  }

  /**
   * The trailing !! throws if the products DAO is null or returns null. Each row is then mapped,
   * which costs two asset lookups and one quest lookup per product.
   */
  override suspend fun getProducts(): List<ProductModel> {
    return productsDao?.getProducts()?.map {
      performEntityToModelMapping(it)
    }!!
  }

  /**
   * A null list changes nothing, an empty list clears the stored coming-soon quests, and any other
   * list is passed to clearAddComingSoonQuest.
   */
  override suspend fun saveComingSoonQuests(quests: List<ComingSoonQuest>?) {
    quests?.let { questList ->
      if (questList.isEmpty()) {
        questDao?.clearComingSoonQuests()
      } else {
        questDao?.clearAddComingSoonQuest(questList)
      }
    }
  }

  override suspend fun clearProducts() {
    productsDao?.clearProductEntity()
  }

  override suspend fun getComingSoonQuests(language: String): List<ComingSoonQuest>? {
    val comingSoonQuests = questDao?.getComingSoonQuests(language)

    // Without a context the quests are returned as read, with no category trimming.
    val context = MVApplication.getAppContext()
    if (context != null) {
      // This paint matches the chip text style (12sp, bold font, 0.1 letter spacing), so
      // measureText gives the width the chip text will draw at.
      val textPaint = TextPaint().apply {
        textSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP,
          12f,
          context.resources.displayMetrics
        )
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.resources.getFont(R.font.gilroy_bold)
        } else {
          ResourcesCompat.getFont(context, R.font.gilroy_bold)!!
        }
        letterSpacing = 0.1f
      }
      val margin = context.resources.getDimensionPixelSize(R.dimen.margin_16)
      // Whole-pixel sizes are added to a Float dimension, so padding and maxAllowableWidth are
      // Floats.
      val padding =
        context.resources.getDimensionPixelSize(R.dimen.padding_5) * 2 +
            context.resources.getDimension(R.dimen.padding_20) +
            context.resources.getDimensionPixelSize(R.dimen.padding_90dp)
      val chipTextPadding = context.resources.getDimensionPixelSize(R.dimen.padding_8)
      val chipMargin = context.resources.getDimensionPixelSize(R.dimen.padding_4)
      val maxAllowableWidth = AppUtils.getScreenWidth() - (margin + padding)

      // Keep only the categories whose chips fit into the available width
      val list = arrayListOf<Pair<Category, Float>>()
      // This !! throws if the quest DAO is null or the query returns null, but only on this path,
      // when a context exists.
      comingSoonQuests!!.forEach { quest ->
        quest.categories?.forEach { category ->
          val chipWidth = chipMargin + (textPaint.measureText(category.name) + (chipTextPadding * 2).toFloat())
          val chipsTotalWidth = list.sumByDouble { it.second.toDouble() }
          // A chip that would overflow is skipped, but the loop keeps going, so shorter chips
          // after it can still fit. Example with a max of 200 and chips of 120, 90 and 70: 120 is
          // kept, 90 is skipped because the total would be 210, and 70 is kept for a total of 190.
          if (chipsTotalWidth < maxAllowableWidth && chipsTotalWidth + chipWidth <= maxAllowableWidth) {
            list.add(Pair(category, chipWidth))
          }
        }
        quest.categories = list.map { it.first }
        // The list is shared across quests, so clearing it lets the next quest start from zero
        // width.
        list.clear()
      }
    }
    return comingSoonQuests
  }

  /**
   * Both assets are saved even when they are absent, as an ImageAsset with null fields and id 0.
   * The product row then points at id 0.
   */
  override suspend fun saveProduct(productModel: ProductModel): Long? {
    val imageAsset = productModel.imageAsset
    imageAssetDataSource.saveImageAsset(
      ImageAsset(
        imageAsset?.url,
        imageAsset?.thumbnailUrl,
        imageAsset?.name,
        imageAsset?.id ?: 0
      )
    )
    val featuredAsset = productModel.featuredAsset
    imageAssetDataSource.saveImageAsset(
      ImageAsset(
        featuredAsset?.url,
        featuredAsset?.thumbnailUrl,
        featuredAsset?.name,
        featuredAsset?.id ?: 0
      )
    )
    productModel.quest?.let {
      // This changes the type on the caller's quest object before it is inserted.
      it.questType = "discover"
      questDao?.addItemIfNotExists(it)
    }
    val dbProduct =
      ProductEntity.Product(
        productModel.id,
        productModel.questId,
        productModel.settings?.color,
        productModel.settings?.salesPageURL,
        productModel.isFeatured,
        productModel.isRedeemable,
        productModel.isPurchased,
        productModel.discountRate,
        productModel.price?.currency,
        productModel.price?.amount,
        productModel.imageAsset?.id ?: 0,
        productModel.featuredAsset?.id ?: 0,
        productModel.pages ?: arrayListOf(),
        productModel.variants ?: arrayListOf(),
        productModel.promoVariants ?: arrayListOf()
      )
    // Returns the DAO's insert result, or null when there is no products DAO.
    return productsDao?.addProduct(dbProduct)
  }

  override suspend fun fetchProduct(productId: Int): ProductModel? {
    val localProductEntity = productsDao?.getProductById(productId)
    return localProductEntity?.let {
      performEntityToModelMapping(localProductEntity)
    }
  }

  /**
   * A null currency becomes "" and a null amount becomes 0f. The assets and quest are reloaded by
   * the ids stored on the row.
   */
  private suspend fun performEntityToModelMapping(localProductEntity: ProductEntity.Product): ProductModel {
    val productModel = ProductModel(
      ProductSettings(localProductEntity.color, localProductEntity.salesPageURL),
      localProductEntity.id,
      localProductEntity.questId,
      ProductCost(localProductEntity.currency ?: "", localProductEntity.amount ?: 0f),
      localProductEntity.featured,
      localProductEntity.redeemable,
      localProductEntity.purchased,
      discountRate = localProductEntity.discountRate,
      pages = localProductEntity.pages,
      variants = localProductEntity.variants,
      promoVariants = localProductEntity.promoVariants
    )

    productModel.imageAsset = imageAssetDataSource.getImageAsset(localProductEntity.imageAssetId)
    productModel.featuredAsset = imageAssetDataSource.getImageAsset(localProductEntity.featuredAssetId)

    productModel.quest = questDao?.getOneItemById(localProductEntity.questId)

    return productModel
  }
}
