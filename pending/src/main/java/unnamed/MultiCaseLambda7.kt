/*
 * Renders one of six Compose UI pieces picked by kind: a downloads lessons screen, a favourites
 * page, a live-class list cell, a quiz result panel, a report sheet state view, or a people-search
 * result row. The five captured fields hold whatever the chosen branch needs and are cast back to
 * concrete types on every call, so whoever builds an instance must put matching types in matching
 * slots for its kind. Each call receives p3 as the Composer and p4 as the changed-bit mask. p2
 * carries the page, index or view state where a branch needs one, and only kind 0 uses p1.
 * Branches 1 to 5 open a trace event only while tracing is in progress and close it before
 * returning.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable

// Composable lambda shared by several screens; [kind] selects which body runs.
class MultiCaseLambda7(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val kind: Int
) : Function4<Any, Any, Any, Any, Any> {
    /**
     * Builds the favourites variant with kind fixed to 1. The parameters are listed in the order
     * 1, 2, 4, 5, 3, but each one is passed to the field of the same name.
     */
    constructor(
        captured1: AllFavouritesScreenUIState,
        captured2: Function1<*, *>,
        captured4: FavouritesViewModel,
        captured5: MutableState<*>,
        captured3: State<*>
    ) : this(captured1, captured2, captured3, captured4, captured5, 1)

    /**
     * Every branch returns Unit except kind 0, which returns whatever renderDownloadsLessonsScreen
     * returns. A cast throws ClassCastException when a captured value or argument does not match
     * the type the chosen branch expects.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                // Hands the captured activity, map and three State values plus all four call
                // arguments straight through, so kind 0 does no composer bookkeeping of its own.
                return AllDownloadsActivity.renderDownloadsLessonsScreen(
                    captured1 as AllDownloadsActivity,
                    captured2 as Map<*, *>,
                    captured3 as State<*>,
                    captured4 as State<*>,
                    captured5 as State<*>,
                    p1 as AnimatedContentScope,
                    p2 as NavBackStackEntry,
                    p3 as Composer,
                    p4 as Int
                )
            }

            1 -> {
                val uiState = captured1 as AllFavouritesScreenUIState
                val errorLambda = captured2 as Function1<*, *>
                val viewModel = captured4 as FavouritesViewModel
                val showEmptyState = captured5 as MutableState<*>
                val listUiState = captured3 as State<*>
                val page = p2 as Int
                val composerVal = p3 as Composer
                val changesVal = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -87704493,
                        changesVal,
                        -1,
                        "com.obdavex.mva.favourites.presentation.view.composables.FavouritesContent.<anonymous>.<anonymous> (AllFavouritesScreen.kt:183)"
                    )
                }
                // The page number taken from p2 selects which of uiState's paging flows is shown,
                // and the looked-up value goes to PaginatedFavourites unchanged.
                val pagingDataFlow = CollectionUtils.getOrNull(page, uiState.pagingFlows())
                // Each remember block reads the composer's next remembered slot, so the three
                // blocks must keep this order on every recomposition. A callback is rebuilt only
                // when the viewModel instance changed or the slot still holds Composer.Empty.
                // Otherwise the same lambda object is reused.
                val dataLoadedChanged = composerVal.changedInstance(viewModel)
                var onDataLoaded = composerVal.rememberedValue()
                if (dataLoadedChanged || onDataLoaded === Composer.Empty) {
                    // Rebuilding is keyed on viewModel alone, although this callback also captures
                    // showEmptyState.
                    onDataLoaded = ViewModelStateLambda(viewModel, showEmptyState, 3)
                    composerVal.updateRememberedValue(onDataLoaded)
                }
                val searchChanged = composerVal.changedInstance(viewModel)
                var onSearchQueryChanged = composerVal.rememberedValue()
                if (searchChanged || onSearchQueryChanged === Composer.Empty) {
                    onSearchQueryChanged = ViewModelLambda(viewModel, 0)
                    composerVal.updateRememberedValue(onSearchQueryChanged)
                }
                val filterChanged = composerVal.changedInstance(viewModel)
                var onFilterDataLoaded = composerVal.rememberedValue()
                if (filterChanged || onFilterDataLoaded === Composer.Empty) {
                    onFilterDataLoaded = ViewModelLambda(viewModel, 1)
                    composerVal.updateRememberedValue(onFilterDataLoaded)
                }
                // Reading listUiState.value here subscribes this scope to that State, so a new
                // list value recomposes it. The value is cast to List before it is passed on.
                PaginatedFavourites(
                    pagingDataFlow,
                    errorLambda,
                    onDataLoaded as Function1<*, *>,
                    onSearchQueryChanged as Function1<*, *>,
                    onFilterDataLoaded as Function1<*, *>,
                    listUiState.value as List<*>,
                    composerVal,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            2 -> {
                val questItems = captured1 as LazyPagingItems<*>
                val questState = captured2 as QuestState
                val onItemClick = captured3 as Function1<*, *>
                val imageSize = captured4 as MutableState<*>
                val imageHeight = captured5 as MutableState<*>
                val index = p2 as Int
                val composerVal = p3 as Composer
                val changesVal = p4 as Int
                // Bits 0x30 of the mask describe the index argument. When both bits are 0 its
                // state is unknown, so the composer is asked, and 32 (changed) or 16 (same) is
                // ORed in. Example: changes 0 with an unchanged index gives dirty 16.
                val dirty = if ((changesVal and 0x30) == 0) {
                    changesVal or (if (composerVal.changed(index)) 32 else 16)
                } else {
                    changesVal
                }
                // The first argument is false only when dirty AND 0x91 equals 144, that is, bits
                // 128 and 16 set and bit 1 clear. Then the composer may skip to the group end.
                // Example: dirty 144 gives 144 and may skip, while dirty 16 gives 16 and the body
                // runs.
                if (composerVal.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1751945497,
                            dirty,
                            -1,
                            "com.obdavex.connections.features.community.networks.networklivecalls.LiveClassesWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveClassesWidget.kt:203)"
                        )
                    }
                    // Indexing LazyPagingItems also tells the pager which item was accessed, and
                    // that can start loading more pages.
                    val item = questItems[index]
                    // The item type picks one of three replace groups with distinct keys. If an
                    // index switches between placeholder, content and anything else, the old
                    // group's slots are discarded rather than reused.
                    if (item is LiveClassLoadingItem) {
                        composerVal.startReplaceGroup(234432325)
                        NetworksLiveClassLoadingItemKt.LiveClassLoadingPlaceholder(
                            item,
                            composerVal,
                            0
                        )
                        composerVal.endReplaceGroup()
                    } else if (item is LiveClassContentItem) {
                        composerVal.startReplaceGroup(234648147)
                        val liveClass: LiveClassItem = item.liveClass
                        // The click callback is keyed on onItemClick, and the size callback on
                        // both MutableStates. Each is recreated only when its own inputs change.
                        val clickChanged = composerVal.changed(onItemClick)
                        var onClickCallback = composerVal.rememberedValue()
                        if (clickChanged || onClickCallback === Composer.Empty) {
                            onClickCallback = CallbackLambda(onItemClick, 3)
                            composerVal.updateRememberedValue(onClickCallback)
                        }
                        val sizeChanged = composerVal.changed(imageSize) or composerVal.changed(imageHeight)
                        var onSizeMeasured = composerVal.rememberedValue()
                        if (sizeChanged || onSizeMeasured === Composer.Empty) {
                            onSizeMeasured = StatePairLambda(imageSize, imageHeight, 5)
                            composerVal.updateRememberedValue(onSizeMeasured)
                        }
                        LiveClassCard(
                            null,
                            liveClass,
                            questState,
                            onClickCallback as Function1<*, *>,
                            onSizeMeasured as Function1<*, *>,
                            composerVal,
                            0,
                            1
                        )
                        composerVal.endReplaceGroup()
                    } else {
                        // Any other value, including a null item, still opens and closes an empty
                        // group so the slot structure stays consistent.
                        composerVal.startReplaceGroup(7597067)
                        composerVal.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerVal.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val state = captured1 as QuizScreenState
                val onClaimReward = captured2 as Function0<*>
                val onRetry = captured3 as Function0<*>
                val onRetake = captured4 as Function1<*, *>
                val navController = captured5 as NavHostController
                val composer = p3 as Composer
                val changes = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        722139508,
                        changes,
                        -1,
                        "com.obdavex.mva.eve.presentation.assistant.screens.QuizContentContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuizContentContainer.kt:173)"
                    )
                }
                val result: QuizResultData? = state.quizResult
                // With no quiz result nothing is drawn, only an empty group. Its key differs from
                // the result branch, so a result appearing or disappearing is tracked as separate
                // content.
                if (result == null) {
                    composer.startReplaceGroup(-233030946)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-233030945)
                    val quizData: QuizData? = state.quizData
                    // Missing quizData counts as 0 retakes and a limit of 0.
                    val retakeCount = quizData?.retakeCount ?: 0
                    val retakeLimit = quizData?.retakeLimit ?: 0
                    val isReviewMode = state.isReviewMode
                    // Another attempt remains only while retakeCount is below the limit minus one.
                    // Count 1 with limit 3 gives 1 < 2, true. Count 2 gives 2 < 2, false. Null
                    // quizData gives 0 < -1, false.
                    val hasMoreAttempts = retakeCount < retakeLimit - 1
                    val modifier = Modifier.fillMaxSize()
                    // The retake callback wraps onRetake together with navController, so it is
                    // rebuilt when either changes.
                    val retakeChanged = composer.changed(onRetake) or composer.changedInstance(navController)
                    var onRetakeLambda = composer.rememberedValue()
                    if (retakeChanged || onRetakeLambda === Composer.Empty) {
                        onRetakeLambda = NavCallbackLambda(onRetake, navController, 23)
                        composer.updateRememberedValue(onRetakeLambda)
                    }
                    QuizResultContent(
                        result,
                        modifier,
                        isReviewMode,
                        hasMoreAttempts,
                        onClaimReward,
                        onRetry,
                        onRetakeLambda as Function1<*, *>,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            4 -> {
                val lambda = captured1 as Function0<*>
                val errorLambda = captured2 as Function0<*>
                val state = captured3 as ReportFormState
                val onSubmit = captured4 as Function0<*>
                val onResetErrorClick = captured5 as Function2<*, *, *>
                val viewState = p2 as ViewState
                val composer = p3 as Composer
                val changes = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -633299518,
                        changes,
                        -1,
                        "com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetUI.<anonymous>.<anonymous>.<anonymous> (ReportPostBottomSheetUI.kt:82)"
                    )
                }
                // ReportSuccessState and ErrorState10 each get a remembered wrapper around their
                // own captured callback. Every other view state shows ReportFormView with the
                // captured form state.
                if (viewState is ReportSuccessState) {
                    composer.startReplaceGroup(1284522698)
                    val lambdaChanged = composer.changed(lambda)
                    var onDone = composer.rememberedValue()
                    if (lambdaChanged || onDone === Composer.Empty) {
                        onDone = ActionLambda(lambda, 5)
                        composer.updateRememberedValue(onDone)
                    }
                    ReportSubmittedView(onDone as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else if (viewState is ErrorState10) {
                    composer.startReplaceGroup(1284525670)
                    val errorChanged = composer.changed(errorLambda)
                    var onError = composer.rememberedValue()
                    if (errorChanged || onError === Composer.Empty) {
                        onError = ActionLambda(errorLambda, 6)
                        composer.updateRememberedValue(onError)
                    }
                    ReportErrorView(onError as Function0<*>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1284527923)
                    // onSubmit and onResetErrorClick are passed unwrapped, so this branch uses no
                    // remembered slot.
                    ReportFormView(state, onSubmit, onResetErrorClick, composer, 0)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                // Entries may be null, and a null entry renders an empty group instead of a row.
                val personSearchResults =
                    captured1 as List<PersonEntity.PersonSearchResultEntity?>
                val onPlaceholderClick = captured2 as Function0<*>
                val keyboardController = captured3 as SoftwareKeyboardController
                val onToggleClick = captured4 as Function1<*, *>
                val onShareClick = captured5 as Function1<*, *>
                val index = p2 as Int
                val composerVal = p3 as Composer
                var changesVal = p4 as Int
                // Same index bit handling as kind 2: when bits 0x30 are unset, 32 or 16 is added
                // depending on whether index changed.
                if ((changesVal and 0x30) == 0) {
                    changesVal = changesVal or (if (composerVal.changed(index)) 32 else 16)
                }
                // Same skip rule as kind 2: only a mask with bits 128 and 16 set and bit 1 clear
                // may be skipped.
                if (composerVal.shouldExecute((changesVal and 0x91) != 144, changesVal and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            329493612,
                            changesVal,
                            -1,
                            "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchResultSuggestionsView.<anonymous>.<anonymous>.<anonymous> (SearchPeopleScreen.kt:386)"
                        )
                    }
                    // With 3 results, indices 0 to 2 draw results and index 3 draws the trailing
                    // row built below.
                    if (index == personSearchResults.size) {
                        // Trailing row shown after the last search result
                        composerVal.startReplaceGroup(1944032265)
                        val centerVertically = Alignment.Companion.CenterVertically
                        val companion = Modifier.Companion
                        val padding = companion.padding(horizontal = composerVal.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_16) }, vertical = composerVal.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_8) })
                        // The tap handler is built from both onPlaceholderClick and
                        // keyboardController, so it is rebuilt when either changes.
                        val clickChanged =
                            composerVal.changed(onPlaceholderClick) or composerVal.changed(keyboardController)
                        var clickHandler = composerVal.rememberedValue()
                        if (clickChanged || clickHandler === Composer.Empty) {
                            clickHandler = KeyboardActionLambda(onPlaceholderClick, keyboardController, 11)
                            composerVal.updateRememberedValue(clickHandler)
                        }
                        // Padding comes before clickable in the chain, so the padded margin lies
                        // outside the touch target.
                        val clickableModifier = padding.clickable(onClick = clickHandler as Function0<*>)
                        val measurePolicy =
                            composerVal.callComposable { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                        // The composite key hash and current composition locals are captured
                        // before the node starts, then written onto the row node once it exists.
                        val keyHash = composerVal.compositeKeyHashCode.hashCode()
                        val localMap = composerVal.currentCompositionLocalMap
                        val materializedModifier =
                            composerVal.materialize(clickableModifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        // A null applier fails through invalidApplier before any node is created
                        // or reused.
                        if (composerVal.applier == null) {
                            invalidApplier()
                        }
                        // startReusableNode must be paired with endNode below. createNode runs
                        // only while inserting new content; otherwise the existing node is reused
                        // through useNode.
                        composerVal.startReusableNode()
                        if (composerVal.inserting) {
                            composerVal.createNode(constructor)
                        } else {
                            composerVal.useNode()
                        }
                        // Updater wraps the composer so the measure policy, locals, modifier and
                        // key hash are set on the node just started.
                        val nodeComposer = Updater.constructor_impl(composerVal)
                        LayoutNodeHelper.setMeasurePolicyAndLocals(
                            nodeCompanion,
                            nodeComposer,
                            measurePolicy,
                            nodeComposer,
                            localMap
                        )
                        Updater.set_impl_2(
                            nodeComposer,
                            materializedModifier,
                            LayoutNodeHelper.applyCompositeKeyHash(nodeCompanion, nodeComposer, keyHash, nodeComposer)
                        )
                        val buttonStyle = AppTypography.typography.button
                        val label = composerVal.callComposable { stringResource(2132019717) }
                        val theme = MaterialTheme
                        val themeStable = 0
                        // Text, Spacer and Icon are emitted inside the open node in that order.
                        // They become the row's children, laid out from the start and centred
                        // vertically. Text and Icon use the same content colour from the current
                        // colour scheme.
                        composerVal.callComposable { Text(label, color = ColorSchemeColors.contentColor(composerVal.callComposable { theme.colorScheme }, composerVal), style = buttonStyle) }
                        composerVal.callComposable { Spacer(companion.width(composerVal.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_8) })) }
                        composerVal.callComposable { Icon(painterResource(2131231503), "", tint = ColorSchemeColors.contentColor(composerVal.callComposable { theme.colorScheme }, composerVal)) }
                        // Closes the node before the replace group, in the reverse of the order
                        // they were opened.
                        composerVal.endNode()
                        composerVal.endReplaceGroup()
                    } else {
                        composerVal.startReplaceGroup(1945189185)
                        // Any index below the list size reaches here, and the entry is read as
                        // nullable.
                        val searchResult =
                            personSearchResults.get(index) as PersonEntity.PersonSearchResultEntity?
                        if (searchResult == null) {
                            composerVal.startReplaceGroup(1945189184)
                            composerVal.endReplaceGroup()
                        } else {
                            composerVal.startReplaceGroup(1945189185)
                            PersonSearchResultItem(
                                searchResult,
                                onToggleClick,
                                onShareClick,
                                null,
                                composerVal,
                                0
                            )
                            composerVal.endReplaceGroup()
                        }
                        // Closes the outer group opened at the start of this branch, after
                        // whichever inner group was opened has closed.
                        composerVal.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previous output for this index in place.
                    composerVal.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
