/*
 * Builds a factory lambda for the fragment's view models, and the owner is resolved only when the
 * lambda runs.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

/**
 * Uses the owner's default factory when it has one, otherwise the fragment's.
 */
fun defaultViewModelProviderFactory(
        fragment: MeditationsFragment,
        ownerLazy: Lazy<ViewModelStoreOwner>,
    ): () -> ViewModelProvider.Factory {
        return {
            // Reading ownerLazy.value here forces the owner, and an owner without the interface
            // gives null and falls through to the fragment.
            val hasDefaultViewModelFactory = ownerLazy.value as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelFactory?.defaultViewModelProviderFactory?.let { factory ->
                return@let factory
            } ?: fragment.defaultViewModelProviderFactory
        }
    }
