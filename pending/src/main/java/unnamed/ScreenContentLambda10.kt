/*
 * Runs one of several composable bodies, chosen by index on each call. p1 is a layout scope or a
 * Modifier, p2 is the Composer and p3 is the packed change flags. Each branch wraps its work in
 * trace start and end markers while tracing is on. Callbacks bound to the shared state are cached
 * in the composer's remembered slots, so the same object survives recomposition. Branches 0, 4 and
 * 5 return a Modifier and finish with endReplaceGroup; the other branches emit UI and return Unit,
 * and some of them skip work when the flags show nothing changed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding

/**
 * Several composable lambda bodies sharing one class; [index] selects the body that runs.
 */
class ScreenContentLambda10(
    val index : Int,
    val state : MutableState<*>,
) : Function3<Any, Any, Any, Any> {
    /**
     * Each branch casts p1 to p3 to the types it expects, so passing the wrong type throws
     * ClassCastException. Any index outside 0 to 8, negatives included, falls through to the else
     * branch.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {

        return when(index) {
            8 -> {
                val border1 = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val int3 = p3 as Int

                // Unchecked cast: the state is read as a nullable String here, while branch 7
                // reads it as a non-null String.
                val s = state as MutableState<String?>

                // traceEventStart is called only while tracing is on, and traceEventEnd is guarded
                // by the same check, so the start and end calls always come in pairs.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1724367368,
                        int3,
                        -1,
                        "com.obdavex.connections.features.people.reportuser.presentation.views.ReportUserView.<anonymous>.<anonymous>.<anonymous> (ReportUserView.kt:135)"
                    )
                }

                // A null value is shown as empty text, so the input always receives a String.
                val value = s.value ?: ""

                // On first composition the slot holds Composer.Empty, so the update callback is
                // built once and stored. Later compositions reuse it without checking whether
                // state changed.
                var composeDslReceiver = composer.rememberedValue()
                if (composeDslReceiver == Composer.Empty) {
                    composeDslReceiver = StateUpdateLambda3(5, s)
                    composer.updateRememberedValue(composeDslReceiver)
                }

                ReportReasonInputViewKt.reportReasonInput(value, composeDslReceiver as Function1<*, *>, composer, 432)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            6 -> {
                val border = p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                // Masking the flags with 0x11 and comparing to 16 decides whether the inputs may
                // be unchanged. For example, int=16 gives 16, so the composer may skip; int=17 or
                // int=0 gives a different value, so the body always runs. A skipped body goes to
                // skipToGroupEnd, which keeps the UI emitted before.
                if (composer.shouldExecute(!((int and 0x11) == 16), int and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1954611497,
                            int,
                            -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous>.<anonymous> (NetworkDetailScreen.kt:116)"
                        )
                    }

                    // The icon and its accessibility text come from resources, looked up by id on
                    // each execution.
                    val painter = composer.callComposable { painterResource(2131231758) }
                    val contentDescription = composer.callComposable { stringResource(2132019154) }

                    // The click callback is created once and never rebuilt, even if a different
                    // state is passed later.
                    var composeDslReceiver = composer.rememberedValue()
                    if (composeDslReceiver == Composer.Empty) {
                        composeDslReceiver = StateSetter(4, state)
                        composer.updateRememberedValue(composeDslReceiver)
                    }

                    // The icon itself is the click target, with 16.dp of end padding. The tint
                    // comes from CommonUtils3.getZeebra for the current color scheme.
                    composer.callComposable { Icon(painter, contentDescription, modifier = (Modifier.clickable(onClick = composeDslReceiver as () -> Unit)).padding(end = 16.dp), tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme, composer)) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val int2 = p3 as Int
                // Unlike branch 8, the value is cast to a non-null String, so no empty-string
                // fallback is applied.
                val s = state as MutableState<String>

                if (isTraceInProgress()) {
                    traceEventStart(
                        1725391506,
                        int2,
                        -1,
                        "com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostUI.<anonymous>.<anonymous> (ReportPostBottomSheetUI.kt:229)"
                    )
                }

                val value = s.value

                var composeDslReceiver = composer.rememberedValue()
                if (composeDslReceiver == Composer.Empty) {
                    // Cached the same way as in branch 8: built on first composition only.
                    composeDslReceiver = StateUpdateLambda7(29, s)
                    composer.updateRememberedValue(composeDslReceiver)
                }

                ReportReasonInputViewKt.reportReasonInput(value, composeDslReceiver as Function1<*, *>, composer, 432)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                Unit
            }

            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Starts the group for this modifier factory and returns the flags used for
                // tracing; endReplaceGroup at the end must close it.
                val int = ComposeHelpersKt.startGroupAndGetInt(-1078571819, composer, modifier, p3 as Int, "\$this\$composed")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1078571819,
                        int,
                        -1,
                        "com.obdavex.uicomponents.compose.extensions.syncMaxHeight.<anonymous> (Modifiers.kt:108)"
                    )
                }

                // Reads the current density so the size callback can convert pixel sizes with it.
                val localDensity = composer.consume(CompositionLocalsKt.getLocalDensity())

                var instance = composer.rememberedValue()
                // Changing the density or the state object rebuilds the callback, so it never
                // holds a stale density or an old state. On first composition it is always built.
                if ((composer.changed(localDensity) or composer.changed(state)) || instance == Composer.Empty) {
                    instance = DensityStateLambda(localDensity, state, 4)
                    composer.updateRememberedValue(instance)
                }

                // onSizeChanged hands each newly measured size of the modified element to the
                // cached callback.
                val onSizeChanged = OnRemeasuredModifierKt.onSizeChanged(modifier, instance as (IntSize) -> Unit)
                // The Dp held in state becomes the minimum height, and null maps to
                // Dp.Unspecified, which sets no minimum. In the defaulting call, mask 1 marks the
                // first optional argument as defaulted, so the 0.0f placeholder is ignored and
                // minWidth keeps its default.
                val minHeight = state.value as Dp?

                val minHeight2 = SizeKt.`defaultMinSize_VpY3zN4$default`(
                    onSizeChanged,
                    0.0f,
                    minHeight ?: Dp.Unspecified,
                    1,
                    null
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Closes the group opened by startGroupAndGetInt. Returning before this call would
                // leave the composer's groups unbalanced.
                composer.endReplaceGroup()
                minHeight2
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Mirrors branch 5 for width: same group, density and callback handling, with 3
                // instead of 4 passed to DensityStateLambda.
                val int2 = ComposeHelpersKt.startGroupAndGetInt(1533849190, composer, modifier, p3 as Int, "\$this\$composed")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1533849190,
                        int2,
                        -1,
                        "com.obdavex.uicomponents.compose.extensions.syncMaxWidth.<anonymous> (Modifiers.kt:121)"
                    )
                }

                val localDensity = composer.consume(CompositionLocalsKt.getLocalDensity())

                var composeDslReceiver = composer.rememberedValue()
                // Rebuilt whenever the density or the state object changes, or on first
                // composition.
                if ((composer.changed(localDensity) or composer.changed(state)) || composeDslReceiver == Composer.Empty) {
                    composeDslReceiver = DensityStateLambda(localDensity, state, 3)
                    composer.updateRememberedValue(composeDslReceiver)
                }

                val onSizeChanged2 = OnRemeasuredModifierKt.onSizeChanged(
                    modifier,
                    composeDslReceiver as (IntSize) -> Unit
                )
                // The stored Dp becomes the minimum width, and null maps to Dp.Unspecified. Mask 2
                // marks the second optional argument as defaulted, so minHeight keeps its default
                // and the 0.0f placeholder is ignored.
                val currentMinWidth = state.value as Dp?

                val modifier2 = SizeKt.`defaultMinSize_VpY3zN4$default`(
                    onSizeChanged2,
                    currentMinWidth ?: Dp.Unspecified,
                    0.0f,
                    2,
                    null
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                // Must match the group started through startGroupAndGetInt above.
                composer.endReplaceGroup()
                modifier2
            }
            3 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        -2016278224,
                        int,
                        -1,
                        "com.obdavex.connections.features.profile.managenotifications.ui.notificationviews.NotificationEnableWidget.<anonymous> (EnableNotificationWidget.kt:76)"
                    )
                }

                // The state is widened to MutableState<Any?> so it can be handed to the
                // StateSetter4 callback below.
                val mutableState = state as MutableState<Any?>

                // Row layout node, written out: full width, centred, children aligned to the bottom
                val bottom: Alignment.Vertical = Alignment.Bottom
                val center: Arrangement.HorizontalOrVertical = Arrangement.Center
                val txtHeightModifier = Modifier.fillMaxWidth()
                // The row arranges its children centred horizontally and aligns them to the
                // bottom.
                val policy: MeasurePolicy = composer.callComposable { rowMeasurePolicy(center, bottom) }
                // The composite key hash is stored on the node below so the node can be matched to
                // its place in the composition.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Resolves the fillMaxWidth modifier against the current composition so it can be
                // set on the node.
                val materializedModifier = composer.materialize(txtHeightModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // A node can be emitted only with an applier; invalidApplier stops here when there
                // is none.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // On insertion a new layout node is created; on recomposition the existing node is
                // reused through useNode. In both cases endNode must close it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                // Sets the row's measure policy and the current composition locals, then the
                // materialized modifier and the key hash, on the node.
                ComposeHelpersKt.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                Updater.set_impl_2(
                    updater,
                    materializedModifier,
                    ComposeHelpersKt.updateCompositeKeyHash(nodeCompanion, updater, hashCode, updater)
                )

                // The content may grow to at most 600.dp wide. Mask 1 leaves its minimum width at
                // the default.
                val warningLayoutModifier = SizeKt.`widthIn_VpY3zN4$default`(
                    Modifier,
                    0.0f,
                    600.dp,
                    1,
                    null
                )

                var composeDslReceiver2 = composer.rememberedValue()
                // The callback is rebuilt when the state object changes, so it always targets the
                // current state.
                if (composer.changed(mutableState) || composeDslReceiver2 == Composer.Empty) {
                    composeDslReceiver2 = StateSetter4(3, mutableState)
                    composer.updateRememberedValue(composeDslReceiver2)
                }

                // Emitted between startReusableNode and endNode, so the notification content
                // becomes the row's only child.
                EnableNotificationWidgetKt.enableNotificationContent(
                    6,
                    composer,
                    warningLayoutModifier,
                    composeDslReceiver2 as Function0<*>
                )
                // Closes the row node begun above; after this, emitted content no longer goes
                // inside the row.
                composer.endNode()

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                Unit
            }
            2 -> {
                val modifier = p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (composer.shouldExecute(!((int and 0x11) == 16), int and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1896423171,
                            int,
                            -1,
                            "com.obdavex.mva.meditation.offline.presentation.widgets.DownloadsLessonsScreen.<anonymous>.<anonymous> (DownloadsLessonsScreen.kt:137)"
                        )
                    }

                    // A 24.dp icon with end spacing from SpacingTokens.space12.
                    val modifier2 = (Modifier.padding(end = SpacingTokens.space12)).size(24.dp)

                    // Built on first composition only, with no check for a changed state.
                    var int2 = composer.rememberedValue()
                    if (int2 == Composer.Empty) {
                        int2 = StateUpdateAction2(20, state)
                        composer.updateRememberedValue(int2)
                    }

                    val modifier3 = modifier2.clickable(onClick = int2 as () -> Unit)

                    val painter = composer.callComposable { painterResource(2131231749) }

                    val backgroundModifier = CommonUtils3.getZeebra(
                        MaterialTheme.colorScheme,
                        composer
                    )

                    // Uses the fixed text "option_menu" as the content description, not a string
                    // resource.
                    composer.callComposable { Icon(painter, "option_menu", modifier = modifier3, tint = backgroundModifier) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val modifier = p1 as  LazyGridItemScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (composer.shouldExecute(!((int and 0x11) == 16), int and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1267873179,
                            int,
                            -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.SplitCoachesWidget.<anonymous>.<anonymous>.<anonymous> (CoachScreen.kt:137)"
                        )


                    }

                    // Every CoachItem entry becomes a chip, in declaration order.
                    val int2 = (CoachItem.entries)

                    // The test tag text is read from a string resource on each execution.
                    val modifier2 = TestTagKt.testTag(
                        Modifier,
                        composer.callComposable { stringResource(com.obdavex.mva.core.R.string.cd_tab_row) }
                    )

                    val dp0 = SpacingTokens.space8

                    // The first chip callback, bound to state, is rebuilt whenever the state
                    // object changes.
                    var int3 = composer.rememberedValue()
                    if (composer.changed(state) || int3 == Composer.Empty) {
                        int3 = StateSetterFunction(12, state)
                        composer.updateRememberedValue(int3)
                    }

                    // Unlike the callbacks around it, this object is not remembered: a new one is
                    // created each time the body runs.
                    val modifier3 = ComposeLambda13(18)

                    var composeDslReceiver3 = composer.rememberedValue()
                    if (composer.changed(state) || composeDslReceiver3 == Composer.Empty) {
                        // A second callback on the same state, built with 13 instead of 12; it is
                        // cached in its own remembered slot because rememberedValue advances one
                        // slot per call.
                        composeDslReceiver3 = StateSetterFunction(13, state)
                        composer.updateRememberedValue(composeDslReceiver3)
                    }

                    ChipComponents.MVChipsRow(
                        int2,
                        modifier2,
                        dp0,
                        int3 as Function1<*, *>,
                        null,
                        null,
                        modifier3,
                        null,
                        null,
                        composeDslReceiver3 as Function1<*, *>,
                        composer,
                        0,
                        432
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Starts the group for this conditional modifier; endReplaceGroup below closes it.
                val int = ComposeHelpersKt.startGroupAndGetInt(1484901769, composer, modifier, p3 as Int, "\$this\$conditional")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1484901769,
                        int,
                        -1,
                        "com.obdavex.mva.authors.presentation.view.widgets.Description.<anonymous> (AuthorDetailsHeader.kt:284)"
                    )
                }

                // changed(state) is checked once, before rememberedValue reads the slot, to match
                // the order in which slots are consumed.
                val int2 = composer.changed(state)

                var composeDslReceiver = composer.rememberedValue()
                if (int2 || composeDslReceiver == Composer.Empty) {
                    // The click callback bound to state is rebuilt when the state object changes,
                    // or on first composition.
                    composeDslReceiver = StateUpdateAction2(9, state)
                    composer.updateRememberedValue(composeDslReceiver)
                }

                // Adds the cached click handler to the incoming modifier, so the result keeps the
                // caller's modifiers and adds click handling.
                val modifier1 = ModifierExtensionsKt.clickable(modifier, composeDslReceiver as Function0<*>, true)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Closes the group before the modified Modifier is returned.
                composer.endReplaceGroup()
                modifier1
            }
            else -> {
                val border = p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                if (composer.shouldExecute(!((int and 0x11) == 16), int and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1838057675,
                            int,
                            -1,
                            "com.obdavex.mva.eve.presentation.memory.ViewSingleMemoryScreen.<anonymous>.<anonymous> (ViewSingleMemoryScreen.kt:73)"
                        )
                    }
                    var composeDslReceiver = composer.rememberedValue()
                    // The dismiss callback is rebuilt whenever the state object changes, so the
                    // button always acts on the current state.
                    if (composer.changed(state) || composeDslReceiver == Composer.Empty) {
                        composeDslReceiver = DismissAction2(26, state)
                        composer.updateRememberedValue(composeDslReceiver)
                    }

                    // Only the click callback and the icon content from MemoryScreenIcons are
                    // supplied; the null and false arguments together with the last two numbers
                    // leave the other IconButton parameters at their defaults.
                    IconButtonKt.IconButton(
                        composeDslReceiver as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        MemoryScreenIcons.iconButtonContent as (Composer, Int) -> Unit,
                        composer,
                        1572864,
                        62
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
