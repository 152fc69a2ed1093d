/*
 * A view holder for one file row of the attachments picker. At construction it attaches a click
 * listener to the row root and applies the dialog style's checkbox colour and its name and size
 * text styles.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class FileAttachmentViewHolder(
    val binding: AttachmentItemBinding,
    onAttachmentClick: SwitchLambda10,
    val style: AttachmentsPickerDialogStyle,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Keeps the click callback as an untyped Function1 for the click listener to invoke.
     */
    val onAttachmentClick: Function1<*, *> = onAttachmentClick

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var attachment: AttachmentData? = null

    init {
        // The listener gets this holder and selector 21, which chooses its behaviour.
        binding.root.setOnClickListener(ClickListenerLambda(this, 21))
        binding.checkedTextView.setTextColor(style.fileAttachmentItemCheckboxTextColor)
        binding.fileNameTextView.applyTextStyle(style.fileAttachmentItemNameTextStyle)
        binding.fileSizeTextView.applyTextStyle(style.fileAttachmentItemSizeTextStyle)
    }
}
