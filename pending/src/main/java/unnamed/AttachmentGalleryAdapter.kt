/*
 * Binds gallery items, each a user plus an attachment, into grid cells. onCreateViewHolder
 * inflates a card layout, looks up six required child views, wraps them in a CardLayoutBinding and
 * returns a MediaAttachmentViewHolder carrying the click listener and style. onBindViewHolder then
 * reads the item at a position and sets the avatar, the play-button overlay and the preview image
 * from the holder's style. Item diffing is handled by the ListAdapter base through
 * ItemDiffCallback5.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

internal class AttachmentGalleryAdapter(
    private val style: MediaAttachmentGridViewStyle,
    private val mediaAttachmentClickListener: MultiListenerAdapter,
) : ListAdapter<GalleryItem, RecyclerView.ViewHolder>(ItemDiffCallback5) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast throws ClassCastException for any other holder type; onCreateViewHolder here
        // only ever returns MediaAttachmentViewHolder.
        val viewHolder = holder as MediaAttachmentViewHolder
        val item = getItem(position) as GalleryItem
        val binding = viewHolder.binding
        val user = item.user
        val attachment = item.attachment
        // Style is read from the holder, which was given this adapter's style when it was created.
        val holderStyle = viewHolder.style
        // Both branches set visibility because recycled views keep whatever state the previous
        // item left.
        if (holderStyle.showUserAvatar) {
            (binding.userAvatarCardView as CardView).visibility = View.VISIBLE
            (binding.userAvatarView as UserAvatarView).setUser(user)
        } else {
            (binding.userAvatarCardView as CardView).visibility = View.GONE
        }
        // This checks the raw type string, which is separate from the isVideo() check used below
        // for the preview and placeholder.
        if (attachment.type == "video") {
            val playButtonImageView = binding.playButtonImageView as ImageView
            // mutate() gives this drawable its own state, so tinting it does not change other
            // users of the same icon; with no icon the image is cleared, and the tint is applied
            // only when one is set.
            val playIcon: Drawable? =
                holderStyle.playVideoIcon?.mutate()?.also { icon ->
                    holderStyle.playVideoIconTint?.let { icon.setTint(it) }
                }
            playButtonImageView.setImageDrawable(playIcon)
            playButtonImageView.setPaddingRelative(
                holderStyle.playVideoIconPaddingStart,
                holderStyle.playVideoIconPaddingTop,
                holderStyle.playVideoIconPaddingEnd,
                holderStyle.playVideoIconPaddingBottom,
            )
            val playButtonCardView = binding.playButtonCardView as CardView
            playButtonCardView.elevation = holderStyle.playVideoIconElevation
            playButtonCardView.setCardBackgroundColor(holderStyle.playVideoIconBackgroundColor)
            playButtonCardView.radius = holderStyle.playVideoIconCornerRadius
        }
        // Because && binds tighter than ||, the next expression reads as image OR (video AND
        // thumbnails enabled).
        val isVideo = attachment.isVideo()
        // Images always get a preview; videos only when thumbnails are enabled.
        val showPreview = attachment.isImage() || attachment.isVideo() && ChatUiSettings.videoThumbnailsEnabled
        val mediaImageView = binding.mediaImageView as ImageView
        // The URL is null when no preview is wanted or when the attachment has no preview URL;
        // otherwise the global resizing setting is applied to it.
        val previewUrl =
            if (showPreview) {
                attachment.imagePreviewUrl()?.applyImageResizing(ChatUiSettings.imageResizing)
            } else {
                null
            }
        // Only non-video attachments get the placeholder, so a video without a thumbnail shows no
        // image.
        mediaImageView.load(
            previewUrl,
            if (!isVideo) holderStyle.imagePlaceholder else null,
            onStart = ViewHolderCallback(viewHolder, 26),
            onComplete = ViewHolderItemCallback(viewHolder, item, 15),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = parent.inflaterFor().inflate(2131624495, parent, false)
        val layout = view as ConstraintLayout
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first child view that was not found.
        var missingId = 2131428860
        val mediaImageView = ViewBindings.findChildViewById<ImageView>(view, 2131428860)
        if (mediaImageView != null) {
            missingId = 2131429201
            val playButtonCardView = ViewBindings.findChildViewById<CardView>(view, 2131429201)
            if (playButtonCardView != null) {
                missingId = 2131429202
                val playButtonImageView = ViewBindings.findChildViewById<ImageView>(view, 2131429202)
                if (playButtonImageView != null) {
                    missingId = 2131429244
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131429244)
                    if (progressBar != null) {
                        missingId = 2131429888
                        val userAvatarCardView = ViewBindings.findChildViewById<CardView>(view, 2131429888)
                        if (userAvatarCardView != null) {
                            missingId = 2131429891
                            val userAvatarView = ViewBindings.findChildViewById<UserAvatarView>(view, 2131429891)
                            if (userAvatarView != null) {
                                // The root layout is passed twice, once as the binding root and
                                // once as a view field.
                                val binding =
                                    CardLayoutBinding(
                                        layout,
                                        layout,
                                        mediaImageView,
                                        playButtonCardView,
                                        playButtonImageView,
                                        progressBar,
                                        userAvatarCardView,
                                        userAvatarView,
                                        8,
                                    )
                                return MediaAttachmentViewHolder(
                                    binding,
                                    mediaAttachmentClickListener,
                                    style,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
