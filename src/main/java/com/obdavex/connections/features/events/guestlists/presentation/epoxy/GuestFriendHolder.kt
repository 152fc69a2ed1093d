package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCircularImage

/**
 * Guest row with the friend action: add when there is no request yet, cancel while a request is
 * outgoing, an accepted mark for friends, and no action on the signed-in user's own row ("You").
 * Friend actions receive the guest's id; the own row is found by auth0 id. A tap on the image
 * calls onItemClicked.
 */
class GuestFriendHolder(
  private val guestId: String,
  private val guestAuthId: String,
  private val guestName: String,
  private val guestImage: String?,
  private val headline: String?,
  private val status: String?,
  private val loggedInUserId: String,
  private val onAddFriendClick: (String) -> Unit,
  private val onCancelFriendRequestClick: (String) -> Unit,
  private val onItemClicked: () -> Unit = {}
) : EpoxyModelWithHolder<GuestFriendHolder.Holder>() {

  init {
    id(guestId)
  }

  override fun getDefaultLayout() = R.layout.guest_item

  override fun createNewHolder(parent: ViewParent) = Holder()

  override fun bind(holder: Holder) {
    val isMe = guestAuthId == loggedInUserId
    holder.nameText.text = if (isMe) "You" else guestName
    holder.guestImage.loadCircularImage(guestImage, R.drawable.comments_activity_icon)
    holder.guestImage.click(onItemClicked)
    holder.headlineText.visibleIf(!headline.isNullOrEmpty())
    holder.headlineText.text = headline
    holder.acceptedIcon.visibleIf(status == "accepted")
    holder.actionButton.visibleIf(!isMe && status != "accepted")
    when (status) {
      "accepted" -> Unit
      "outcoming" -> {
        holder.actionButton.setImageResource(R.drawable.lambda_dispatcher4_action_button_2)
        holder.actionButton.click { onCancelFriendRequestClick(guestId) }
      }
      else -> {
        holder.actionButton.setImageResource(R.drawable.lambda_dispatcher4_action_button)
        holder.actionButton.click { onAddFriendClick(guestId) }
      }
    }
  }

  /**
   * The click callbacks are left out, so a new lambda alone does not rebind the row.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GuestFriendHolder || !super.equals(other)) return false
    return guestId == other.guestId && guestAuthId == other.guestAuthId &&
      guestName == other.guestName && guestImage == other.guestImage &&
      headline == other.headline && status == other.status &&
      loggedInUserId == other.loggedInUserId
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + guestId.hashCode()
    result = 31 * result + guestAuthId.hashCode()
    result = 31 * result + guestName.hashCode()
    result = 31 * result + (guestImage?.hashCode() ?: 0)
    result = 31 * result + (headline?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    return 31 * result + loggedInUserId.hashCode()
  }

  class Holder : EpoxyHolder() {
    lateinit var guestImage: ImageView
    lateinit var nameText: TextView
    lateinit var headlineText: TextView
    lateinit var actionButton: ImageView
    lateinit var acceptedIcon: ImageView

    override fun bindView(itemView: View) {
      guestImage = ViewCompat.requireViewById<ImageView>(itemView, R.id.guestImage)
      nameText = ViewCompat.requireViewById<TextView>(itemView, R.id.nameText)
      headlineText = ViewCompat.requireViewById<TextView>(itemView, R.id.headlineText)
      actionButton = ViewCompat.requireViewById<ImageView>(itemView, R.id.actionButton)
      acceptedIcon = ViewCompat.requireViewById<ImageView>(itemView, R.id.acceptedIcon)
    }
  }
}
