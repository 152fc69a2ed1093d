/*
 * Styles the add-more text and the card background from app resources, then fills the card from a
 * QuestCoverItem through setCoverItem.
 */
package com.obdavex.mva.ui.views.custom_views.quest_component

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

internal class MVQuestCoverViewB2C @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MVQuestCoverView(context, attributeSet, defStyleAttr) {

  init {
    init(context)
  }

  private fun init(context: Context) {
    addMoreTextTypeface =
      FontUtils.getFont(context, R.font.sharp_grotesk_cyr_medium_20)
    addMoreTextColor = ColorUtils.getColor(context, R.color.potent)

    setCardBackgroundColor(ColorUtils.getColor(context, R.color.card))
  }

  /**
   * Both branches set showTextView, so a view set up earlier for one kind of item switches fully
   * to the other. A null imageUrl is passed on as an empty string, together with the placeholder
   * drawable.
   */
  fun setCoverItem(coverItem: MVQuestComponentView.QuestCoverItem) {
    if (coverItem.showAddMore) {
      showTextView = true
      addMoreText = CustomClassUtils.getString(context, R.string.and_more)
    } else {
      showTextView = false
      mvImageCardView.imageView.loadUrl(
        coverItem.imageUrl ?: "",
        mvImageCardView.imageView.convertToDrawable(R.drawable.placeholder_dummy)
      )
    }
  }
}
