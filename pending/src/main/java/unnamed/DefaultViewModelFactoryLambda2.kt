package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.getstream.chat.android.ui.feature.channels.ChannelListFragment

/**
 * Provides the default [ViewModelProvider.Factory]: the one of the lazily resolved store owner
 * if it has one, otherwise the one of [fragment].
 */
class DefaultViewModelFactoryLambda2(
    val fragment: ChannelListFragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first invoke, not at construction.
        val storeOwner = owner.value
        // Falls back to the fragment's factory when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
