/*
 * Epoxy model that binds one news-feed post into the view_news_feed_item layout. The annotated
 * data fields describe the post, and the function-typed fields carry user actions back out, most
 * of them keyed by postId. bind() calls a helper for each section of the card, such as title,
 * comment count, image, text, video, link preview and reactions, and then sets up the header,
 * chips, like button and click targets. The post text is capped at five lines, with an ellipsis
 * view that expands it when tapped. The overflow menu offers edit, edit topic and delete for the
 * user's own post, or report for anyone else's, and delete asks for confirmation first.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.databinding.ViewNewsFeedItemBinding
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.FeedTypeModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostLinkPreviewModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.utils.date.getVideoTimestamp
import com.obdavex.connections.utils.dialogs.ConnectionsDialogBuilder
import com.obdavex.connections.utils.dialogs.ConnectionsPopupCell
import com.obdavex.connections.utils.extensions.addMentions
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.clickWithAnim
import com.obdavex.connections.utils.extensions.linkify
import com.obdavex.connections.utils.extensions.setTextIfChanged
import com.obdavex.connections.utils.extensions.setTextIfChangedForSpannable
import com.obdavex.connections.utils.extensions.setTextOrGoneIf
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.mva.core.extensions.loadCircularImage
import com.obdavex.mva.core.extensions.loadUrl

@EpoxyModelClass
abstract class PostFeedHolder : EpoxyModelWithHolder<PostFeedHolder.Holder>() {

    @EpoxyAttribute
    var type: FeedTypeModel? = null

    @EpoxyAttribute
    var userId: String? = null

    @EpoxyAttribute
    lateinit var postId: String

    @EpoxyAttribute
    lateinit var username: String

    @EpoxyAttribute
    var myPost: Boolean = false

    @EpoxyAttribute
    var userImage: String? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var mentions: List<PostModel.MentionModel> = emptyList()

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var commentsCount: Int = 0

    @EpoxyAttribute
    lateinit var postStatusDate: String

    @EpoxyAttribute
    var userAdmin: Boolean = false

    @EpoxyAttribute
    var network: String? = null

    @EpoxyAttribute
    var friendsPost: Boolean = false

    @EpoxyAttribute
    var userFriend: Boolean = false

    @EpoxyAttribute
    var topic: String? = null

    @EpoxyAttribute
    var postLinkPreview: PostLinkPreviewModel? = null

    @EpoxyAttribute
    var postVideo: PostModel.Video? = null

    @EpoxyAttribute
    var postImage: PostModel.Image? = null

    @EpoxyAttribute
    lateinit var featuredPostReactions: List<PostReactionModel>

    @EpoxyAttribute
    var myPostReaction: PostReactionModel? = null

    /**
     * Supplies a position to the like button's setup in bind(). The default is the origin.
     * DoNotHash leaves this and the other callbacks out of Epoxy's equals/hashCode, so changing
     * only a lambda does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var getContainerViewLocation: () -> Point = { Point(0, 0) }

    @EpoxyAttribute
    var usersReactedAmount: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var editAction: (postId: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var editTopicAction: (postId: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var deleteAction: (postId: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var reportPostAction: (postId: String) -> Unit

    /**
     * The first argument is true when the Comment button is tapped and false when the comment
     * count is tapped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var commentAction: (commentEditText: Boolean, postId: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var openLinkAction: (url: String?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var updateReactionAction: (postId: String, reaction: PostReactionModel?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var profileAction: (userId: String?) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var reactionsUserAction: (postId: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var joinOnlineClick: CommandWith<String>

    private fun bindTitle(binding: ViewNewsFeedItemBinding?) {
        // The title is hidden only when it is null, so an empty string still leaves the view
        // visible.
        binding?.postTitle?.setTextIfChanged(title)
        binding?.postTitle?.visibleIf(title != null)
    }

    private fun bindCommentsCount(binding: ViewNewsFeedItemBinding?) {
        binding?.commentsCount?.run {
            // The count view is hidden at zero, but its text is still set below.
            visibleIf(commentsCount != 0)
        }
        // getQuantityString picks the plural form by commentsCount and formats it with the number
        // as a string, for example 3 selects the "other" form with "3".
        binding?.commentsCount?.setTextIfChanged(
            binding.root.context.resources.getQuantityString(
                R.plurals.feed_post_comments_count,
                commentsCount,
                commentsCount.toString(),
            ),
        )
    }

    private fun bindImage(binding: ViewNewsFeedItemBinding?) {
        // A link preview takes priority: the image stays hidden whenever a preview exists, even if
        // postImage is set, though the URL is still loaded.
        binding?.postImage?.visibleIf(postImage != null && postLinkPreview == null)
        binding?.postImage?.loadUrl(postImage?.url)
    }

    private fun bindLinkPreview(binding: ViewNewsFeedItemBinding?) {
        binding?.postLinkPreviewContainer?.visibleIf(postLinkPreview != null)
        // Without a preview only the container is hidden, and the inner views are left as they
        // were.
        postLinkPreview?.let { linkPreview ->
            binding?.postLinkPreviewImage?.click {
                // The click reads the model's postLinkPreview URL when tapped, not the captured
                // linkPreview.
                openLinkAction(postLinkPreview?.url)
            }
            binding?.postLinkPreviewImage?.visibleIf(linkPreview.image != null)
            binding?.postLinkPreviewTitle?.visibleIf(linkPreview.title != null)
            binding?.postLinkPreviewDescription?.visibleIf(linkPreview.description != null)
            binding?.postLinkPreviewImage?.loadUrl(linkPreview.image)
            binding?.postLinkPreviewTitle?.text = linkPreview.title
            binding?.postLinkPreviewDescription?.text = linkPreview.description
        }
    }

    private fun bindText(binding: ViewNewsFeedItemBinding?) {
        // The text and the five-line cap are set first, so that visibility, links and mentions
        // below act on the current text.
        setPostTextClick(
            textView = binding?.postText,
            text = text,
            ellipsizeView = binding?.ellipsizeView,
        )
        binding?.postText?.visibleIf(text != null)
        // LinkMovementMethod makes clickable spans inside the text respond to taps.
        binding?.postText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.postText?.linkify()
        binding?.postText?.addMentions(mentions) { }
    }

    private fun bindVideo(
        binding: ViewNewsFeedItemBinding?,
        isVideoEnabled: Boolean,
    ) {
        // bind() always passes isVideoEnabled = true, so in practice visibility follows whether
        // postVideo is non-null.
        binding?.videoGroup?.visibleIf(postVideo != null && isVideoEnabled)
        binding?.videoThumbnail?.loadUrl(postVideo?.thumbUrl)
        // A thumbnail click handler is attached only when the video has a URL. It opens the player
        // activity with that URL parsed as a Uri.
        postVideo?.url?.let { videoUrl ->
            binding?.videoThumbnail?.click {
                val context = binding.videoThumbnail.context
                ConnectionsVideoPlayerActivity.startActivity(
                    context = context,
                    videoUri = videoUrl.toUri(),
                )
            }
        }
        binding?.videoTimestamp?.setTextIfChanged(
            newText = getVideoTimestamp(postVideo?.duration),
        )
    }

    /**
     * Takes a non-null binding, unlike the other helpers. At most the first three featured
     * reactions are shown and any extra ones are ignored. getOrNull gives null past the end of the
     * list, which yields the fallback icon but hides that slot. For example, with two reactions
     * the third slot is hidden.
     */
    private fun bindFeaturedReactions(binding: ViewNewsFeedItemBinding) {
        binding.firstReaction.setImageResource(getReactionIcon(featuredPostReactions.getOrNull(0)))
        binding.firstReaction.visibleIf(featuredPostReactions.getOrNull(0) != null)
        binding.secondReaction.setImageResource(getReactionIcon(featuredPostReactions.getOrNull(1)))
        binding.secondReaction.visibleIf(featuredPostReactions.getOrNull(1) != null)
        binding.thirdReaction.setImageResource(getReactionIcon(featuredPostReactions.getOrNull(2)))
        binding.thirdReaction.visibleIf(featuredPostReactions.getOrNull(2) != null)
        // Worked cases: 0 others with my reaction gives feed_you_reacted; 4 others with my
        // reaction gives the you-and-others plural with "4"; anything without my reaction gives
        // the people plural.
        val reactions = when {
            usersReactedAmount == 0 && myPostReaction != null -> binding.root.context.getString(R.string.feed_you_reacted)
            usersReactedAmount > 0 && myPostReaction != null -> binding.root.context.resources.getQuantityString(
                R.plurals.feed_you_and_others_reacted,
                usersReactedAmount,
                usersReactedAmount.toString(),
            )

            else -> binding.root.context.resources.getQuantityString(
                R.plurals.feed_people_reacted,
                usersReactedAmount,
                usersReactedAmount.toString(),
            )
        }
        // With 0 reactions and none of mine, the string from the else branch is computed but the
        // view is hidden and its text is left untouched.
        binding.reactionsAmount.visibleIf(usersReactedAmount > 0 || myPostReaction != null)
        if (usersReactedAmount > 0 || myPostReaction != null) {
            binding.reactionsAmount.text = reactions
        }
    }

    /**
     * Inside withBinding, this is the binding, while the helpers receive holder.binding, which is
     * nullable, and each of them null-checks it.
     */
    override fun bind(holder: Holder) { holder.withBinding {
        val viewBinding = this
        bindTitle(binding = holder.binding)
        bindCommentsCount(binding = holder.binding)
        bindImage(binding = holder.binding)
        bindText(binding = holder.binding)
        bindVideo(binding = holder.binding, isVideoEnabled = true)
        bindLinkPreview(binding = holder.binding)
        bindFeaturedReactions(binding = viewBinding)
        // The like button gets the current reaction and reports the user's choice through
        // updateReactionAction with this postId.
        holder.binding?.like?.initLikeButton(
            getContainerViewLocation = getContainerViewLocation,
            reaction = myPostReaction,
        ) { reaction ->
            updateReactionAction(postId, reaction)
        }

        viewBinding.chatImage.clickWithAnim { profileAction(userId) }
        viewBinding.userName.clickWithAnim { profileAction(userId) }
        viewBinding.userName.text = username
        viewBinding.chatImage.loadCircularImage(userImage, R.drawable.ic_user_placeholder)

        // The heart shows only for a user who is both a friend and an admin.
        viewBinding.heart.visibleIf(userFriend && userAdmin)
        viewBinding.admin.visibleIf(userAdmin)
        viewBinding.postStatus.text = postStatusDate

        viewBinding.networkChip.setTextOrGoneIf(network)
        // The friends chip is updated only when there is no network. When a network is set, it
        // keeps whatever visibility it already had.
        viewBinding.friendsPostsChip.takeIf { network.isNullOrEmpty() }
            ?.visibleIf(friendsPost)

        viewBinding.topicChip.setTextOrGoneIf(topic)
        // The arrow shows only when there is a non-empty topic, which matches the topic chip being
        // set.
        viewBinding.arrowChip.visibleIf(!topic.isNullOrEmpty())

        // Visible only on the user's own posts. The menu it opens still branches on myPost.
        viewBinding.editPostImageView.visibleIf(myPost)
        viewBinding.editPostImageView.click {
            showPostActionsDialog(viewBinding.editPostImageView)
        }

        // This runs after initLikeButton, so when there is no reaction of mine, these colour, text
        // and icon values are the ones left on the button.
        if (myPostReaction == null) {
            viewBinding.like.setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.modest,
                ),
            )
            viewBinding.like.setText(R.string.feed_like)
            viewBinding.like.setIconResource(R.drawable.ic_like)
        }

        viewBinding.comment.click { commentAction(true, postId) }
        viewBinding.commentsCount.click { commentAction(false, postId) }
        // The reaction summary and every featured reaction icon all open the same reacted-users
        // action.
        viewBinding.reactionsAmount.click { reactionsUserAction(postId) }
        viewBinding.firstReaction.click { reactionsUserAction(postId) }
        viewBinding.secondReaction.click { reactionsUserAction(postId) }
        viewBinding.thirdReaction.click { reactionsUserAction(postId) }
    } }

    override fun getDefaultLayout() = R.layout.view_news_feed_item

    /**
     * Maps each known reaction to its emoji drawable. Null or any other value falls back to the
     * plain like icon.
     */
    private fun getReactionIcon(post: PostReactionModel?): Int = when (post) {
        PostReactionModel.LIKE -> R.drawable.ic_emo_thumb
        PostReactionModel.LOVE -> R.drawable.ic_emo_love
        PostReactionModel.SAD -> R.drawable.ic_emo_sad
        PostReactionModel.LAUGH -> R.drawable.ic_emo_laugh
        PostReactionModel.HUG -> R.drawable.ic_emo_hug
        else -> R.drawable.ic_like
    }

    /**
     * The own-post menu has three cells (edit, edit topic, delete) and the other menu has one
     * (report). Each cell is shown in a popup anchored to the given view with START gravity.
     */
    fun showPostActionsDialog(view: View) {
        val popupWindowList = if (myPost) listOf(
            ConnectionsPopupCell(
                drawableId = R.drawable.ic_edit_12,
                textId = R.string.post_menu_edit,
                clickAction = Command { editAction(postId) },
            ),
            ConnectionsPopupCell(
                drawableId = R.drawable.ic_topics,
                textId = R.string.post_menu_edit_topic,
                clickAction = Command { editTopicAction(postId) },
            ),
            ConnectionsPopupCell(
                drawableId = R.drawable.ic_delete_12,
                textId = R.string.post_menu_delete,
                clickAction = CommandWith(this@PostFeedHolder::showDeletePostDialog).bind(
                    view.context,
                ),
            ),
        ) else listOf(
            ConnectionsPopupCell(
                drawableId = R.drawable.ic_flag_filled,
                textId = R.string.report_post,
                clickAction = Command { reportPostAction(postId) },
            ),
        )
        ConnectionsDialogBuilder.showPopupWindow(
            items = popupWindowList,
            anchor = view,
            backgroundDrawableRes = R.drawable.custom_popup_background,
            cellLayoutRes = R.layout.custom_text_view,
            gravity = Gravity.START,
        )
    }

    /**
     * deleteAction runs only from the positive button. Cancelling or dismissing, which is allowed
     * because cancelable is true, leaves the post alone.
     */
    fun showDeletePostDialog(context: Context) {
        ConnectionsDialogBuilder.showDialogWithButtonActions(
            context = context,
            title = context.getString(R.string.delete_post_dialog_title),
            message = context.getString(R.string.delete_post_dialog_message),
            negativeText = context.getString(R.string.cancel_button_text),
            positiveText = context.getString(R.string.delete_button_text),
            cancelable = true,
            listenerPositiveBtn = Command { deleteAction(postId) },
            themeResId = R.style.ThemeOverlay_ConnectionsDialog_MaterialAlertDialog_DangerAction,
        )
    }

    companion object {
        /**
         * The threshold of 5 matches the maxLines cap set in setPostTextClick. The ellipsis view
         * is shown only above it.
         */
        fun updateEllipsizeVisibility(ellipsizeView: View?, view: AppCompatTextView) {
            ellipsizeView?.visibility =
                if (view.lineCount > 5) View.VISIBLE else View.GONE
        }
    }

    private fun setPostTextClick(textView: AppCompatTextView?, text: String?, ellipsizeView: View?) {
        // The cap and END ellipsize are reapplied on every bind, so a recycled view that was
        // expanded earlier starts collapsed again.
        textView?.maxLines = 5
        textView?.ellipsize = TextUtils.TruncateAt.END
        if (text != null) {
            textView?.setTextIfChangedForSpannable(text)
        } else {
            textView?.text = null
        }

        // post defers the check until after layout, because lineCount is 0 until the TextView has
        // laid out the new text.
        textView?.post { updateEllipsizeVisibility(ellipsizeView, textView) }

        // Tapping the text removes the line limit only if it runs past five lines, and it also
        // hides the ellipsis view. Shorter text does nothing.
        textView?.click {
            if (textView.lineCount > 5) {
                textView.maxLines = Integer.MAX_VALUE
                ellipsizeView?.visibility = View.GONE
            }
        }
        ellipsizeView?.click {
            // This mirrors the text's own click, so tapping the ellipsis view expands the post in
            // the same way.
            if (textView!!.lineCount > 5) {
                textView.maxLines = Integer.MAX_VALUE
                ellipsizeView.visibility = View.GONE
            }
        }
    }

    /**
     * The holder creates its binding by binding the already inflated item view.
     */
    class Holder : BaseEpoxyHolder<ViewNewsFeedItemBinding>() {
        override fun inflate(view: View) = ViewNewsFeedItemBinding.bind(view)
    }
}
