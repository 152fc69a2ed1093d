/*
 * Suspend lambda that, when run in a coroutine, calls one of two activity methods chosen by kind:
 * 0 calls y, any other value calls w.
 */
package unnamed

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import kotlinx.coroutines.CoroutineScope

class AttachmentGalleryAction(val activity:AttachmentGalleryActivity, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(kind){
            0->{
                activity.y()
            }
            else->{
                activity.w()
            }
        }

    }
}
