/*
 * Backs a RecyclerView of pickable attachments. onCreateViewHolder inflates one item layout and
 * resolves its six required child views into a FeedItemBinding. onBindViewHolder fills that
 * binding from the attachment at the given position, branching on whether its type is "video".
 * Video items get a thumbnail, a background color and an info block whose parts follow the style's
 * visibility switches; other items show an image and hide the info block. Selection shows a mark
 * and an overlay together.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class AttachmentAdapter(
  private val style: AttachmentsPickerDialogStyle,
  private val onAttachmentSelected: AttachmentSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Positions passed to onBindViewHolder index into this list, and getItemCount reports its size.
   */
  private val attachments: MutableList<AttachmentData> = mutableListOf()

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // The cast holds because onCreateViewHolder only returns AttachmentViewHolder; any other
    // holder type would throw ClassCastException here.
    val viewHolder = holder as AttachmentViewHolder
    val attachment = attachments[position]
    // The attachment is kept on the holder, replacing whatever a recycled holder showed before.
    viewHolder.attachment = attachment
    val binding = viewHolder.binding
    // This is an exact string match, so any other type value, including a different casing, takes
    // the image path.
    if (attachment.type == "video") {
      val mediaThumbnailImageView = binding.mediaThumbnailImageView as ImageView
      mediaThumbnailImageView.loadVideoThumbnail(attachment.uri)
      // Videos get a resource background color, while images reset it to 0 (transparent) so a
      // recycled holder drops the video background.
      val color = ContextCompat.getColor(viewHolder.itemView.context, 2131101651)
      (binding.mediaThumbnailImageView as ImageView).setBackgroundColor(color)
    } else {
      val mediaThumbnailImageView = binding.mediaThumbnailImageView as ImageView
      mediaThumbnailImageView.loadImage(attachment.uri)
      (binding.mediaThumbnailImageView as ImageView).setBackgroundColor(0)
    }
    val selectionMarkImageView = binding.selectionMarkImageView as ImageView
    val videoLengthTextView = binding.videoLengthTextView as TextView
    val videoInformationConstraintLayout = binding.videoInformationConstraintLayout as ConstraintLayout
    // The mark and the overlay always toggle together; GONE removes them from layout rather than
    // just hiding them.
    selectionMarkImageView.visibility = if (attachment.isSelected) View.VISIBLE else View.GONE
    val selectionOverlayView = binding.selectionOverlayView as View
    selectionOverlayView.visibility = if (attachment.isSelected) View.VISIBLE else View.GONE
    val holderStyle = viewHolder.style
    if (attachment.type == "video") {
      val videoLogoImageView = binding.videoLogoImageView as ImageView
      val videoLengthVisible = holderStyle.videoLengthTextVisible
      val videoIconVisible = holderStyle.videoIconVisible
      // The block is hidden only when both parts are off. For example, with length off and icon
      // on, the block stays visible and shows only the icon.
      videoInformationConstraintLayout.visibility =
        if (!videoLengthVisible && !videoIconVisible) View.GONE else View.VISIBLE
      videoLengthTextView.visibility = if (holderStyle.videoLengthTextVisible) View.VISIBLE else View.GONE
      videoLogoImageView.visibility = if (!videoIconVisible) View.GONE else View.VISIBLE
      // The style's drawable is tinted before being set, so the icon follows
      // videoIconDrawableTint.
      videoLogoImageView.setImageDrawable(
          tintDrawable(holderStyle.videoIconDrawable, holderStyle.videoIconDrawableTint)
      )
      videoLengthTextView.setTextStyle(holderStyle.videoLengthTextStyle)
      videoLengthTextView.text = formatVideoLength(attachment.videoLength)
      // Returning here skips the non-video reset below.
      return
    }
    // Hiding the block and clearing the text keeps a recycled video holder from leaving a stale
    // length on an image item.
    videoInformationConstraintLayout.visibility = View.GONE
    videoLengthTextView.text = ""
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // attachToRoot is false because the RecyclerView attaches the item view itself.
    val view = LayoutInflater.from(parent.context).inflate(2131624485, parent, false)
    // Id reported if a required child view is missing
    var missingId = 2131428863
    // Each lookup is nested in the previous success, and missingId is updated before each lookup.
    // If the overlay lookup returns null, missingId holds the overlay's id when control reaches
    // the throw.
    val mediaThumbnailImageView = ViewBindings.findChildViewById<ImageView>(view, 2131428863)
    if (mediaThumbnailImageView != null) {
      missingId = 2131429454
      val selectionMarkImageView = ViewBindings.findChildViewById<ImageView>(view, 2131429454)
      if (selectionMarkImageView != null) {
        missingId = 2131429455
        val selectionOverlayView = ViewBindings.findChildViewById<View>(view, 2131429455)
        if (selectionOverlayView != null) {
          missingId = 2131429911
          val videoInformationConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131429911)
          if (videoInformationConstraintLayout != null) {
            missingId = 2131429912
            val videoLengthTextView = ViewBindings.findChildViewById<TextView>(view, 2131429912)
            if (videoLengthTextView != null) {
              missingId = 2131429913
              val videoLogoImageView = ViewBindings.findChildViewById<ImageView>(view, 2131429913)
              if (videoLogoImageView != null) {
                // This cast requires the inflated layout's root to be a ConstraintLayout.
                val binding = FeedItemBinding(
                    view as ConstraintLayout,
                    mediaThumbnailImageView,
                    selectionMarkImageView,
                    selectionOverlayView,
                    videoInformationConstraintLayout,
                    videoLengthTextView,
                    videoLogoImageView,
                    5
                )
                return AttachmentViewHolder(binding, onAttachmentSelected, style)
              }
            }
          }
        }
      }
    }
    // Reached only when some child lookup returned null; the message names that view's resource.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun getItemCount(): Int {
    return attachments.size
  }
}
