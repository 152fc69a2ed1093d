/*
 * Holds one attachment row's binding, picker style and selection callback. Clicks on the root
 * layout go to a click listener built from this holder with index 0.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class AttachmentViewHolder(
    @JvmField val binding: FeedItemBinding,
    onAttachmentSelected: SwitchFunctionReference,
    @JvmField val style: AttachmentsPickerDialogStyle
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {

    @JvmField
    var selectedAttachment: AttachmentData? = null

    @JvmField
    val onAttachmentSelected: Function1<*, *> = onAttachmentSelected

    init {
        (binding.rootView as ConstraintLayout).setOnClickListener(ViewHolderClickListener(this, 0))
    }

}
