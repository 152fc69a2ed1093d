/*
 * Exposes the attachment internal directory lookup as a (Context) -> File function value that
 * delegates to AttachmentStorage.
 */
package unnamed

import android.content.Context
import java.io.File

/** Reference to [AttachmentStorage.getAttachmentInternalDirectory]. */
object AttachmentDirectoryReference2 : (Context) -> File {
    override fun invoke(context: Context): File =
        AttachmentStorage.getAttachmentInternalDirectory(context)
}
