/*
 * Exposes SdkHelpers.getAttachmentInternalDirectory as a Context-to-File function object with one
 * shared instance.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function1

object AttachmentDirectoryReference3 : Function1<Context, File> {

    override fun invoke(context: Context): File {
        return SdkHelpers.getAttachmentInternalDirectory(context)
    }
}
