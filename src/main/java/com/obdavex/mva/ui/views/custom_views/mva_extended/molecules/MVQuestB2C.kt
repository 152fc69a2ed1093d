/*
 * Styles a quest card for this variant and builds a two-part "learn more" label. Every constructor
 * calls init after the superclass constructor. init sets colors, icon ids, completed-state text
 * and a shared transition name. On API 23 and above, outside the editor preview, it also adds a
 * clickable foreground. setQuestViewType defers to the superclass, then replaces the view-more
 * text for two type values. setLearnMoreTextWithStudentsCount writes a spanned string straight
 * into viewMoreTextView.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.molecules

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.custom_views.generic.MVQuest

class MVQuestB2C : MVQuest {
    
    constructor(context: Context) : super(context) {
        init(context, null)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }
    
    /**
     * Initialize component properties.
     */
    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        setCardBackgroundColor(ColorUtils.getColor(context, R.color.card))
        
        iconImageId = R.drawable.ic_ico_solid_chevron_right
        completedIconId = R.drawable.ic_ico_check_white
        
        dayProgressTextColor = ColorUtils.getColor(context, R.color.dim)
        dayTextColor = ColorUtils.getColor(context, R.color.dim)
        currentDayTextColor = ColorUtils.getColor(context, R.color.dim)
        questTitleTextColor = ColorUtils.getColor(context, R.color.potent)
        questDurationTextColor = ColorUtils.getColor(context, R.color.dim)
        questAvailableDiscoverTitleTextColor = ColorUtils.getColor(context, R.color.potent)
        authorNameTextColor = ColorUtils.getColor(context, R.color.modest)
        // Chosen from questType as read while init runs: 106 gives the weak color, every other
        // value purple_set.
        nextIntakeTextColor = when (questType) {
            106 -> {
                ColorUtils.getColor(context, R.color.weak)
            }
            else -> {
                ColorUtils.getColor(context, R.color.purple_set)
            }
        }
        viewMoreTextColor = ColorUtils.getColor(context, R.color.potent)
        viewMoreTextBackgroundColor = ColorUtils.getColor(context, R.color.box)
        
        completedText = CustomClassUtils.getString(context, R.string.quest_completed_text)
        completedTextColor = ColorUtils.getColor(context, R.color.white)
        completedTextBackgroundColor = ColorUtils.getColor(context, R.color.green_set)
        
        // Every instance gets the same transition name string.
        transitionName = "challenge_cover_transition"
        
        // The foreground and clickability are skipped below API 23 and in the layout editor
        // preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isInEditMode) {
            foreground = ContextCompat.getDrawable(context, R.drawable.transparent_feedback)
            isClickable = true
        }
    }
    
    fun setLearnMoreTextWithStudentsCount(enrollmentCount: Int) {
        val learnMore = context.getString(R.string.learn_more)
        
        // The format receives the learn-more text and the enrolled-count text as its two
        // arguments, with the count passed through formatNumber first.
        val learnMoreTextBuilder = String.format(
            context.getString(R.string.learn_more_students_enrolled),
            learnMore,
            context.getString(R.string.x_enrolled, context.formatNumber(enrollmentCount))
        )
        
        val spannableString = SpannableStringBuilder(learnMoreTextBuilder)
        // Both spans start at learnMore.length and run to the end, so they style only the count
        // part when the format puts learnMore first. For example, with a 10-character learnMore in
        // a 25-character result, characters 10 to 24 shrink to 0.85 size.
        spannableString.setSpan(
            RelativeSizeSpan(0.85f),
            learnMore.length,
            learnMoreTextBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        val mTypeFace = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_book_20)
        spannableString.setSpan(
            CustomTypefaceSpan(
                mTypeFace
            ), learnMore.length, learnMoreTextBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // Sets the view's text directly rather than through viewMoreText.
        viewMoreTextView.text = spannableString
    }
    
    override fun setQuestViewType(type: Int) {
        // super runs first, so the assignments below take precedence over any view-more text it
        // sets, while other types keep the superclass result.
        super.setQuestViewType(type)
        
        when (type) {
            102 -> viewMoreText =
                CustomClassUtils.getString(context, R.string.learn_more)
            
            103 -> viewMoreText =
                CustomClassUtils.getString(context, R.string.learn_more)
        }
    }
    
    /**
     * Sets the typeface in both the measure and draw passes, so text is laid out with the same
     * metrics it is drawn with. A null typeface goes straight to the paint.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }
        
        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
