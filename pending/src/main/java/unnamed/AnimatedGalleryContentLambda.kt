/*
 * Builds a composable lambda for an animated-visibility scope that passes the activity, state,
 * attachments and a vertical slide enter/exit modifier to MediaGalleryPreviewActivity.u.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment

/**
 * The returned lambda uses AnimatedVisibilityScope as its receiver because animateEnterExit is
 * only callable there; both slide offsets come from SlideOffsets.
 */
@ExperimentalAnimationApi
public fun AnimatedGalleryContentLambda(
    mediaPreviewActivity: MediaGalleryPreviewActivity,
    state: GalleryPreviewState,
    mediaAttachments: ArrayList<Attachment>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    MediaGalleryPreviewActivity.u(
        mediaPreviewActivity,
        state,
        mediaAttachments,
        Modifier
            .animateEnterExit(
                enter =
                slideInVertically(initialOffsetY = SlideOffsets.slideIn),
                exit =
                slideOutVertically(targetOffsetY = SlideOffsets.slideOut),
            )
    )
}
