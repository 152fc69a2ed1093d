/*
 * Supplies MediaGalleryPreviewActivity's callbacks as one Function0 whose kind chooses the action.
 * Kinds 0 to 5 write fixed values into l, i or k on the object returned by activity.K(). Kind 6
 * returns whether its Y() is ConnectionState.Connected, and kind 7 builds a
 * MediaGalleryPreviewViewModelFactory. Kind 8 returns the view model store, and any other kind
 * returns the default creation extras. The return type is Any, so branches can return Unit, a
 * Boolean or an object.
 */
package unnamed

import android.os.Build
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewActivityState
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.ConnectionState
import kotlin.jvm.internal.Lambda

// Actions and view model providers for MediaGalleryPreviewActivity, selected by kind
class MediaGalleryPreviewActionLambda(
    val activity: MediaGalleryPreviewActivity,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0, 1 -> {
            MediaGalleryPreviewActivity.k
            activity.K().l.value = false
            Unit
        }
        2 -> {
            MediaGalleryPreviewActivity.k
            activity.K().l.value = true
            Unit
        }
        3 -> {
            MediaGalleryPreviewActivity.k
            activity.K().i.value = null
            Unit
        }
        4 -> {
            MediaGalleryPreviewActivity.k
            activity.K().k.value = false
            Unit
        }
        5 -> {
            MediaGalleryPreviewActivity.k
            activity.K().k.value = true
            Unit
        }
        6 -> {
            MediaGalleryPreviewActivity.k
            activity.K().Y() is ConnectionState.Connected
        }
        7 -> {
            val state = (
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.intent
                        ?.let { IntentCompatHelper.getPreviewState(it) } as MediaGalleryPreviewActivityState?
                } else {
                    @Suppress("DEPRECATION")
                    activity.intent
                        ?.getParcelableExtra<MediaGalleryPreviewActivityState>("mediaGalleryPreviewActivityState")
                }
            )?.h.orEmpty()
            ChatClientHandle.Companion
            val client = ChatClientProvider.instance()
            MediaGalleryPreviewViewModelFactory(
                client,
                state,
                activity.intent?.getBooleanExtra("skipEnrichUrl", false) ?: false,
            )
        }
        8 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
