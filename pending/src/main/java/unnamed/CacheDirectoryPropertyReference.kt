package unnamed

import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference whose target property is chosen by [variant].
 */
class CacheDirectoryPropertyReference(
    flags: Int,
    private val variant: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The variant decides both the cast and the member read: 0 ValueHolder.value, 1
     * currentSessionDirectory, 2 ValueHolderProxy.currentValue(), any other
     * FileCacheDirectory.fileDirectory. A receiver of the wrong type throws ClassCastException.
     */
    override fun get(): Any? = when (variant) {
        0 -> {
            (receiver as ValueHolder).value
        }
        1 -> (receiver as SessionCacheDirectory).currentSessionDirectory
        2 -> {
            (receiver as ValueHolderProxy).currentValue()
        }
        else -> (receiver as FileCacheDirectory).fileDirectory
    }
}
