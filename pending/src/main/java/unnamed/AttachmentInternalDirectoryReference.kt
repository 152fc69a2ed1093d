/*
 * Exposes SdkHelpers.getAttachmentInternalDirectory as a reusable function value that takes a
 * Context and returns a File.
 */
package unnamed

import android.content.Context
import java.io.File

val AttachmentInternalDirectoryReference : (Context) -> File = SdkHelpers::getAttachmentInternalDirectory
