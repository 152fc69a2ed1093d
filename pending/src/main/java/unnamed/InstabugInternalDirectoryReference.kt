/*
 * Turns a static directory lookup into a one-argument function value. The shared INSTANCE carries
 * the owner class, method name and JVM signature through FunctionReferenceImpl, and invoke passes
 * the possibly null Context straight to StateFlowFactory.getInstabugInternalDirectory and returns
 * its File.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

class InstabugInternalDirectoryReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Context?, File?> {
    override fun invoke(context: Context?): File? {
        return StateFlowFactory.getInstabugInternalDirectory(context)
    }

    companion object {
        /**
         * Arity 1 and the descriptor string describe the forwarded method, so reflection and
         * equality on this reference refer to that method.
         */
        @JvmField
        val INSTANCE = InstabugInternalDirectoryReference(
            1,
            StateFlowFactory::class.java,
            "getInstabugInternalDirectory",
            "getInstabugInternalDirectory(Landroid/content/Context;)Ljava/io/File;",
            0
        )
    }
}
