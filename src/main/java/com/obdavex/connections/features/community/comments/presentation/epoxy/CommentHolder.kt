/*
 * Renders one comment row in an Epoxy list and wires its taps to callbacks supplied by the list's
 * builder. The model carries the comment item plus lambda and flag attributes; each time Epoxy
 * binds the row, bind copies the author, text with mentions, time and reaction summary into the
 * view binding. The nested Holder creates that binding from the inflated view. Reply rows get a
 * left indent and never show the show-more control, while top-level rows have no indent and show
 * it according to showMoreVisible.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy

import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewCommentBinding
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.utils.dialogs.ConnectionsDialogBuilder
import com.obdavex.connections.utils.dialogs.ConnectionsPopupCell
import com.obdavex.connections.utils.extensions.addMentions
import com.obdavex.connections.utils.extensions.clickWithAnim
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.setTextIfChangedForSpannable
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCircularImage

@Suppress("NonJavaMixedAccess")
@EpoxyModelClass
abstract class CommentHolder : EpoxyModelWithHolder<CommentHolder.Holder>() {

  @EpoxyAttribute lateinit var itemModel: CommentModel.CommentItemModelModel

  /**
   * DoNotHash keeps these callbacks out of the model's equality, so a fresh lambda instance alone
   * does not make Epoxy rebind the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var showMoreAction: () -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var updateReactionAction: (id: String, reactionType: PostReactionModel?) -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var commentReplyAction: (item: CommentModel.CommentItemModelModel) -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var deleteAction: (item: CommentModel.CommentItemModelModel) -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var profileAction: (id: String) -> Unit
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var reactionsUserAction: (uuid: String) -> Unit

  /**
   * Like renderAsReply, this flag is excluded from equality, so a model that differs only in this
   * value is treated as unchanged and is not rebound.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var showMoreVisible: Boolean = false

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var renderAsReply: Boolean = false

  /**
   * Handed unchanged to the like button during bind; the default reports the origin.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var getContainerViewLocation: () -> Point =
      {
        Point(0, 0)
      }

  /**
   * Builds a popup with a single delete cell, anchored to the options icon and aligned to the
   * start; choosing the cell passes the currently bound item to deleteAction.
   */
  internal fun openMenu(binding: ViewCommentBinding) {
    ConnectionsDialogBuilder.showPopupWindow(
        listOf(
            ConnectionsPopupCell(
                R.drawable.ic_delete,
                R.string.comment_delete,
                Command { deleteAction(itemModel) },
            ),
        ),
        binding.optionsImageView,
        R.drawable.custom_popup_background,
        R.layout.custom_text_view,
        gravity = Gravity.START,
    )
  }

  /**
   * Fills up to three icon slots from the first three entries of reactionsUsers; a slot is hidden
   * when the list is null or shorter than its index. The count label is driven by reactionsCount
   * alone: two entries and a count of 5 show two icons, hide the third and show "5".
   */
  private fun renderFeaturedReactions(viewCommentBinding: ViewCommentBinding) {
    with(viewCommentBinding) {
      firstReaction.setImageResource(
          getReactionIcon(itemModel.reactionsUsers?.getOrNull(0)),
      )

      firstReaction.visibleIf(itemModel.reactionsUsers?.getOrNull(0) != null)

      secondReaction.setImageResource(
          getReactionIcon(itemModel.reactionsUsers?.getOrNull(1)),
      )

      secondReaction.visibleIf(itemModel.reactionsUsers?.getOrNull(1) != null)

      thirdReaction.setImageResource(
          getReactionIcon(itemModel.reactionsUsers?.getOrNull(2)),
      )

      thirdReaction.visibleIf(itemModel.reactionsUsers?.getOrNull(2) != null)

      reactionsAmount.visibleIf(itemModel.reactionsCount > 0)
      if (itemModel.reactionsCount > 0) {
        reactionsAmount.text = itemModel.reactionsCount.toString()
      }
    }
  }

  /**
   * Null and any reaction not listed fall back to the solid like icon.
   */
  private fun getReactionIcon(reaction: PostReactionModel?) = when (reaction) {
    PostReactionModel.LOVE -> R.drawable.ic_emo_love_small
    PostReactionModel.SAD -> R.drawable.ic_emo_sad_small
    PostReactionModel.LAUGH -> R.drawable.ic_emo_laugh_small
    PostReactionModel.HUG -> R.drawable.ic_emo_hug
    else -> R.drawable.ic_like_solid_small
  }

  override fun getDefaultLayout(): Int = R.layout.view_comment

  /**
   * Views are recycled, so every visible state is set on each bind rather than only when it
   * differs from the defaults.
   */
  override fun bind(holder: Holder) {
    holder.withBinding {
      like.initLikeButton(
          getContainerViewLocation = getContainerViewLocation,
          reaction = itemModel.myReaction,
      ) { reaction ->
        updateReactionAction(itemModel.id, reaction)
      }

      userImage.loadCircularImage(
          url = itemModel.authorAvatar,
          placeholder = R.drawable.ic_user_placeholder,
      )
      name.text = itemModel.authorName

      userImage.clickWithAnim { profileAction(itemModel.authorAuth0UserId) }
      name.clickWithAnim { profileAction(itemModel.authorAuth0UserId) }
      comment.setTextIfChangedForSpannable(itemModel.text)
      comment.addMentions(
          itemModel.mentions,
          openProfile = { userId -> userId?.let(profileAction) },
      )

      time.text = itemModel.insertedAt

      renderFeaturedReactions(this)

      // Without an own reaction the like button is reset to dim text, the default label and no
      // icon; otherwise the state set by initLikeButton is left as is.
      if (itemModel.myReaction == null) {
        like.setTextColor(ContextCompat.getColor(root.context, R.color.dim))
        like.setText(R.string.feed_like)
        like.icon = null
      }

      optionsImageView.visibleIf(itemModel.isCanDelete)
      optionsImageView.click {
        openMenu(this)
      }

      constUsersReactions.click {
        reactionsUserAction(itemModel.id)
      }

      reply.click {
        commentReplyAction(itemModel)
      }

      // Margins are written in both branches so a recycled view does not keep the previous row's
      // indent; setMargins takes pixels, so the 120 indent is not density-scaled. The cast
      // requires the row's parent to supply margin layout params.
      if (renderAsReply) {
        val layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(120, 0, 0, 0)
        root.layoutParams = layoutParams
        showMore.visibleIf(false)
      } else {
        val layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(0, 0, 0, 0)
        root.layoutParams = layoutParams
        showMore.visibleIf(showMoreVisible)
        // The show-more listener is attached only for top-level rows.
        showMore.click {
          showMoreAction()
        }
      }
    }
  }

  class Holder : BaseEpoxyHolder<ViewCommentBinding>() {
    override fun inflate(view: View): ViewCommentBinding = ViewCommentBinding.bind(view)
  }
}
