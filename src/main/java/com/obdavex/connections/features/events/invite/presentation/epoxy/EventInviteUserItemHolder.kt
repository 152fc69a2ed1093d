/*
 * Renders one user row of the event-invite list through Epoxy. The extension at the bottom copies
 * an EventInviteUserModel into the generated EventInviteUserItemHolder_ builder, keyed by the
 * model's id. Epoxy later calls bind, which passes the attribute values to render to fill the
 * row's views. The two click lambdas are excluded from hashing, so a change in a callback alone
 * does not mark the row as changed.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventInviteUserListItemBinding
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.visibleIf

@EpoxyModelClass
public abstract class EventInviteUserItemHolder :
  EpoxyModelWithHolder<EventInviteUserItemHolder.Holder>() {
  override fun getDefaultLayout(): Int = R.layout.view_event_invite_user_list_item

  @EpoxyAttribute
  public var userAvatar: String? = null

  @EpoxyAttribute
  public var displayName: String? = null

  @EpoxyAttribute
  public var profession: String? = null

  @EpoxyAttribute
  public var inviteStatus: EventInviteUserModel.InviteStatus = EventInviteUserModel.InviteStatus.NONE

  @EpoxyAttribute
  public var userFriend: Boolean = false

  /**
   * DoNotHash keeps this callback out of equals and hashCode, so a new lambda instance alone does
   * not make Epoxy redraw the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  public lateinit var onItemClicked: () -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  public lateinit var onInviteButtonClicked: () -> Unit

  override fun bind(holder: Holder) {
    // When the holder has no binding, bind does nothing.
    holder.binding?.run {
      render(
        binding = this,
        userAvatar = userAvatar,
        displayName = displayName,
        profession = profession,
        inviteStatus = inviteStatus,
        userFriend = userFriend,
        onItemClicked = onItemClicked,
        onInviteButtonClicked = onInviteButtonClicked
      )
    }
  }

  private fun render(
    binding: ViewEventInviteUserListItemBinding,
    userAvatar: String?,
    displayName: String?,
    profession: String?,
    inviteStatus: EventInviteUserModel.InviteStatus,
    userFriend: Boolean,
    onItemClicked: () -> Unit,
    onInviteButtonClicked: () -> Unit
  ) {
    binding.image.loadImage(userAvatar)
    binding.name.text = displayName
    binding.designation.run {
      // The profession line is visible only for a value with at least one non-whitespace
      // character, and hidden for null or whitespace-only text.
      visibleIf(profession.isNullOrBlank().not())
      text = profession
    }
    binding.friendBadge.visibleIf(userFriend)
    // Each invite state maps to one icon: NONE gets the add icon, ADDED the remove icon and
    // INVITED the invited icon. Because the when is exhaustive, a new state will not compile until
    // it has an icon.
    val inviteBtnId = when (inviteStatus) {
      EventInviteUserModel.InviteStatus.NONE -> R.drawable.ic_event_invite_add
      EventInviteUserModel.InviteStatus.ADDED -> R.drawable.ic_event_invite_remove
      EventInviteUserModel.InviteStatus.INVITED -> R.drawable.ic_event_invite_invited
    }
    binding.inviteButton.apply {
      setImageResource(inviteBtnId)
      // The listeners are set again on every bind, so a recycled view calls the current row's
      // callbacks.
      click { onInviteButtonClicked() }
    }
    binding.root.click { onItemClicked() }
  }

  public class Holder : BaseEpoxyHolder<ViewEventInviteUserListItemBinding>() {
    override fun inflate(view: View): ViewEventInviteUserListItemBinding =
      ViewEventInviteUserListItemBinding.bind(view)
  }
}

/**
 * The model's isFriend becomes userFriend, and its id becomes the Epoxy id used for diffing.
 */
public fun EventInviteUserModel.mapToEvenInviteUserItemHolder(
  onItemClicked: () -> Unit,
  onInviteButtonClicked: () -> Unit
): EventInviteUserItemHolder_ {
  return EventInviteUserItemHolder_()
    .id(id)
    .userAvatar(userAvatar)
    .displayName(displayName)
    .profession(profession)
    .inviteStatus(inviteStatus)
    .userFriend(isFriend)
    .onItemClicked(onItemClicked)
    .onInviteButtonClicked(onInviteButtonClicked)
}
