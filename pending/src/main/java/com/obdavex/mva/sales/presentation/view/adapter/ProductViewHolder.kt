/*
 * Binds a ProductModel to an MVQuestB2C card in a RecyclerView. The constructor sets up the card
 * once: the click listener, the quest type, and layout params whose margins and look depend on the
 * margin flag and the tablet resource. setProduct runs on each bind. It stores the product in
 * mProduct, which the click listener reads later, then fills in the image, author, title,
 * next-intake text and enrollment count from the product's quest.
 */
package com.obdavex.mva.sales.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getDateFromString
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.quests.product.domain.model.ProductModel
import com.obdavex.mva.sales.presentation.view.fragment.ProductInfoFragment
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.custom_views.mva_extended.molecules.MVQuestB2C
import java.util.Date

class ProductViewHolder(
  private var mvQuestB2C: MVQuestB2C,
  var clicksListener: ProductInfoFragment.ViewHolderClicks?,
  margin: Boolean
) : RecyclerView.ViewHolder(mvQuestB2C) {
  /**
   * Only setProduct sets this, and only for a nonzero id, so it stays null until then and clicks
   * before a bind do nothing.
   */
  private var mProduct: ProductModel? = null

  init {
    // Reads mProduct and clicksListener when the click happens, so a later bind or listener change
    // takes effect without registering again.
    mvQuestB2C.setOnClickListener { v: View? ->
      if (mProduct != null && clicksListener != null) {
        clicksListener!!.onProductClicked(
            mvQuestB2C.questCoverImageView, mProduct!!
        )
      }
    }
    mvQuestB2C.setQuestType(102)
    val tmpParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // With margin, top and bottom use padding_20, and the sides use padding_15 on tablets or
    // padding_20 otherwise. Without it the card gets no margins, a 0.8 cover aspect multiplier, no
    // view-more text and square corners.
    if (margin) {
      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        tmpParams.apply {
          topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
          bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
          leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
          rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15)
        }
      } else {
        tmpParams.apply {
          topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
          bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
          leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
          rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
        }
      }
    } else {
      mvQuestB2C.questCoverImageView.setAspectRatioMultiplier(0.8f)
      mvQuestB2C.viewMoreTextView.visibility = View.GONE
      mvQuestB2C.setRadius(0f)
    }
    mvQuestB2C.layoutParams = tmpParams
  }

  fun setProduct(product: ProductModel) {
    // An id of 0 binds nothing, so mProduct and the card keep whatever the previous bind set.
    if (product.id != 0) {
      mProduct = product

      /*--- display the product image ---*/
      mvQuestB2C.questCoverImageView.loadUrl(
          product.imageAsset?.url ?: "",
          ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
      )

      val quest = product.quest
      if (quest != null) {
        var authorName: String? = ""
        var questName: String? = ""
        // The author is looked up only when the quest has a nonempty name. With no name, both
        // title and author stay empty even if authors exist.
        if (quest.name?.length ?: 0 > 0) {
          questName = quest.name
          authorName = if (quest.authors?.size ?: 0 > 0) {
            quest.authors?.get(0)?.name
          } else {
            ""
          }
        }
        mvQuestB2C.apply {
          setAuthorNameText(authorName ?: "")
          setQuestAvailableDiscoverTitleText(questName ?: "")
          nextIntakeText = ""
          // A perpetual quest is always shown as available now. Otherwise the text stays empty
          // unless a parseable start date lies in the future.
          if (quest.settings?.perpetual ?: false) {
            nextIntakeText = CustomClassUtils.getString(context, R.string.available_now)
          } else {
            quest.nextRelease?.courseStartedAt?.let { courseStartedAt ->
              getDateFromString(courseStartedAt)?.let { startDate ->
                val today = Date()
                if (today.before(startDate)) {
                  /*--- calculating difference and showing next intake ---*/
                  val diff = startDate.time - today.time
                  // Whole days plus one: a start 36 hours away gives 1 + 1 = 2, and a start 2
                  // hours away gives 0 + 1 = 1.
                  val nextIntakeDays = (diff / (24 * 60 * 60 * 1000) + 1).toInt()
                  nextIntakeText =
                      if (nextIntakeDays == 0) CustomClassUtils.getString(
                          context, R.string.available_now
                      ) else {
                        CustomClassUtils.getPluralString(
                            context, R.plurals.next_intake_in_x_days, nextIntakeDays,
                            nextIntakeDays
                        )
                      }
                }
              }
            }
          }
          // Hides the intake row whenever no text was set above, for example when the start date
          // is past or missing.
          if (this@ProductViewHolder.mvQuestB2C.nextIntakeText.length == 0) {
            mvQuestB2C.nextIntakeTextView.visibility = View.GONE
          } else {
            mvQuestB2C.nextIntakeTextView.visibility = View.VISIBLE
          }
          setLearnMoreTextWithStudentsCount(quest.enrollmentsCount)
        }
      } else {
        // Clears text left by a previous bind, because this view is reused for other rows.
        mvQuestB2C.setAuthorNameText("")
        mvQuestB2C.setQuestAvailableDiscoverTitleText("")
        mvQuestB2C.nextIntakeText = ""
        mvQuestB2C.nextIntakeTextView.visibility = View.GONE
      }
    }
  }
}
