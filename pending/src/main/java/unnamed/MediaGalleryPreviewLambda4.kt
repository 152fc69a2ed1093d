/*
 * A replay lambda that calls MediaGalleryPreviewActivity.E again with the captured activity,
 * state, media list and options. Both branches make the identical call, so the variant value does
 * not change the outcome.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

class MediaGalleryPreviewLambda4(
    private val activity: MediaGalleryPreviewActivity,
    private val contentState: CounterState,
    private val mediaList: ArrayList<Any?>,
    private val options: ActionLambda3,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is not used. The stored changedFlags, with bit 0 set, goes
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                MediaGalleryPreviewActivity.E(
                    activity,
                    contentState,
                    mediaList,
                    options,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
            else -> {
                MediaGalleryPreviewActivity.E(
                    activity,
                    contentState,
                    mediaList,
                    options,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }
        }
    }
}
