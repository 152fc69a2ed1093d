/*
 * Binds one attachment row: it shows the attachment's title and wires the remove button to a click
 * listener built from this holder and the bound attachment.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.getstream.chat.android.models.Attachment

public class AttachmentViewHolder3(private val binding: AdminBinding, private val attachmentRemovalListener: (Attachment) -> Unit) :
    AttachmentViewHolder2(binding.root as ConstraintLayout) {
  public override fun bind(attachment: Attachment) {
    val titleView: TextView = binding.titleView as TextView
    titleView.setText(attachment.title)
    val removeButton: ImageButton = binding.removeButton as ImageButton
    // A new listener is made on each bind, so a recycled holder always dispatches the attachment
    // it currently shows and not an older one.
    var onClickListener: View.OnClickListener = DispatchingClickListener2(this, attachment, 11)
    removeButton.setOnClickListener(onClickListener)
  }
}
