/*
 * Renders one of several composable bodies, chosen by kind. Kinds 1 to 5 draw a TextButton whose
 * content comes from ComposeContentRenderer, kind 0 draws a toolbar with an actions slot, and any
 * other kind draws a small secondary MVButton. Compose calls invoke with the Composer and the
 * changed-bits mask. Every branch runs in the same order: a skip check, an optional trace start,
 * the content, and a matching trace end. In the TextButton branches, onClick is wrapped in a
 * ClickAction3 kept in the composer's slot table, so the wrapper is rebuilt only when onClick
 * changes.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * kind is fixed at construction and picks the branch in invoke. onClick and label feed every
 * branch.
 */
class ComposeSlotLambda3(
    val onClick: () -> Unit,
    val label: String,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same fields with label first and only reorders them into the primary constructor.
     */
    constructor(label: String, onClick: () -> Unit, kind: Int) : this(onClick, label, kind)

    /**
     * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind pairs its own trace key and label with its own selector numbers for
        // ClickAction3 and ComposeContentRenderer. For example, kind 2 uses 16 and 6, and kind 1
        // uses 14 and 4.
        when (kind) {
            2 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                // The low two bits of the mask tell shouldExecute whether the inputs changed. For
                // a mask of 6, 6 and 3 is 2, so false is passed and the group may skip if the
                // composer allows it. For a mask of 7, 7 and 3 is 3, so true is passed and the
                // body runs. Bit 1 goes along as the second argument.
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    // Trace calls run only while a trace is being recorded. This start is closed
                    // by the traceEventEnd after the button, so the two checks must stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1681336537,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous> (MVDialog.kt:76)"
                        )
                    }
                    // changed compares onClick with the value stored at this slot and records the
                    // new value. It must therefore be called in the same position on every
                    // composition.
                    val i2 = composer.changed(onClick)
                    var o2 = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, which is the case on
                    // first composition. Either condition builds a fresh ClickAction3.
                    if (i2 || (o2 === Composer.Empty)) {
                        o2 = ClickAction3(onClick, 16)
                        // Storing the wrapper keeps the same instance across recompositions while
                        // onClick is unchanged, so TextButton receives a stable click lambda.
                        composer.updateRememberedValue(o2)
                    }
                    // Only the click and content arguments carry values here. The other positions
                    // are null or false.
                    TextButton(
                        o2 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            996742090,
                            true,
                            ComposeContentRenderer(
                                label,
                                6
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        510
                    )
                    // Closes the section opened above. A skipped branch never opens one, so it
                    // closes none.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the inputs are unchanged and skipping is allowed. The button
                    // composed earlier stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                // Kind 3 follows the same flow as kind 2, with click selector 15 and content
                // selector 5.
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1690463333,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous> (MVDialog.kt:89)"
                        )
                    }
                    val i3 = composer.changed(onClick)
                    var o3 = composer.rememberedValue()
                    if (i3 || (o3 === Composer.Empty)) {
                        o3 = ClickAction3(onClick, 15)
                        composer.updateRememberedValue(o3)
                    }
                    TextButton(
                        o3 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            73574664,
                            true,
                            ComposeContentRenderer(
                                label,
                                5
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                // Kind 4 repeats the flow with click selector 18 and content selector 7.
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2095243573,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous> (MVDialog.kt:154)"
                        )
                    }
                    val i4 = composer.changed(onClick)
                    var o4 = composer.rememberedValue()
                    if (i4 || (o4 === Composer.Empty)) {
                        o4 = ClickAction3(onClick, 18)
                        composer.updateRememberedValue(o4)
                    }
                    TextButton(
                        o4 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            -679184760,
                            true,
                            ComposeContentRenderer(
                                label,
                                7
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                // Kind 5 repeats the flow with click selector 19 and content selector 3.
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -648662707,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.MVAlertDialog.<anonymous> (MVDialog.kt:141)"
                        )
                    }
                    val i5 = composer.changed(onClick)
                    var o5 = composer.rememberedValue()
                    if (i5 || (o5 === Composer.Empty)) {
                        o5 = ClickAction3(onClick, 19)
                        composer.updateRememberedValue(o5)
                    }
                    TextButton(
                        o5 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            767396106,
                            true,
                            ComposeContentRenderer(
                                label,
                                3
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                // Kind 1 repeats the flow with click selector 14 and content selector 4. Its trace
                // label names a different dialog function from kinds 2 to 5.
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1369333514,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.BasicDialog.<anonymous> (MVDialog.kt:201)"
                        )
                    }
                    val i1 = composer.changed(onClick)
                    var o1 = composer.rememberedValue()
                    if (i1 || (o1 === Composer.Empty)) {
                        o1 = ClickAction3(onClick, 14)
                        composer.updateRememberedValue(o1)
                    }
                    TextButton(
                        o1 as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            631600883,
                            true,
                            ComposeContentRenderer(
                                label,
                                4
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            0 -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1769904379,
                            safeChanged,
                            -1,
                            "com.obdavex.mva.delphi.presentation.view.widgets.DelphiScreen.<anonymous> (DelphiScreen.kt:57)"
                        )
                    }
                    // Kind 0 draws the toolbar with no arrow. onClick is not wrapped here; it is
                    // handed to ComposeSlotLambda2, which builds the actions content.
                    val arrowDirection = ArrowDirection.NONE
                    // rememberComposableLambda reuses the same lambda object at this slot across
                    // recompositions, so the toolbar's actions argument stays stable.
                    val actions = rememberComposableLambda(
                        272741849,
                        true,
                        ComposeSlotLambda2(
                            onClick,
                            7
                        ),
                        composer,
                        54
                    )
                    // label goes in the second position and actions in the eleventh. The other
                    // arguments are null, false or 0L.
                    MVToolbar2.ToolbarV2(
                        null,
                        label,
                        arrowDirection,
                        true,
                        false,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        actions,
                        null,
                        composer,
                        3456,
                        6,
                        3057
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val safeChanged = (p2 as Int)
                if (composer.shouldExecute(safeChanged and 3 != 2, safeChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1163358667,
                            safeChanged,
                            -1,
                            "com.obdavex.uicomponents.compose.view.InnerContent.<anonymous>.<anonymous> (SnackToast.kt:266)"
                        )
                    }
                    // Any other kind, including negative values, draws a compact secondary button
                    // showing the label.
                    val buttonType = ButtonType.SECONDARY
                    val buttonSize = ButtonSize.EXTRA_SMALL
                    // The same vertical padding is applied above and below the button, with a
                    // separate start inset.
                    val verticalPadding = Dimens.actionVerticalPadding
                    // Unlike the TextButton branches, onClick goes straight to MVButton without a
                    // remembered wrapper. label is the second argument.
                    MVButtons.MVButton(
                        Modifier.padding(
                            start = Dimens.actionStartPadding,
                            top = verticalPadding,
                            bottom = verticalPadding
                        ),
                        label,
                        null,
                        null,
                        false,
                        buttonSize,
                        null,
                        null,
                        buttonType,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        onClick,
                        composer,
                        100859910,
                        0,
                        32476
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Same skip path as the other kinds: the existing button is left in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
