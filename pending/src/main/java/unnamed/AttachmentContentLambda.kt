/*
 * Composable restart lambda that re-invokes one attachment composable with the captured attachment
 * and modifier, chosen by kind: 0 file content, 1 quoted file content, 2 upload item, and any
 * other value quoted media content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AttachmentContentLambda(
	private val attachment: Attachment,
	private val modifier: Modifier,
	private val changed: Int,
	private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, n: Int) {
		when (kind) {
			// Every branch passes the captured changed flags with their lowest bit set, and the
			// incoming n is not used.
			0 -> FileAttachmentContent(attachment, modifier, composer, updateChangedFlags(changed or 1))
			1 -> FileAttachmentQuotedContent(attachment, modifier, composer, updateChangedFlags(changed or 1))
			2 -> FileUploadItem(attachment, modifier, composer, updateChangedFlags(changed or 1))
			else -> MediaAttachmentQuotedContent(attachment, modifier, composer, updateChangedFlags(changed or 1))
		}
	}
}
