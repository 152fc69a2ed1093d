/*
 * Function reference object: invoking it with a Context returns
 * SdkHelpers.getAttachmentInternalDirectory(context), and the arity, owner, name and JVM signature
 * given to FunctionReferenceImpl describe that same function, so they must match it.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

class AttachmentDirectoryReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Context, File> {
    override fun invoke(context: Context): File {
        return SdkHelpers.getAttachmentInternalDirectory(context)
    }

    companion object {
        /**
         * One shared instance, exposed as a plain static field.
         */
        @JvmField
        val ATTACHMENT_DIRECTORY = AttachmentDirectoryReference(
            1,
            SdkHelpers::class.java,
            "getAttachmentInternalDirectory",
            "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;",
            0
        )
    }
}
