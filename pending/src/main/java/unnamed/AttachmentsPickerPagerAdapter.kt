/*
 * Supplies the pages of the attachment picker's pager, one page per entry in
 * attachmentTabFactories. For each position, the factory's kind decides which fragment class is
 * built. Every fragment gets the same picker style and tab listener before it is returned.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.camera.internal.CameraAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment

internal class AttachmentsPickerPagerAdapter(
    fragment: AttachmentsPickerDialogFragment,
    private val pickerStyle: AttachmentsPickerDialogStyle,
    private val attachmentTabFactories: List<AttachmentTabFactory>,
    private val attachmentTabListener: TypedDelegate,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = attachmentTabFactories.size

    override fun createFragment(position: Int): Fragment {
        // Positions at or past the factory count are rejected, so the pager can only request pages
        // that getItemCount advertised.
        if (position >= attachmentTabFactories.size) {
            throw IllegalArgumentException("Can not create page for position $position")
        }
        val attachmentTabKind =
            attachmentTabFactories[position].kind
        // Kind 0 builds the camera page and 1 the file page. Any other value, not only a specific
        // media kind, falls through to the media page.
        return when (attachmentTabKind) {
            0 -> {
                CameraAttachmentFragment().apply {
                    this.k = pickerStyle
                    this.l = attachmentTabListener
                }
            }
            1 -> {
                FileAttachmentFragment().apply {
                    this.m = pickerStyle
                    this.n = attachmentTabListener
                }
            }
            else -> {
                MediaAttachmentFragment().apply {
                    this.n = pickerStyle
                    this.q = attachmentTabListener
                }
            }
        }
    }
}
