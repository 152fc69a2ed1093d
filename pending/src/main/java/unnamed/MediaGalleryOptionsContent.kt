/*
 * Composable lambda body that builds the option list for a media gallery preview of one message
 * and draws it with a vertical slide animation. It collects a nullable user from activity.K().e
 * and remembers a derived boolean state, which is rebuilt when activity.K().Y() changes. That flag
 * picks between two theme colors. Three acc options are always built, and a fourth is added when
 * the message's user id matches the collected user's id. The list, callbacks and mediaItems then
 * go to MediaGalleryPreviewActivity.B.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class MediaGalleryOptionsContent(
    val callbacks: CounterState,
    val activity: MediaGalleryPreviewActivity,
    val message: Message,
    val mediaItems: ArrayList<Any>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Tracing only runs when a trace is active, and this start is closed by the traceEventEnd
        // at the very end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(
                265130677, changed, -1,
                "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaGalleryPreviewContentWrapper.<anonymous>.<anonymous> (MediaGalleryPreviewActivity.kt:357)"
            )
        }
        val k = MediaGalleryPreviewActivity.k
        // Groups the option-building block; it must be closed by endReplaceableGroup after its own
        // trace end, or the composer's group stack becomes unbalanced.
        composer.startReplaceableGroup(-978029087)
        if (isTraceInProgress()) {
            traceEventStart(
                -978029087, 72, -1,
                "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.defaultMediaOptions (MediaGalleryPreviewActivity.kt:1186)"
            )
        }
        // The initial value is null, so until a user is emitted the own-message check below
        // compares the message user id against null.
        val userState = SnapshotStateKt.collectAsState(activity.K().e, null, composer, 8, 1)
        val connectionState = activity.K().Y()
        composer.startReplaceableGroup(1157296644)
        // Keyed on the connection value: the derived state is rebuilt only when that value changes
        // or when nothing was remembered yet (Composer.Empty); otherwise the same State object is
        // reused across recompositions.
        val connectionChanged = composer.changed(connectionState)
        var remembered = composer.rememberedValue()
        if (connectionChanged || remembered === Composer.Empty) {
            remembered = derivedStateOf(MediaGalleryPreviewActionLambda(activity, 6))
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val enabledState = remembered as State<Boolean>

        // The color of the state-dependent option follows whether it is enabled
        val stateColor: Long
        // Each branch uses its own group key so the composer can tell the two shapes apart when
        // the flag flips; true picks colors.a and false picks colors.c.
        if (enabledState.value) {
            composer.startReplaceableGroup(57663069)
            if (isTraceInProgress()) {
                traceEventStart(
                    393799647, 6, -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)"
                )
            }
            val colors = composer.consume(ir2.a) as o3j
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            stateColor = colors.a
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(57663140)
            if (isTraceInProgress()) {
                traceEventStart(
                    393799647, 6, -1,
                    "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-colors> (ChatTheme.kt:238)"
                )
            }
            val colors = composer.consume(ir2.a) as o3j
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            stateColor = colors.c
            composer.endReplaceableGroup()
        }

        // The first two options always pass true and take both colors from n40.l(...).a; the third
        // follows the derived flag for both its colors and its boolean.
        val options = arrayListOf(
            acc(
                composer.callComposable { stringResource(2132019938) },
                n40.l(composer, 6).a,
                composer.callComposable { painterResource(2131232493) },
                n40.l(composer, 6).a,
                izg(message),
                true
            ),
            acc(
                composer.callComposable { stringResource(2132019941) },
                n40.l(composer, 6).a,
                composer.callComposable { painterResource(2131232498) },
                n40.l(composer, 6).a,
                xdi(message),
                true
            ),
            acc(
                composer.callComposable { stringResource(2132019939) },
                stateColor,
                composer.callComposable { painterResource(2131232434) },
                stateColor,
                tih(message),
                enabledState.value
            )
        )

        // One more option only for messages sent by the current user
        val currentUser = userState.value as User?
        if (message.user.id == currentUser?.id) {
            val ownOptionColor: Long
            // Reads the connection state directly at this composition rather than through the
            // remembered state: Connected gives the l color, and anything else gives the c color.
            if (activity.K().Y() is ConnectionState.Connected) {
                composer.startReplaceableGroup(57664745)
                ownOptionColor = n40.l(composer, 6).l
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(57664819)
                ownOptionColor = n40.l(composer, 6).c
                composer.endReplaceableGroup()
            }
            // The own-message option takes its colors from the connection check above but its
            // boolean from the derived flag.
            options.add(
                acc(
                    composer.callComposable { stringResource(2132019934) },
                    ownOptionColor,
                    composer.callComposable { painterResource(2131232433) },
                    ownOptionColor,
                    ou4(message),
                    enabledState.value
                )
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened before the option list; the trace end just above pairs with the
        // defaultMediaOptions trace start.
        composer.endReplaceableGroup()

        // animateEnterExit is only reachable inside AnimatedVisibilityScope, so the options slide
        // in and out vertically with the surrounding visibility animation.
        val modifier = with(animatedVisibilityScope) {
            Modifier.animateEnterExit(enter = slideInVertically(), exit = slideOutVertically())
        }
        // Passes the built options, the callbacks and mediaItems on to B, together with the
        // animated modifier.
        MediaGalleryPreviewActivity.B(activity, options, callbacks, mediaItems, modifier, composer, 33288)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
