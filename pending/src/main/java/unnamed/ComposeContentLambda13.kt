/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, so the same content can be drawn again later. Each constructor sets id to 0, 1 or 2
 * and fills the shared fields, and invoke casts them back to the types that id's call expects. The
 * fields change meaning by id, so a constructor and its branch in invoke must be edited together.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * Recomposes one of three composables, chosen by [id], with its saved arguments.
 */
class ComposeContentLambda13 : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val id: Int
    val target: Any?
    val number: Int
    val content: Any?
    val extra: Any?
    val action: Any?
    val flags: Int

    constructor(
        mediaGalleryPreviewActivity: MediaGalleryPreviewActivity,
        page: Int,
        attachment: Attachment,
        user: User,
        counterState: CounterState,
        changed: Int
    ) : super(2) {
        id = 1
        target = mediaGalleryPreviewActivity
        number = page
        content = attachment
        extra = user
        action = counterState
        flags = changed
    }

    /**
     * Only the first argument, the Composer, is used; the second is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (id) {
            // For id 0, number carries the changed mask and flags the defaults mask, so changed 6
            // and defaults 2 are passed on as updateChangedFlags(7) and 2.
            0 -> DebugOverlayHeader(
                target as String,
                content as Function0<*>,
                extra as Modifier,
                action as Function2<*, *, *>,
                composer,
                updateChangedFlags(number or 1),
                flags
            )
            // For ids 1 and 2, number is the page and flags is the changed mask, which gets its
            // lowest bit set before it is passed on.
            1 -> MediaGalleryPreviewActivity.w(
                target as MediaGalleryPreviewActivity,
                number,
                content as Attachment,
                extra as User,
                action as CounterState,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> MediaGalleryPreviewActivity.G(
                target as MediaGalleryPreviewActivity,
                content as Attachment,
                extra as CounterState,
                number,
                action as ActionLambda3,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * Unlike the id 1 constructor, extra here holds the counter state and action holds the lambda,
     * matching the argument order of the id 2 branch.
     */
    constructor(
        mediaGalleryPreviewActivity: MediaGalleryPreviewActivity,
        attachment: Attachment,
        counterState: CounterState,
        page: Int,
        actionLambda3: ActionLambda3,
        changed: Int
    ) : super(2) {
        id = 2
        target = mediaGalleryPreviewActivity
        content = attachment
        extra = counterState
        number = page
        action = actionLambda3
        flags = changed
    }

    constructor(
        title: String,
        onClick: Function0<*>,
        modifier: Modifier,
        trailing: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        id = 0
        target = title
        content = onClick
        extra = modifier
        action = trailing
        number = changed
        flags = defaults
    }
}
