/*
 * Epoxy model for a section tile on the user's events screen, showing a count, an icon and a title
 * for one section type. bind swaps the count for a progress view while loading, and the tile, its
 * icon and its text all fire the same openSection command. The icon and title come from two when
 * expressions over SectionType, so each type must have both a drawable and a string.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventTypeSectionBinding
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel.EventSectionModel
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf

@EpoxyModelClass
abstract class EventTypeHolder : EpoxyModelWithHolder<EventTypeHolder.Holder>() {

  @EpoxyAttribute
  lateinit var type: EventSectionModel.SectionType

  @EpoxyAttribute
  var count: Int = 0

  @EpoxyAttribute
  var loading: Boolean = false

  @EpoxyAttribute(DoNotHash)
  lateinit var openSection: Command

  override fun bind(holder: Holder) { holder.withBinding {
    // Exactly one of the count and the progress view is shown at a time.
    invitedAmount.visibleIf(!loading)
    invitedAmountProgress.visibleIf(loading)

    // The text is set even while loading, so the count is already in place once loading ends.
    invitedAmount.text = count.toString()

    // All three views get the same command, so a tap anywhere on the tile opens the section.
    invitedImage.click(openSection)
    invitedText.click(openSection)
    container.click(openSection)

    // The when is used as an expression, so a new SectionType will not compile until it has both
    // an icon and a title here.
    val drawable = when (type) {
      EventSectionModel.SectionType.HOSTING -> R.drawable.ic_btn_hosting
      EventSectionModel.SectionType.PAST -> R.drawable.ic_btn_past
    }

    invitedImage.setImageDrawable(ContextCompat.getDrawable(root.context, drawable))

    val titleText = when (type) {
      EventSectionModel.SectionType.HOSTING -> R.string.event_hosting_title
      EventSectionModel.SectionType.PAST -> R.string.event_past_title
    }
    invitedText.text = root.context.getString(titleText)
  } }

  override fun getDefaultLayout() = R.layout.view_event_type_section

  class Holder : BaseEpoxyHolder<ViewEventTypeSectionBinding>() {
    override fun inflate(view: View) = ViewEventTypeSectionBinding.bind(view)
  }
}
