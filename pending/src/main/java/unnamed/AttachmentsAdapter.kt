/*
 * Drives a list of attachment rows, each with a preview, a name, a size and a numbered selection
 * checkbox. Callers replace the attachments list from outside. updateSelection changes the
 * selection flag and selection order on items in that list and asks for a redraw. onBindViewHolder
 * reads those same fields to draw the checkbox and its number. onCreateViewHolder finds each child
 * view by resource id and builds the binding, throwing if any of them is absent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class AttachmentsAdapter(
  private val style: AttachmentsPickerDialogStyle,
  private val onAttachmentSelected: AttachmentRemovalListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var attachments = listOf<AttachmentData>()

  fun updateSelection(attachment: AttachmentData, isSelected: Boolean) {
    // indexOf matches by equals, so an attachment not in the list is ignored with no redraw.
    val index = attachments.indexOf(attachment)
    if (index != -1) {
      val attachment = attachments[index]
      attachment.isSelected = isSelected
      if (isSelected) {
        // The count includes the item just flagged, so orders start at 1; with two already
        // selected, the new item gets order 3.
        val numberOfSelectedAttachments = attachments.filter { it.isSelected }.size
        attachment.selectionOrder = numberOfSelectedAttachments
        notifyItemChanged(index)
      } else {
        val currentOrder = attachment.selectionOrder
        attachment.selectionOrder = 0
        // Orders above the removed one move down to close the gap; deselecting order 2 out of 1,
        // 2, 3 turns the 3 into 2.
        attachments.filter { it.selectionOrder > currentOrder }.forEach { it.selectionOrder-- }
        // Other rows' numbers may have changed, so the whole list is redrawn, while selecting only
        // redraws one row.
        notifyDataSetChanged()
      }
    }
  }

  override fun getItemCount(): Int = attachments.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast relies on every holder coming from onCreateViewHolder.
    with(holder as FileAttachmentViewHolder) {
      val attachment = attachments[position]
      this.attachment = attachment
      with(binding) {
        // Videos and images get a preview loaded from their uri; any other media type shows the
        // icon registered for its MIME type.
        when (attachment.mediaType) {
          "video" -> this.fileTypeImageView.loadImageWithUri(
            attachment.uri,
            placeholder = AttachmentPreviewLoader.placeholder,
          )

          "image" -> this.fileTypeImageView.loadImageWithDefaults(
            attachment.uri,
            placeholder = AttachmentPreviewLoader.placeholder
          )

          else -> this.fileTypeImageView.loadImageWithDefaults(ConfigHolder.mimeTypeIcons.iconFor(attachment.mimeType))
        }
        fileNameTextView.text = attachment.name
        fileSizeTextView.text = attachment.size.formatFileSize()
        this.selectionCheckbox.background = if (attachment.isSelected) {
          style.fileAttachmentItemCheckboxSelectedDrawable
        } else style.fileAttachmentItemCheckboxDeselectedDrawable
        this.selectionCheckbox.isChecked = attachment.isSelected
        // An order of 0 means unselected and shows no number.
        val text = attachment.selectionOrder.let {
          when {
            it > 0 -> "$it"
            else -> ""
          }
        }
        this.selectionCheckbox.text = text
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view: View = parent.layoutInflater.inflate(2131624482, parent, false)
    // missingId always holds the id currently being looked up, so the exception names the view
    // that was not found.
    var missingId = 2131428198
    val fileNameTextView = ViewBindings.findChildViewById<TextView>(view, 2131428198)
    if (fileNameTextView != null) {
      missingId = 2131428200
      val fileSizeTextView = ViewBindings.findChildViewById<TextView>(view, 2131428200)
      if (fileSizeTextView != null) {
        missingId = 2131428204
        val fileTypeImageView = ViewBindings.findChildViewById<ImageView>(view, 2131428204)
        if (fileTypeImageView != null) {
          missingId = 2131429453
          val selectionCheckbox = ViewBindings.findChildViewById<CheckedTextView>(view, 2131429453)
          if (selectionCheckbox != null) {
            val binding = ItemAttachmentBinding(
              view as ConstraintLayout,
              fileNameTextView,
              fileSizeTextView,
              fileTypeImageView,
              selectionCheckbox,
            )
            return FileAttachmentViewHolder(binding, onAttachmentSelected, style)
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
