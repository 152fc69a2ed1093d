/*
 * A list row that shows a section header and a horizontal, nested list of outcome quest cards. The
 * header is one spanned string: a title, then smaller purple clickable button text that ends in a
 * chevron icon. Tapping that text reports a "see all" click for the on-ramp outcomes section. Card
 * clicks go to the same listener object through the nested OutcomeQuestsAdapter, and updateCards
 * forwards new data to it.
 */
package com.obdavex.mva.onramp.presentation.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemOnRampOutcomesSectionBinding
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class OutcomeQuestsViewHolder(
    binding: ItemOnRampOutcomesSectionBinding,
    private val clickListeners: ClickListeners,
    @DimenRes private val cardWidthMultiplier: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The init block reads this property, so the nested adapter is created as soon as the holder
     * is constructed.
     */
    private val adapter by lazy { OutcomeQuestsAdapter(clickListeners, cardWidthMultiplier) }

    init {
        binding.rvItems.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItems.adapter = adapter
        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpan in
        // the header.
        binding.tvTitle.movementMethod = LinkMovementMethod()
        binding.tvTitle.text = headerText
        binding.separator.show()
    }

    /**
     * The header is rebuilt on each read; it has no backing field, so reading it in init before
     * this declaration is fine.
     */
    private val headerText: Spanned
        get() {
            val context = itemView.context

            val title = CustomClassUtils.getString(context, R.string.recommended_section_title)
            val buttonText = CustomClassUtils.getString(context, R.string.update_my_growth_goals)
            val textSizeInPixels = DimensUtils.getDimensionPixelSize(
                context,
                com.obdavex.mva.onramp.R.dimen.font_size_14sp
            )

            val arrowIcon = ImageSpan(context, R.drawable.ic_ico_chevron_right, DynamicDrawableSpan.ALIGN_BASELINE)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    clickListeners.onSeeAllClicked(TodayItem.Type.ONRAMP_OUTCOMES)
                }

                // Colors the button text and removes the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(context, R.color.purple_set)
                    ds.isUnderlineText = false
                }
            }

            // The first space separates the button text from the icon, and the image span then
            // replaces the last space with the chevron.
            val suffix = "  "
            val text = "$title $buttonText$suffix"

            return SpannableStringBuilder(text).apply {
                // Ranges start at title.length + 1 to skip the separating space. For example, a
                // 5-character title and 4-character button text give 12 characters in total. The
                // size and click spans cover indices 6 to 12, and the icon covers 11 to 12.
                setSpan(AbsoluteSizeSpan(textSizeInPixels), title.length + 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(clickableSpan, title.length + 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(arrowIcon, text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

    fun updateCards(data: List<OnRampOutcomeModel>) {
        adapter.updateOnRampCards(data)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            clickListener: ClickListeners,
            @DimenRes cardWidthMultiplier: Int = R.dimen.outcome_quest_card_width_multiplier
        ): OutcomeQuestsViewHolder {
            return OutcomeQuestsViewHolder(
                binding = ItemOnRampOutcomesSectionBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
                clickListeners = clickListener,
                cardWidthMultiplier,
            )
        }
    }

    /**
     * One object implements both contracts, so it serves the quest cards, the restart card and the
     * header's "see all" link.
     */
    interface ClickListeners : OutcomeQuestsAdapter.ClickListener, SeeAllClickListener
}
