/*
 * Stores the arguments of one of several composable calls and replays that call when invoked with
 * a Composer, so one class can serve as the restart or content lambda for each of them. The
 * primary constructor takes kind directly, while the two secondary constructors fix kind to 2 or 3
 * and map their parameters onto subject, flag and extra. invoke branches on kind and casts the
 * stored values back to the types the chosen composable expects. Every branch except kind 3 passes
 * the saved change flags back with the lowest bit set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

// Restart lambda shared by several composables; [kind] selects the one that is invoked again.
public class ComposeContentLambda7 : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 each name one composable, and every other value
     * falls through to NudgeTheme.
     */
    public val kind: Int
    public val subject: Any
    public val flag: Boolean
    public val extra: Any
    /**
     * Change flags saved from the original call; kind 3 hands them to MediaGalleryContentLambda
     * instead of to updateChangedFlags.
     */
    public val changedFlags: Int

    public constructor(
        subject: Any,
        flag: Boolean,
        extra: Function<*>,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.subject = subject
        this.flag = flag
        this.extra = extra
        this.changedFlags = changedFlags
    }

    public constructor(
        content: String,
        modifier: Modifier,
        navigateBack: Boolean,
        i: Int,
    ) {
        // The modifier goes into extra and the string into subject, and invoke relies on exactly
        // this placement when it casts them back.
        this.kind = 2
        this.subject = content
        this.extra = modifier
        this.flag = navigateBack
        this.changedFlags = i
    }

    public constructor(
        path: Boolean,
        group: ContentStyle,
        attachment: MediaGalleryPreviewActivity,
        i: Int,
    ) {
        this.kind = 3
        this.flag = path
        this.subject = group
        this.extra = attachment
        this.changedFlags = i
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // Setting the lowest bit of the saved flags (for example, 6 becomes 7) before
            // updateChangedFlags is the same step taken by branches 0, 1, 2 and else.
            0 -> {
                ButtonBlock(
                    this.subject as ButtonBlockModel,
                    this.flag,
                    this.extra as ButtonBlockAction,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            1 -> {
                ProvideButtonTheme(
                    this.subject as ButtonThemeColors,
                    this.flag,
                    this.extra as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            2 -> {
                // The argument order differs from the other branches: flags and composer come
                // first, then the modifier, the string and the flag.
                SelectableRow(updateChangedFlags(this.changedFlags or 1), composer, this.extra as Modifier, this.subject as String, this.flag)
            }
            3 -> {
                // Unlike the other branches, this one reads the changed value passed into invoke.
                // It skips the whole group when those flags report that nothing changed and the
                // composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace events are emitted only while a trace is being recorded, and the end
                    // event below is guarded the same way, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1128569899,
                            changed,
                            -1,
                            "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.onCreate.<anonymous> (MediaGalleryPreviewActivity.kt:236)",
                        )
                    }
                    val style = this.subject as ContentStyle
                    // Wraps the gallery content in a tracked composable lambda under the given
                    // key; the stored activity and flags go into MediaGalleryContentLambda with
                    // selector 2.
                    val lambda = composableLambda(
                        composer,
                        297740898,
                        true,
                        MediaGalleryContentLambda(this.extra as MediaGalleryPreviewActivity, this.changedFlags, 2),
                    )
                    // Only the flag, the style and the wrapped lambda come from this object; the
                    // other value parameters receive false or null.
                    Content(
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        this.flag,
                        style,
                        false,
                        null,
                        null,
                        null,
                        lambda,
                        composer,
                        0,
                        0,
                        3072,
                        7995391,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Catches kind 4 and any other value not matched above, including negative ones.
                NudgeTheme(
                    this.subject as NudgeThemeConfig,
                    this.flag,
                    this.extra as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
        }
    }
}
