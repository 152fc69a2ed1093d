/*
 * URL_SPAN_FACTORY is the shared instance, described by arity 1 and the constructor's JVM
 * signature. Each invoke creates a new URLSpan for the given url.
 */
package unnamed

import android.text.style.URLSpan
import kotlin.jvm.internal.FunctionReferenceImpl

/** Constructor reference to [URLSpan] taking the link as a string. */
class UrlSpanFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(url: String) = URLSpan(url)

    companion object {
        @JvmField
        val URL_SPAN_FACTORY = UrlSpanFactory(1, URLSpan::class.java, "<init>", "<init>(Ljava/lang/String;)V", 0)
    }
}
