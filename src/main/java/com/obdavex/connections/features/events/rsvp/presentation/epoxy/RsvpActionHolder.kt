/*
 * Epoxy model for one RSVP action button. Binding sets the button's label and start icon from type
 * and attaches action as its click handler. Holder ties the inflated layout to its view binding.
 */
package com.obdavex.connections.features.events.rsvp.presentation.epoxy

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewRsvpActionItemBinding
import com.obdavex.connections.utils.extensions.click

@StabilityInferred(parameters = 0)
@EpoxyModelClass
abstract class RsvpActionHolder : EpoxyModelWithHolder<RsvpActionHolder.Holder>() {

  /**
   * Left out of the model's hash, so a new command alone is not treated as a model change when
   * Epoxy compares models.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var action: Command? = null
  /**
   * Must be set before bind runs, because reading an unset lateinit property throws.
   */
  @EpoxyAttribute
  lateinit var type: RsvpType

  override fun getDefaultLayout(): Int = R.layout.view_rsvp_action_item

  override fun bind(holder: Holder) { holder.withBinding {
    when (type) {
      RsvpType.ACCEPT -> {
        rsvpAction.text = root.context.getString(R.string.events_action_going)
        // The icon goes in the left slot, and the zeros leave the top, right and bottom without a
        // drawable.
        rsvpAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_going_24, 0, 0, 0)
      }
      RsvpType.DECLINE -> {
        rsvpAction.text = root.context.getString(R.string.events_action_not_going)
        rsvpAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_not_going_24, 0, 0, 0)
      }
      else -> Unit
    }
    rsvpAction.click(action)
  } }

  @StabilityInferred(parameters = 0)
  class Holder : BaseEpoxyHolder<ViewRsvpActionItemBinding>() {
    override fun inflate(view: View) = ViewRsvpActionItemBinding.bind(view)
  }
}
