/*
 * Binds a coming-soon quest to a RecyclerView row: cover and author images, author name, title,
 * description and an optional category tag. `bind` fills the views and then sets the row's side
 * margins and height according to which `Tab` the holder was created for. `bindTextAndIcon` maps
 * the category name to a tint colour and icon. Holders are built through `from`, which inflates
 * the layout.
 */
package com.obdavex.mva.quests.coming_soon.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.databinding.ItemViewComingSoonBinding

class ComingSoonViewHolder(
  private val binding: ItemViewComingSoonBinding,
  private val tab: Tab,
  private val clickListener: ComingSoonClickListeners
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(program: ComingSoonQuest) {
    binding.programCoverImageView.loadUrl(
      url = program.coverAsset?.url,
      drawableColor = ColorUtils.getColor(binding.root.context, R.color.box)
    )
    binding.programAuthorNameTextView.text = program.author?.name ?: ""
    binding.programNameTextView.text = program.name
    binding.descriptionTextView.text = program.description

    binding.authorImageView.loadUrl(
      url = program.author?.avatarAsset?.url,
      drawableColor = ColorUtils.getColor(binding.root.context, R.color.box),
    )

    // The tag is hidden whenever the category name is null or blank, so a recycled holder never
    // keeps the previous quest's tag.
    if (!program.category?.name.isNullOrBlank()) {
      binding.categoryTagOne.visibility = View.VISIBLE
      bindTextAndIcon(program.category?.name.orEmpty())
    } else binding.categoryTagOne.visibility = View.GONE

    // The Discover tab gets `padding_10` left and right margins and every other tab gets
    // `padding_20`. Top and bottom keep their current values.
    val paddingLeftRight = if (tab == Tab.DISCOVER_TAB) {
      DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_10)
    } else {
      DimensUtils.getDimensionPixelSize(itemView.context, R.dimen.padding_20)
    }

    binding.clComingSoonContainer.updateLayoutParams<RecyclerView.LayoutParams> {
      setMargins(
        paddingLeftRight,
        topMargin,
        paddingLeftRight,
        bottomMargin
      )
      width = ConstraintLayout.LayoutParams.MATCH_PARENT
      // The height is MATCH_PARENT only on the Discover tab and WRAP_CONTENT on every other tab.
      height = if (tab != Tab.DISCOVER_TAB) {
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      } else {
        ConstraintLayout.LayoutParams.MATCH_PARENT
      }
    }
  }

  private fun bindTextAndIcon(name: String?) {
    if (name.isNullOrBlank()) {
      return
    }
    // Matching is case-insensitive, so "Mind" and "MIND" both give `aqua_set` with `ic_mind`. Any
    // name not listed, for example "Finance", falls through to `orange_set` with
    // `ic_carrer_growth`.
    val (color, drawable) = when (name.lowercase()) {
      "mind" -> Pair(R.color.aqua_set, R.drawable.ic_mind)
      "soul" -> Pair(R.color.yellow_set, R.drawable.ic_soul)
      "body" -> Pair(R.color.green_set, R.drawable.ic_body)
      "relationships" -> Pair(R.color.pink_set, R.drawable.ic_relationship)
      "entrepreneurship" -> Pair(R.color.teal_set, R.drawable.ic_entreprenuer)
      else -> Pair(R.color.orange_set, R.drawable.ic_carrer_growth)
    }

    val colorSet = ColorUtils.getColor(itemView.context, color)
    val vectorDrawable =
      AppCompatResources.getDrawable(itemView.context, drawable)
    // `getDrawable` may return null, so tinting is skipped in that case and the tag is drawn
    // without a start icon.
    vectorDrawable?.setTint(colorSet)
    binding.categoryTagOne.apply {
      text = name
      setTextColor(colorSet)
      setCompoundDrawablesWithIntrinsicBounds(vectorDrawable, null, null, null)
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      tab: Tab,
      clickListener: ComingSoonClickListeners
    ): ComingSoonViewHolder {
      // `attachToParent` is false because the RecyclerView adds the item view itself.
      val binding = ItemViewComingSoonBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return ComingSoonViewHolder(binding, tab, clickListener)
    }
  }

  interface ComingSoonClickListeners : SeeAllClickListener
}
