/*
 * Epoxy model for a section heading in the invite list; it binds an optional string resource into
 * the title view through a view-binding holder.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventInviteSectionTitleBinding

@EpoxyModelClass
abstract class EventInviteListingSectionTitleHolder :
  EpoxyModelWithHolder<EventInviteListingSectionTitleHolder.Holder>() {

  @EpoxyAttribute
  var titleRes: Int? = null

  override fun getDefaultLayout(): Int = R.layout.view_event_invite_section_title

  override fun bind(holder: Holder) {
    holder.withBinding {
      // A null titleRes sets empty text, so a recycled view never keeps an earlier section's
      // title.
      sectionTitle.text = titleRes?.let { root.resources.getString(it) } ?: ""
    }
  }

  class Holder : BaseEpoxyHolder<ViewEventInviteSectionTitleBinding>() {
    override fun inflate(view: View) = ViewEventInviteSectionTitleBinding.bind(view)
  }
}
