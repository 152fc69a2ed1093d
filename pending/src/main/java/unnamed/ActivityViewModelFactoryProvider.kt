package unnamed

import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity

/**
 * [Activity]-scope [ViewModel] factory provider that is using [activity]'s [ComponentActivity.getDefaultViewModelProviderFactory] method
 * to provide a factory for the view model.
 *
 * @param activity The activity to use for [ViewModel] creation.
 */
internal class ActivityViewModelFactoryProvider(
    private val activity: AttachmentGalleryActivity,
) : () -> ViewModelProvider.Factory {

    /**
     * Reads the activity's default factory on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
