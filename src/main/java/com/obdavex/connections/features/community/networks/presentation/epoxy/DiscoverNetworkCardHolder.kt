/*
 * Builds an Epoxy model for a network card in a discover list. Its attributes hold the card data
 * and three callbacks, and bind passes them through render into the view binding that Holder
 * creates. render fills the image, the name, the topic and daily post counts, up to three member
 * avatars, the member count and the description. It then picks the join button's look and click
 * action from joined and available. The button's look is applied in a posted runnable, so it lands
 * after bind returns, while its click action is set at once.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewDiscoverNetworkCardItemBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadCircularImage
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.mva.core.extensions.visibleIf
import com.obdavex.mva.core.models.ImageModel

import org.jetbrains.anko.textColor

@EpoxyModelClass
abstract class DiscoverNetworkCardHolder : EpoxyModelWithHolder<DiscoverNetworkCardHolder.Holder>() {

  @EpoxyAttribute
  lateinit var image: ImageModel

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var topicCount: Int = 0

  @EpoxyAttribute
  var newPostCount: Int = 0

  @EpoxyAttribute
  var description: String? = null

  @EpoxyAttribute
  lateinit var membersAvatars: List<String>

  @EpoxyAttribute
  var memberCount: Int = 0

  @EpoxyAttribute
  var joined: Boolean = false

  @EpoxyAttribute
  var available: Boolean = false

  /**
   * DoNotHash keeps the callbacks out of Epoxy's change check, so a fresh lambda on each rebuild
   * does not by itself mark the card as changed.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onItemClicked: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var onJoinNetworkClicked: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var onMembershipClicked: () -> Unit

  private fun render(
    binding: ViewDiscoverNetworkCardItemBinding,
    image: String,
    title: String?,
    topicCount: Int,
    newPostCount: Int,
    description: String?,
    membersAvatars: List<String>,
    memberCount: Int,
    joined: Boolean,
    available: Boolean,
    onItemClicked: () -> Unit,
    onJoinNetworkClicked: () -> Unit
  ) {
    binding.image.loadImage(image)
    binding.name.text = title
    // The raw count picks the plural form and toShortNumber formats the number shown, so a
    // topicCount of 1 selects the singular form in English.
    binding.topicCount.text =
      binding.root.context.resources.getQuantityString(
        R.plurals.topic_count,
        topicCount,
        topicCount.toShortNumber()
      )
    binding.postCount.text =
      binding.root.context.resources.getQuantityString(
        R.plurals.post_daily_count,
        newPostCount,
        newPostCount.toShortNumber()
      )

    // Each avatar slot is hidden when the list has no entry at that index, so a list of two hides
    // thirdUser and an empty list hides all three. Entries past the third are never shown.
    binding.members.firstUser.visibleIf(membersAvatars.getOrNull(0) != null)
    binding.members.firstUser.loadCircularImage(
      membersAvatars.getOrNull(0),
      com.obdavex.mva.core.R.drawable.ic_user_placeholder,
      false
    )

    binding.members.secondUser.visibleIf(membersAvatars.getOrNull(1) != null)
    binding.members.secondUser.loadCircularImage(
      membersAvatars.getOrNull(1),
      com.obdavex.mva.core.R.drawable.ic_user_placeholder,
      false
    )

    binding.members.thirdUser.visibleIf(membersAvatars.getOrNull(2) != null)
    binding.members.thirdUser.loadCircularImage(
      membersAvatars.getOrNull(2),
      com.obdavex.mva.core.R.drawable.ic_user_placeholder,
      false
    )

    binding.members.usersAmount.text = binding.root.context.resources.getQuantityString(
      R.plurals.member_count,
      memberCount,
      memberCount.toShortNumber()
    )

    binding.description.text = description

    // joined is checked first, so a joined network shows the joined style even when available is
    // false. Only the locked style sets a lock icon; the other branches clear it so a reused view
    // does not keep an old icon.
    binding.joinNetwork.apply {
      post {
        when {
          joined -> {
            text = context.getText(R.string.discover_network_joined)
            textColor = ContextCompat.getColor(context, R.color.white)
            background = ContextCompat.getDrawable(context, R.drawable.discover_network_joined_button_background)
            icon = null
          }

          available -> {
            text = context.getText(R.string.discover_network_join_network)
            textColor = ContextCompat.getColor(context, R.color.white)
            background = ContextCompat.getDrawable(context, R.drawable.discover_network_join_button_background)
            icon = null
          }

          else -> {
            text = context.getText(R.string.discover_network_members)
            textColor = ContextCompat.getColor(context, R.color.black)
            background = ContextCompat.getDrawable(context, R.drawable.discover_network_locked_button_background)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_lock_upsales_black_13)
          }
        }
      }
    }

    // The action follows the same cases as the button style: join when not joined and available,
    // membership when neither, and a no-op when joined. onMembershipClicked is read from the field
    // here rather than passed into render like the other two callbacks.
    binding.joinNetwork.click(
      when {
        !joined && available -> onJoinNetworkClicked
        !joined && !available -> onMembershipClicked
        // Already joined: the button does nothing
        else -> { {} }
      }
    )

    // Taps anywhere on the card go to onItemClicked, whatever the membership state.
    binding.cardViewContainer.click(onItemClicked)
  }

  override fun getDefaultLayout() = R.layout.view_discover_network_card_item

  override fun bind(holder: Holder) {
    // When the holder has no binding, render is skipped and nothing is bound.
    holder.binding?.let {
      render(
        binding = it,
        image = image.url,
        title = title,
        topicCount = topicCount,
        newPostCount = newPostCount,
        description = description,
        membersAvatars = membersAvatars,
        memberCount = memberCount,
        joined = joined,
        available = available,
        onItemClicked = onItemClicked,
        onJoinNetworkClicked = onJoinNetworkClicked
      )
    }
  }

  class Holder : BaseEpoxyHolder<ViewDiscoverNetworkCardItemBinding>() {
    /**
     * Holder creates the typed binding from the inflated layout view, and bind reads it back
     * through holder.binding.
     */
    override fun inflate(view: View) = ViewDiscoverNetworkCardItemBinding.bind(view)
  }
}
