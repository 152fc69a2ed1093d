/*
 * Supplies a ViewModelProvider.Factory for a MediaAttachmentDialogFragment and resolves the lazily
 * given store owner only when it is invoked.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import io.getstream.chat.android.ui.feature.gallery.overview.internal.MediaAttachmentDialogFragment

class ViewModelFactoryProducer(
  val fragment: MediaAttachmentDialogFragment,
  val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // Reading value forces the lazy owner to initialise on the first call.
    val owner = ownerLazy.value
    // Prefer the owner's own default factory, else fall back to the fragment's.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
