/*
 * Runs one Compose lambda body for MediaGalleryPreviewActivity, using kind to choose which of the
 * activity's static composable helpers to call with the stored activity and changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import kotlin.jvm.internal.Lambda

class MediaGalleryPreviewLambda2(
    val activity: MediaGalleryPreviewActivity,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 re-invoke a helper with changedFlags or 1, which sets the low bit
                // before passing the flags through updateChangedFlags.
                MediaGalleryPreviewActivity.v(activity, composer, updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                MediaGalleryPreviewActivity.F(activity, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // A masked value of 2 while composer.skipping is true means nothing changed, so
                // the group is skipped instead of running the body again.
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MediaGalleryPreviewActivity.F(activity, composer, 8)
                    val message0 = activity.K().Z()
                    // When the message from activity.K().Z() is unavailable, the activity finishes
                    // and y is not called.
                    if (MessageTypeChecks.isUnavailable(message0)) {
                        activity.finish()
                    } else {
                        MediaGalleryPreviewActivity.y(activity, message0, changedFlags, composer, 520)
                    }
                }
            }
        }
    }
}
