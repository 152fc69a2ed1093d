/*
 * Runs one of many small composable bodies behind a single three-argument function type, and the
 * index fixed at construction chooses which body runs. Each call casts the three untyped arguments
 * to the shapes that body expects, which are usually a layout or item scope, the Composer and an
 * Int of change flags, so passing the wrong types throws ClassCastException. Most guarded bodies
 * run in the same order: optionally fold a comparison of the first argument into the flags, ask
 * the composer whether to run, open a trace section if tracing is active, emit UI, close the
 * trace, or else skip to the group end. Every branch returns Unit except the three that forward to
 * library functions, and those return whatever the forwarded call returns.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.`ComposableSingletons$ScaffoldKt`
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer

/**
 * Composable lambda bodies merged into one class; [index] selects the body to run.
 */
class ComposableSingletonLambda(
  val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch gets its result the same way: it casts the arguments and then either emits UI
     * through the passed Composer or does nothing. The only state is the immutable index, so one
     * instance can be invoked any number of times, and nothing carries over from one call to the
     * next.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {

        // Indices 0 through 28 each select one body. Any other value, including negatives, runs
        // the else body, which emits the large spacer.
        return when (index) {
            0 -> {
                // The scope is cast only to check its type. The RowScope value itself is not used
                // by this body.
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                // The Boolean passed here is true when the masked flags differ from 16. For
                // example, changed = 16 gives 16 and 0x11 = 16, which is false, so the composer
                // may skip. With changed = 17, the mask gives 17, which is true, so the body must
                // run. The low bit goes in as the second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace start and end calls are guarded the same way, so a section is
                    // opened and closed only while tracing is active.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1274097452, changed, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$PostFeedScreenKt.lambda\$-1274097452.<anonymous> (PostFeedScreen.kt:364)",
                        )
                    }
                    // Emits the back label as the row's only content.
                    composer.callComposable { Text(stringResource(R.string.back)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Leaves the group's previously emitted content in place without re-running
                    // the body.
                    composer.skipToGroupEnd()
                }
                // Content bodies produce no value, so the branch yields Unit.
                Unit
            }

            // Uses the same guard and trace pattern as index 0, but shows a different string
            // resource.
            1 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2024567735, changed, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$PostFeedScreenKt.lambda\$-2024567735.<anonymous> (PostFeedScreen.kt:379)",
                        )
                    }
                    // The label text comes from R.string.psl.
                    composer.callComposable { Text(stringResource(R.string.psl)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Uses the same pattern again and also shows the back label, under its own trace key.
            2 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -85362485, changed, -1,
                            "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons\$PostFeedScreenKt.lambda\$-85362485.<anonymous> (PostFeedScreen.kt:383)",
                        )
                    }
                    composer.callComposable { Text(stringResource(R.string.back)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Forwards the three cast arguments unchanged and returns that call's result rather
            // than Unit.
            3 -> `ComposableSingletons$PreviewActivity_androidKt`.a(first as RowScope, second as Composer, third as Int)
            // This is the first of the lazy-list item bodies. The LazyItemScope is only
            // type-checked here, because nothing in this body needs it.
            4 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2101805898, changed, -1,
                            "com.obdavex.mva.quests.details.presentation.view.widgets.questResourceWidgets.ComposableSingletons\$QuestResourcesScreenKt.lambda\$2101805898.<anonymous> (QuestResourcesScreen.kt:73)",
                        )
                    }
                    // Emits the shimmer placeholder, passing 0 as its change flags so it decides
                    // skipping on its own.
                    QuestResourcesShimmer(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1087411162, changed, -1,
                            "com.obdavex.mva.quests.details.presentation.view.widgets.questResourceWidgets.ComposableSingletons\$QuestResourcesScreenKt.lambda\$-1087411162.<anonymous> (QuestResourcesScreen.kt:78)",
                        )
                    }
                    // Emits the no-content widget with zero change flags.
                    ShowNoContentWidget(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -63935433, changed, -1,
                            "com.obdavex.mva.quests.stories.presentation.ui.ComposableSingletons\$QuestStoriesViewKt.lambda\$-63935433.<anonymous> (QuestStoriesView.kt:130)",
                        )
                    }
                    // Renders the stories container with a null first argument and the sample
                    // paging data from QuestStoriesSampleData.
                    storiesGenericContainer(null, QuestStoriesSampleData.PagingDataPreview, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Indices 7 through 10 only check that the arguments are two Strings and a Boolean. A
            // mismatch throws ClassCastException, and otherwise they return Unit with no other
            // effect.
            7 -> {
                first as String
                second as String
                third as Boolean
                Unit
            }

            // Has the same type-check-only behaviour as index 7.
            8 -> {
                first as String
                second as String
                third as Boolean
                Unit
            }

            // Has the same type-check-only behaviour as index 7.
            9 -> {
                first as String
                second as String
                third as Boolean
                Unit
            }

            // Has the same type-check-only behaviour as index 7.
            10 -> {
                first as String
                second as String
                third as Boolean
                Unit
            }

            // This body reads the scope, so the scope's change state is folded into the flags
            // before deciding whether to run.
            11 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                // Bits 1–2 (mask 6) set to zero mean the caller did not report whether the scope
                // changed. The composer then compares it itself: 4 marks it changed and 2 marks it
                // unchanged. For example, changed = 16 with the same scope becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // With the scope bits included, the mask is 0x13. Continuing that example, 18 and
                // 0x13 = 18, so the check is false and skipping is allowed. A changed scope gives
                // 20, and 20 and 0x13 = 16 ≠ 18, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1512183287, changed, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.ComposableSingletons\$RecordingsScreenKt.lambda\$1512183287.<anonymous> (RecordingsScreen.kt:149)",
                        )
                    }
                    // Sizes the loading indicator to fill the parent lazy list. That needs the
                    // item scope, which is why the scope's change state is tracked above.
                    loading(
                        with(scope) { Modifier.fillParentMaxSize() },
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Follows the same scope-tracking pattern as index 11 and shows an empty state in
            // place of loading.
            12 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1370387822, changed, -1,
                            "com.obdavex.mva.programs.presentation.view.widgets.ComposableSingletons\$RecordingsScreenKt.lambda\$1370387822.<anonymous> (RecordingsScreen.kt:155)",
                        )
                    }
                    // Both strings are resolved through the composer before the call. The modifier
                    // again fills the parent lazy list, and the trailing integers are the flag
                    // words passed alongside the composer.
                    EmptyStateScreen(
                        R.drawable.ic_missionIcon,
                        composer.callComposable { stringResource(R.string.no_collections_yet) },
                        composer.callComposable { stringResource(R.string.collections_you_start_and_save_will_be_shown_here) },
                        0.0f, false, null,
                        null, 50.dp, null,
                        with(scope) { Modifier.fillParentMaxSize() }, 0L,
                        null, null, null, composer, 12582918, 0, 15736,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Wraps the referral instructions in a full-width column whose children are centered
            // horizontally.
            13 -> {
                first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            681819441, changed, -1,
                            "com.obdavex.mva.profile.referral.presentation.compose.ComposableSingletons\$ReferralInstructionBottomSheetKt.lambda\$681819441.<anonymous> (ReferralInstructionBottomSheet.kt:59)",
                        )
                    }
                    // Spans the full width so that horizontal centering has room to take effect.
                    val modifier = Modifier.fillMaxWidth()
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The column lays out its children from the top and centers each one across
                    // the width.
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                    // Column layout node emitted inline
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    // The composition locals are captured before the node is started, and they are
                    // then attached to the new or reused node.
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the modifier against the current composition before it is set on
                    // the node.
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A missing applier leads to invalidApplier rather than emitting a node.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the node group. Everything emitted until endNode below becomes the
                    // node's content, so the two calls must stay paired and in this order.
                    composer.startReusableNode()
                    // On first composition a fresh node is built from the constructor. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Wraps the composer so that the following setters apply to the node just
                    // started or reused.
                    val nodeComposer = Updater.constructor_impl(composer)
                    // Attaches the measure policy and the captured local map to the node through
                    // setMeasurePolicyAndLocals.
                    setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    // Sets the materialized modifier, together with the composite key hash applied
                    // through applyCompositeKeyHash.
                    Updater.set_impl_2(
                        nodeComposer,
                        materialized,
                        applyCompositeKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer),
                    )
                    // Emitted between startReusableNode and endNode, so the widget becomes the
                    // column's child.
                    ReferralInstructionWidget(composer, 0)
                    // Closes the node opened above. Leaving it out would leave later emissions
                    // nested inside this column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This item body ignores its scope and shows a single informational line of text.
            14 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1318368518, changed, -1,
                            "com.obdavex.mva.profile.referral.presentation.compose.ComposableSingletons\$ReferralScreenKt.lambda\$-1318368518.<anonymous> (ReferralScreen.kt:476)",
                        )
                    }
                    // Padding is applied after the full width is taken, so the text sits inset
                    // inside the full row. wrapContentHeight then keeps the item only as tall as
                    // its text.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingTokens.space20)
                        .wrapContentHeight()
                    val text = composer.callComposable { stringResource(R.string.you_have_invited_your_friends) }
                    val stable = 0
                    // Reads the body style from the theme's typography through getBody3.
                    val style = composer.callComposable { MaterialTheme.typography }.getBody3()
                    // The colour comes from the theme's color scheme through getDelicate, and that
                    // call also receives the composer.
                    composer.callComposable { Text(text, modifier = modifier, color = composer.callComposable { MaterialTheme.colorScheme }.getDelicate(composer), style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The first argument here is the AnnotatedString to display, not a scope. That is why
            // it is compared for changes.
            15 -> {
                val string = first as AnnotatedString
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // The same mask-6 rule as index 11 applies to the string. An equal string
                    // gives 2 and a different one gives 4.
                    changed = changed or (if (composer.changed(string)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1694572859, changed, -1,
                            "com.obdavex.mva.sales.presentation.view.widgets.ComposableSingletons\$SalesBottomWidgetKt.lambda\$-1694572859.<anonymous> (SalesBottomWidget.kt:191)",
                        )
                    }
                    // Full width is needed so that the centered text alignment spans the whole
                    // row.
                    val modifier = Modifier.fillMaxWidth()
                    val stable = 0
                    val style = composer.callComposable { MaterialTheme.typography }.getTitle5()
                    // Shows the annotated text centered, using the title style and the color from
                    // getPotent.
                    composer.callComposable { Text(string, modifier = modifier, color = composer.callComposable { MaterialTheme.colorScheme }.getPotent(composer), textAlign = TextAlign.Center, style = style) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Forwards to the scaffold singletons with the arguments cast to SnackbarHostState,
            // Composer and Int, and returns that call's result.
            16 -> `ComposableSingletons$ScaffoldKt`.b(first as SnackbarHostState, second as Composer, third as Int)
            // Forwards in the same way to a different member and returns its result.
            17 -> `ComposableSingletons$ScaffoldKt`.c(first as SnackbarHostState, second as Composer, third as Int)
            // Follows the same scope-tracking pattern as index 11 and shows search progress
            // filling the parent lazy list.
            18 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1772010801, changed, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchResultsWidgetKt.lambda\$1772010801.<anonymous> (SearchResultsWidget.kt:143)",
                        )
                    }
                    // The progress view receives a modifier that fills the parent lazy list and
                    // zero change flags.
                    SearchProgress(
                        with(scope) { Modifier.fillParentMaxSize() },
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Follows the same pattern as index 18 but shows the empty-search widget instead of
            // progress.
            19 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1645913434, changed, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchResultsWidgetKt.lambda\$1645913434.<anonymous> (SearchResultsWidget.kt:147)",
                        )
                    }
                    // Passes false, null and zeros for the widget's other parameters. The two
                    // trailing numbers are flag words passed after the composer.
                    EmptySearchWidget(
                        with(scope) { Modifier.fillParentMaxSize() },
                        false, null, 0, 0, 0, composer, 0, 62,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The scope is unused, so this uses the simpler 0x11 guard and emits only vertical
            // spacing.
            20 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            197099770, changed, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchResultsWidgetKt.lambda\$197099770.<anonymous> (SearchResultsWidget.kt:177)",
                        )
                    }
                    // The spacer's height is SpacingTokens.space20.
                    composer.callComposable { Spacer(Modifier.height(SpacingTokens.space20)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Behaves like index 18, under its own trace key.
            21 -> {
                val scope = first as LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -567903543, changed, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.ComposableSingletons\$SearchResultsWidgetKt.lambda\$-567903543.<anonymous> (SearchResultsWidget.kt:329)",
                        )
                    }
                    SearchProgress(
                        with(scope) { Modifier.fillParentMaxSize() },
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Unlike the guarded bodies, this one has no shouldExecute check, so it emits its
            // content fully every time it is invoked.
            22 -> {
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val changed = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1166733432, changed, -1,
                        "com.obdavex.connections.features.chat.ui.newchat.view.ComposableSingletons\$SelectedUserChipViewKt.lambda\$1166733432.<anonymous> (SelectedUserChipView.kt:57)",
                    )
                }
                // Only the top padding is set, from the padding_16 dimension resource.
                val modifier = Modifier.padding(
                    top = composer.callComposable { dimensionResource(R.dimen.padding_16) },
                )
                val text = composer.callComposable { stringResource(R.string.continue_learning) }
                val stable = 0
                // Uses the material Text rather than the material3 Text, with the color from
                // getModest and the caption style from getCaption3.
                composer.callComposable { androidx.compose.material.Text(text, modifier = modifier, color = composer.callComposable { MaterialTheme.colorScheme }.getModest(composer), style = composer.callComposable { MaterialTheme.typography }.getCaption3()) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // The first argument is a selected flag, and it decides which of two contents to show.
            23 -> {
                val selected = first as Boolean
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // The same mask-6 rule as index 11 applies. The Boolean is compared with its
                    // stored value, giving 4 if it changed and 2 if not.
                    changed = changed or (if (composer.changed(selected)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1563281504, changed, -1,
                            "com.obdavex.uicomponents.compose.view.ComposableSingletons\$SettingsWidgetKt.lambda\$-1563281504.<anonymous> (SettingsWidget.kt:115)",
                        )
                    }
                    // Each branch runs inside its own replace group with a distinct key. The
                    // composer can therefore tell the two contents apart and replace one with the
                    // other when selected flips.
                    if (selected) {
                        composer.startReplaceGroup(-1388835552)
                        val modifier = Modifier.size(24.dp)
                        // The icon tint comes from getZeebra on the theme's color scheme.
                        val tint = composer.callComposable { MaterialTheme.colorScheme }.getZeebra(composer)
                        composer.callComposable { Icon(ImageVector.vectorResource(R.drawable.ic_circle_check), null, modifier = modifier, tint = tint) }
                        composer.endReplaceGroup()
                    } else {
                        // When not selected, an empty box of the same 24.dp size fills the slot.
                        // The surrounding layout therefore keeps the same footprint in both
                        // states.
                        composer.startReplaceGroup(-1388569882)
                        // The 6 passed here is the change-flag word for the box call.
                        BoxKt.Box(Modifier.size(24.dp), composer, 6)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This body is unguarded like index 22. It emits a full-size box that centers a
            // progress bar.
            24 -> {
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val changed = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        337401296, changed, -1,
                        "com.obdavex.mva.shorts.presentation.view.widgets.ComposableSingletons\$ShortsPlayerPagerKt.lambda\$337401296.<anonymous> (ShortsPlayerPager.kt:300)",
                    )
                }
                val modifier = Modifier.fillMaxSize()
                // The measure policy centers children. The false argument is passed as the box's
                // second policy parameter.
                val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // Box layout node emitted inline
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Opens the box node. ProgressBar must be emitted before endNode so that it
                // becomes the box's child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val nodeComposer = Updater.constructor_impl(composer)
                setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                Updater.set_impl_2(
                    nodeComposer,
                    materialized,
                    applyCompositeKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer),
                )
                // The progress bar receives fixed numeric arguments, the composer, and a null last
                // argument.
                ProgressBar(0, 3, 0L, composer, null)
                // Closes the box node opened above.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // The scope is unused, so this uses the 0x11 guard. It emits a padded full-width
            // column holding a centered circular progress indicator.
            25 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1687308624, changed, -1,
                            "com.obdavex.connections.features.community.singlecomment.presentation.ui.ComposableSingletons\$SingleCommentScreenKt.lambda\$-1687308624.<anonymous> (SingleCommentScreen.kt:245)",
                        )
                    }
                    // Vertical padding is applied before fillMaxWidth. The width therefore still
                    // fills, and the padding adds space only above and below.
                    val modifier = Modifier
                        .padding(vertical = composer.callComposable { dimensionResource(R.dimen.padding_10) })
                        .fillMaxWidth()
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Children are centered both vertically and horizontally within the column.
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Center, centerHorizontally) }
                    // Column layout node emitted inline
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Uses the same node lifecycle as index 13. The indicator below must stay
                    // between this call and endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.set_impl_2(
                        nodeComposer,
                        materialized,
                        applyCompositeKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer),
                    )
                    // The indicator is aligned to the column's center through ColumnScopeInstance
                    // and sized from progress_bar_default_height. It takes its colour from
                    // getBlueSet and a third dimension from padding_3.
                    ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                        with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) }
                            .size(composer.callComposable { dimensionResource(R.dimen.progress_bar_default_height) }),
                        composer.callComposable { MaterialTheme.colorScheme }.getBlueSet(composer),
                        composer.callComposable { dimensionResource(R.dimen.padding_3) },
                        0L, 0, composer, 0, 24,
                    )
                    // Closes the column node, which ends the indicator's nesting.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Runs unguarded. It emits the same circular indicator as index 25, without a wrapping
            // column or alignment.
            26 -> {
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val changed = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1517969151, changed, -1,
                        "com.obdavex.connections.features.community.singlecomment.presentation.ui.ComposableSingletons\$SingleCommentScreenKt.lambda\$1517969151.<anonymous> (SingleCommentScreen.kt:415)",
                    )
                }
                // The size and the third dimension come from the same resources as in index 25.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                    Modifier.size(
                        composer.callComposable { dimensionResource(R.dimen.progress_bar_default_height) },
                    ),
                    composer.callComposable { MaterialTheme.colorScheme }.getBlueSet(composer),
                    composer.callComposable { dimensionResource(R.dimen.padding_3) },
                    0L, 0, composer, 0, 24,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // Runs unguarded. It emits a small comment icon whose content description is
            // "comment".
            27 -> {
                first as AnimatedVisibilityScope
                val composer = second as Composer
                val changed = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1660098311, changed, -1,
                        "com.obdavex.connections.features.community.singlecomment.presentation.ui.ComposableSingletons\$SingleCommentScreenKt.lambda\$-1660098311.<anonymous> (SingleCommentScreen.kt:437)",
                    )
                }
                // The icon is sized from padding_12dp and tinted with getGreenSet.
                composer.callComposable { androidx.compose.material.Icon(painterResource(R.drawable.ic_comment), "comment", modifier = Modifier.size(dimensionResource(R.dimen.padding_12dp)), tint = composer.callComposable { MaterialTheme.colorScheme }.getGreenSet(composer)) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // Only checks that the arguments are two ReactionType values and a CommentData, then
            // returns Unit with no other effect.
            28 -> {
                first as ReactionType
                second as ReactionType
                third as CommentData
                Unit
            }

            else -> {
                // This fallback also handles any index outside 0 to 28. It ignores its scope and
                // emits spacing.
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1287027122, changed, -1,
                            "com.obdavex.connections.features.community.singlepost.presentation.screen.ComposableSingletons\$SinglePostScreenKt.lambda\$-1287027122.<anonymous> (SinglePostScreen.kt:266)",
                        )
                    }
                    // The spacer's height is SpacingTokens.space64.
                    composer.callComposable { Spacer(Modifier.height(SpacingTokens.space64)) }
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
