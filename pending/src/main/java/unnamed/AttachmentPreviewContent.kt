/*
 * Renders one of three attachment composables for a fixed attachment, chosen by kind: 0 gives the
 * full preview, 1 gives the thumbnail, and any other value gives the link content.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AttachmentPreviewContent(
val attachment: Attachment,
val changedFlags: Int,
val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val composer = (composerArg as Composer)
		(changedArg as Number).toInt()
		when(kind){
			0 -> {
				// Every branch passes the stored changedFlags with bit 1 set, run through
				// updateChangedFlags, so the callee gets those flags rather than the incoming
				// changed value.
				AttachmentPreviews.AttachmentPreview(attachment,composer,updateChangedFlags(changedFlags or 1))
				return Unit
			}
			1 -> {
				AttachmentPreviews.AttachmentThumbnail(attachment,composer,updateChangedFlags(changedFlags or 1))
				return Unit
			}
			else -> {
				LinkAttachmentContainer.LinkAttachmentContent(attachment, composer,updateChangedFlags(changedFlags or 1))
				return Unit
			}

		}

	}
}
