package unnamed

/**
 * Represents the selected state of an item in the attachment picker.
 *
 * @param attachmentMetaData The item's attachment metadata.
 * @param isSelected Whether the item is selected.
 */
public data class AttachmentPickerItemState(
    val attachmentMetaData: AttachmentData,
    val isSelected: Boolean,
)
