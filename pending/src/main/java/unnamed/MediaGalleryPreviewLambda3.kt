/*
 * Adapts a call into MediaGalleryPreviewActivity as a two-argument function of a Composer and an
 * Int, with the captured which value choosing between two static entry points.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

internal class MediaGalleryPreviewLambda3(
    private val activity: MediaGalleryPreviewActivity,
    private val message: Message,
    private val modifier: Modifier,
    private val changed: Int,
    private val which: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, p1: Int) {
    when (which) {
      // The incoming Int is ignored; the captured changed flags get their lowest bit set and pass
      // through updateChangedFlags before being forwarded.
      0 -> MediaGalleryPreviewActivity.z(activity, message, modifier, composer, updateChangedFlags(changed or 0x1))
      else -> MediaGalleryPreviewActivity.C(activity, message, modifier, composer, updateChangedFlags(changed or 0x1))
    }
  }
}
