/*
 * Applies a font and colors to the shared quest cover card and fills the card from a cover item,
 * either with an add-more label or with a loaded thumbnail.
 */
package com.obdavex.mva.ui.views.customviews.questcomponent

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import extensions.ImageLoader
import questcards.QuestCoverItem
import questcards.QuestCoverView

class MVQuestCoverViewB2C(context: Context, attrSet: AttributeSet?) :
  QuestCoverView(context, attrSet, 0) {

  init {
    addMoreTextTypeface = FontUtils.getFont(context, R.font.inter_light)
    addMoreTextColor = ColorUtils.getColor(context, R.color.mv_black2)
    cardBackgroundColor = ColorUtils.getColor(context, R.color.aya_500)
  }

  fun setCoverItem(coverItem: QuestCoverItem) {
    // The add-more case only shows text. The other case hides the text and loads videoThumbUrl
    // into the card image, using an empty string when the URL is null and passing the course
    // placeholder drawable along.
    if (coverItem.setAddMore) {
      showTextView = true
      this.addMoreText = context.getString(R.string.add_more)
    } else {
      this.showTextView = false
      val imageView = mvImageCardView.imageView
      val placeholderDrawable = ImageLoader.getPlaceholderDrawable(mvImageCardView.imageView, R.drawable.ic_no_image_placeholder_course)
      ImageLoader.loadImage(
        imageView,
        coverItem.videoThumbUrl.orEmpty(), placeholderDrawable,
        4
      )
    }
  }
}
