/*
 * Packs one composable call, its two captured arguments and its changed flags, so it can be rerun
 * later with a Composer and an int of flags. Each public constructor fixes a case number and the
 * order of the two captures. invoke switches on that number, casts the captures to what that
 * case's composable expects, and calls it. A constructor and case whose orders don't match fail
 * with ClassCastException inside invoke.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.Text

class ComposableContentLambda3 : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: 0 to 22 each name one composable, and any other value,
     * including negatives, falls through to VideoBlockView.
     */
    private val caseIndex: Int

    /**
     * The first capture can be a Modifier, callback, scope or data item, depending on the case;
     * the cast in that case's branch decides which.
     */
    private val capturedFirst: Any?

    private val capturedSecond: Any?

    private val changedFlags: Int

    /**
     * Case 17 (MaskedBackground) stores the modifier first and the rect second, the order that
     * branch casts them in.
     */
    constructor(rect: Rect, modifier: Modifier, unusedValue: Long, changedFlags: Int) : this(17, modifier, rect, changedFlags)

    /**
     * Case 1 (CancelIcon): modifier first, click callback second.
     */
    constructor(modifier: Modifier, function: Function0<Unit>, changedFlags: Int) : this(1, modifier, function, changedFlags)

    /**
     * Stores the modifier first and the captured item second, matching branches that read
     * capturedFirst as Modifier, such as 11, 12, 13, 16 and 22.
     */
    constructor(captured: Any, modifier: Modifier, changedFlags: Int, caseIndex: Int) : this(caseIndex, modifier, captured, changedFlags)

    constructor(firstArg: Any, secondArg: Any, changedFlags: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg, changedFlags)

    /**
     * Case 4 stores the callback first and the text second, and the case 4 branch reads them back
     * in that swapped order.
     */
    constructor(text: String, function: Function0<Unit>, changedFlags: Int) : this(4, function, text, changedFlags)

    /**
     * super(2) declares an arity of two, matching invoke(p1, p2).
     */
    private constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?, changedFlags: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedFirst = firstArg
        this.capturedSecond = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * p1 is always cast to Composer. Only cases 4 and 19 read p2 and handle skipping themselves.
     * Every other case forwards updateChangedFlags(changedFlags or 1), which sets the lowest bit;
     * Compose reads that bit as forced recomposition, so the composable runs again instead of
     * relying on stale flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
            when (caseIndex) {
                0 -> AttachmentPicker(capturedFirst as Modifier, capturedSecond as AttachmentState2, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                // CancelIcon here and PlaceholderImage in case 14 take the flags before the
                // composer, unlike the other callees.
                1 -> CancelIcon(updateChangedFlags(changedFlags or 1), p1 as Composer,
                    capturedFirst as Modifier,
                    capturedSecond as Function0<Unit>)
                2 -> ChannelItem(capturedFirst as ChannelItemState, capturedSecond as User, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                3 -> {
                    DefaultCommandSuggestionItem(capturedFirst as Command,
                        capturedSecond as (Any?) -> Unit, p1 as Composer,
                        updateChangedFlags(changedFlags or 1)
                    )
                }
                4 -> {
                    val composer = p1 as Composer

                    // The mask 11 keeps bits 0, 1 and 3 of p2. The group is skipped only when the
                    // result is exactly 2 and the composer is skipping. For example, p2 = 2 gives
                    // 2 and may skip, while p2 = 3 gives 3 and always runs because bit 0 is set.
                    if ((((p2 as Number).toInt() and 11) == 2) && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // traceEventStart here and traceEventEnd below both run only while a trace
                        // is in progress, so the events stay balanced.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -644072664,
                                (p2).toInt(),
                                -1,
                                "com.amplitude.android.engagement.ui.debug.DebugDetailsTabContent.<anonymous> (DebugDetailsTabContent.kt:27)"
                            )
                        }

                        // Passes the composer, the constant 6 and a tracked composable lambda
                        // keyed 160502035. That lambda wraps ph4, built from the captured text,
                        // the callback and changedFlags.
                        li4.d(
                            composer,
                            6,
                            composableLambda(
                                composer = composer,
                                key = 160502035,
                                tracked = true,
                                block = ph4(
                                    capturedSecond as String,
                                    capturedFirst as Function0<Unit>,
                                    changedFlags
                                )
                            )
                        )

                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
                5 -> DebugLabeledValueRow(capturedFirst as String, capturedSecond as String, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                6 -> {
                    li4.c(
                        capturedFirst as String, capturedSecond as (Composer, Int) -> Unit, p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                7 -> {
                    setupTabContent(capturedFirst as NudgeController, capturedSecond as SimulationContext,
                        p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                8 -> {
                    MenuPanel(capturedFirst as () -> Unit, capturedSecond as () -> Unit,
                        p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                9 -> {
                    renderReactionOption(
                        capturedFirst as ReactionOptionItem,
                        capturedSecond as ReactionClickHandler,
                        p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                10 -> {
                    AttachmentRow(capturedFirst as RowScope, capturedSecond as Attachment, p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                11 -> {
                    // The item is read from capturedSecond and the modifier from capturedFirst, so
                    // the instance has to come from a constructor that puts the modifier first.
                    FilesPickerItemImage(capturedSecond as AttachmentPickerItemState, capturedFirst as Modifier,
                        p1 as Composer, updateChangedFlags(changedFlags or 1))
                }
                12 -> {
                    MediaContainer(capturedSecond as NudgeLayoutComponents, capturedFirst as Modifier, p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                13 -> ImageBlockView(capturedSecond as ImageBlockData, capturedFirst as Modifier, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                14 -> PlaceholderImage(
                    updateChangedFlags(changedFlags or 1), p1 as Composer,
                    capturedFirst as Modifier,
                    capturedSecond as String)
                15 -> {
                    // Calls a static function on MediaGalleryPreviewActivity, passing the activity
                    // instance (first capture) and the message (second capture).
                    MediaGalleryPreviewActivity.D(capturedFirst as MediaGalleryPreviewActivity, capturedSecond as Message,
                        p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                16 -> OptionItem(capturedSecond as ModeratedMessageOption, capturedFirst as Modifier, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                17 -> MaskedBackground(capturedSecond as Rect, capturedFirst as Modifier, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                18 -> {
                    TabLayout(capturedFirst as ReactionOptionItem, capturedSecond as ReactionClickHandler, p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                19 -> {
                    val composer = p1 as Composer
                    // Of this style object, only g, used as the text colour, and h, passed to
                    // theme.a, are read below.
                    val buttonStyle = capturedFirst as on7

                    // Uses the same skip test as case 4: p2 and 11 must equal 2 while the composer
                    // is skipping.
                    if ((((p2 as Number).toInt() and 11) == 2) && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1437005702,
                                p2.toInt(),
                                -1,
                                "com.amplitude.android.engagement.ui.formfactors.content.surveys.RatingToggleButton.<anonymous> (SurveyComponents.kt:189)"
                            )
                        }

                        // Inlined read of the current theme from its composition local
                        composer.startReplaceableGroup(-412521741)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -412521741,
                                6,
                                -1,
                                "com.amplitude.android.engagement.ui.theme.NudgeTheme.<get-theme> (NudgeTheme.kt:878)"
                            )
                        }
                        // The theme is read inside its own replaceable group, -412521741.
                        // startReplaceableGroup and endReplaceableGroup must stay paired, or the
                        // composition's group structure becomes unbalanced.
                        val theme: nqj = composer.consume(izd.a)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        composer.endReplaceableGroup()

                        val style: TextStyle = theme.a(buttonStyle.h, composer, 0)

                        // Shows the second capture as single-line text, in colour buttonStyle.g,
                        // with the style derived above.
                        composer.callComposable { Text(capturedSecond as String, color = buttonStyle.g, maxLines = 1, style = style) }

                        // Closes the outer trace for this case; the inner theme trace has already
                        // ended.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
                20 -> {
                    TooltipMarker(capturedFirst as Marker, capturedSecond as () -> Unit, p1 as Composer,
                        updateChangedFlags(changedFlags or 1))
                }
                21 -> defaultOnlineIndicator(capturedFirst as BoxScope, capturedSecond as Alignment2, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                // Case 22 and the fallback branch after it both read the item from capturedSecond
                // and the modifier from capturedFirst.
                22 -> UserReactionItem(capturedSecond as ReactionData, capturedFirst as Modifier, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
                else -> VideoBlockView(capturedSecond as VideoBlock, capturedFirst as Modifier, p1 as Composer,
                    updateChangedFlags(changedFlags or 1))
            }
        }
    }
