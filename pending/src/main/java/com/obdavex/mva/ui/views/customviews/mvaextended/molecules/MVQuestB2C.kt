/*
 * Styles the shared quest card. The initializer fixes its colors, icons, completed label,
 * transition name and ripple. setQuestViewType replaces the view-more label for two view types,
 * and setLearnMoreTextWithStudentsCount builds a label that joins the view-more text with an
 * enrollment count.
 */
package com.obdavex.mva.ui.views.customviews.mvaextended.molecules

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import extensions.ImageLoader
import quest.QuestView
import spans.CustomTypefaceSpan

class MVQuestB2C(
  context: Context,
  attributeSet: AttributeSet?
) : QuestView(context, attributeSet) {

  init {
    cardBackgroundColor = ColorUtils.getColor(context, R.color.aya_500)
    iconImageId = R.drawable.ic_cobalt_icon_challenge
    completedIconId = R.drawable.ic_completed_icon
    dayProgressTextColor = ColorUtils.getColor(context, 2131099909)
    dayTextColor = ColorUtils.getColor(context, 2131099909)
    currentDayTextColor = ColorUtils.getColor(context, 2131099909)
    questTitleTextColor = ColorUtils.getColor(context, R.color.mv_black2)
    questDurationTextColor = ColorUtils.getColor(context, 2131099909)
    questAvailableDiscoverTitleTextColor = ColorUtils.getColor(context, R.color.mv_black2)
    authorNameTextColor = ColorUtils.getColor(context, R.color.mv_black5)
    // Chosen only once, from questType as it stands while this initializer runs: 106 takes one
    // color and any other value takes the other.
    nextIntakeTextColor = when (questType) {
      106 -> ColorUtils.getColor(
        context,
        2131101304
      )
      else -> ColorUtils.getColor(
        context,
        2131100792
      )
    }
    viewMoreTextColor = ColorUtils.getColor(context, R.color.mv_black2)
    viewMoreTextBackgroundColor = ColorUtils.getColor(context, R.color.transparent)
    val completedText = context.getString(R.string.completed)
    setCompletedText(completedText)
    setCompletedTextColor(ColorUtils.getColor(context, 2131101308))
    setCompletedTextBackgroundColor(ColorUtils.getColor(context, R.color.black))
    setTransitionName("challenge_cover_transition")

    // The ripple foreground and clickability are set only outside the layout editor preview.
    if (!isInEditMode) {
      foreground = ContextCompat.getDrawable(context, R.drawable.rect_courses_cover_ripple)
      isClickable = true
    }
  }

  /**
   * The formatted text is assumed to start with viewMore, because both spans begin at
   * viewMore.length and run to the end. For example, a 9-character viewMore in a 30-character
   * result leaves characters 0 to 8 as they are and sets 9 to 29 at 85% size in inter_regular.
   */
  fun setLearnMoreTextWithStudentsCount(enrollmentCount: Int) {
    val viewMore = context.getString(R.string.view_more)
    val learnMore = String.format(
      context.getString(R.string.learn_more_about_challenge),
      viewMore,
      context.getString(
        R.string.learn_more_students_count,
        ImageLoader.getEnrollmentNumbers(context, enrollmentCount)
      )
    )

    val learnMoreSpannableString = SpannableStringBuilder(learnMore)
    learnMoreSpannableString.setSpan(
      RelativeSizeSpan(0.85f),
      viewMore.length,
      learnMore.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val interRegularTypeface = FontUtils.getFont(context, R.font.inter_regular)
    learnMoreSpannableString.setSpan(
      CustomTypefaceSpan(interRegularTypeface), viewMore.length, learnMore.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    viewMoreTextView.text = learnMoreSpannableString
  }

  override fun setQuestViewType(viewType: Int) {
    // The base class runs first, so for 102 and 103 the label it set is overwritten here, while
    // other types keep whatever the base class set.
    super.setQuestViewType(viewType)
    when (viewType) {
      102 -> {
        viewMoreText = context.getString(R.string.view_more)
      }
      103 -> {
        val learnMore = context.getString(R.string.view_more)
        viewMoreText = learnMore
      }
    }
  }
}
