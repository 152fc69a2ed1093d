/*
 * Returns the fragment's lazily held PageLoaderParams; reading value builds it on first access and
 * reuses it afterwards.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class MessageListViewModelGetter(val fragment: MessageListFragment) : Lambda<PageLoaderParams>(0), () -> PageLoaderParams {
    override fun invoke(): PageLoaderParams {
        return (fragment.l as Lazy<*>).value as PageLoaderParams
    }
}
