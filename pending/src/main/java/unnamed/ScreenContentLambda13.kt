/*
 * Packs four composable content lambdas into one three-argument function, chosen by `variant`,
 * each called with an argument, a `Composer` and `Int` change flags. `first`, `second` and `third`
 * carry the view model, items or category, and the state each branch reads, while `index` is
 * forwarded to the content being rendered. Variant 0 and the default receive padding and render
 * the authors or pathway quests content. Variant 1 shows a goals banner only for the `ALL` tab,
 * and variant 2 renders a quiz category with remembered callbacks tied to the selected state. Each
 * branch skips its body when the composer allows it and wraps rendering in trace start and end
 * calls.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onramp.data.OnRampQuizModel
import kotlin.reflect.KFunction

// Stability bits the Compose compiler generated for LazyPagingItems, passed on in the changed flags.
private val LAZY_PAGING_ITEMS_STABLE: Int = LazyPagingItems::class.java.getField("\$stable").getInt(null)

/**
 * The secondary constructors fill variants 0 and 2; variant 1, the default branch and any other
 * value can only come through this constructor. The meaning of `first`, `second` and `third`
 * depends on `variant`.
 */
class ScreenContentLambda13(
    val first: Any?,
    val index: Int,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Authors screen variant: the arguments are reordered so `viewModel` becomes `first` and
    // `items` becomes `second`.
    constructor(index: Int, viewModel: AuthorsViewModel, items: LazyPagingItems<*>, state: State<*>) :
        this(viewModel, index, items, state, 0)

    // Growth-areas variant: `category` goes to `second` and the selected state to `third`.
    constructor(viewModel: OnRampViewModel, category: OnRampQuizModel.Category, index: Int, selected: MutableIntState) :
        this(viewModel, index, category, selected, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = first as AuthorsViewModel
                val items = second as LazyPagingItems<*>
                val state = third as State<*>
                val contentPadding = arg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits `0x6` are clear the padding's state was not reported, so it is
                // compared through `composer.changed` and `0x4` (changed) or `0x2` (same) is
                // added. For example, `changed=0` with a new padding becomes `0x4`.
                if ((changed and 0x6) == 0) {
                    changed = changed or (if (composer.changed(contentPadding)) 0x4 else 0x2)
                }
                // The body is skipped only when bits `0x10` and `0x2` are set and `0x1` is clear,
                // and even then `shouldExecute` may demand execution through bit `0x1`. For
                // example, `changed=0x12` can skip while `0x14` always runs.
                if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1892706577, changed, -1,
                            "com.obdavex.mva.authors.presentation.view.widgets.AuthorsScreen.<anonymous> (AuthorsScreen.kt:101)"
                        )
                    }
                    // `state.value` is read inside the body, so this content recomposes whenever
                    // the state changes.
                    val value = state.value as AuthorsUiState
                    // `fillMaxSize` comes first and the padding second, so the content fills the
                    // space left inside the padding.
                    val modifier = Modifier.fillMaxSize().padding(contentPadding)
                    AuthorsScreenWidgets.authorsContent(
                        index, modifier, viewModel, value, items, composer, LAZY_PAGING_ITEMS_STABLE shl 12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 1 ignores `arg`, and only bits `0x11` of `changed` decide skipping. For
            // example, `0x10` may skip while `0` or `0x11` runs.
            1 -> {
                val tab = first as EveOnboardingRecommendation.Tab
                val text = second as String
                val onClick = third as (Any?) -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -546507174, changed, -1,
                            "com.obdavex.mva.eve.presentation.recommendation.GridSection.<anonymous>.<anonymous>.<anonymous> (EveOnboardingRecommendationsScreen.kt:369)"
                        )
                    }
                    // Only the `ALL` tab renders the banner, with `index == 1` passed as one of
                    // its flags. Other tabs open and close an empty replace group under a
                    // different key, so switching tabs swaps whole groups instead of leaving stale
                    // content.
                    if (tab == EveOnboardingRecommendation.Tab.ALL) {
                        composer.startReplaceGroup(1225865092)
                        EveGoalsBanner.content(
                            Modifier.fillMaxSize(), ButtonVariant.UPDATE, text, true,
                            index == 1, null, onClick, composer, 3126, 32
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1226225064)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Variant 2 remembers two callbacks built on the same `MutableIntState`,
                // `IntStateAction` variants 1 and 2. It passes them to the section together with
                // the current selected index.
                val viewModel = first as OnRampViewModel
                val category = second as OnRampQuizModel.Category
                val selected = third as MutableIntState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1253594446, changed, -1,
                            "com.obdavex.mva.onramp.presentation.compose.GrowthAreasScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GrowthAreasScreen.kt:93)"
                        )
                    }
                    val name = category.name
                    val options = category.options
                    // Reading `intValue` here makes selection changes recompose this content.
                    val selectedIndex = selected.intValue
                    val firstChanged = composer.changed(selected)
                    var firstAction = composer.rememberedValue()
                    // A callback is rebuilt only when the composer reports the state object
                    // changed or nothing is remembered yet (`Composer.Empty`). Otherwise the
                    // stored instance is reused, so the section gets the same lambda across
                    // recompositions.
                    if (firstChanged || firstAction === Composer.Empty) {
                        firstAction = IntStateAction(selected, 1)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    // Remembered slots are consumed in call order each composition. Swapping these
                    // two blocks would give each slot the other's stored callback on the next
                    // recomposition.
                    val secondChanged = composer.changed(selected)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === Composer.Empty) {
                        secondAction = IntStateAction(selected, 2)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    GrowthAreasSection.content(
                        viewModel, name, options, index, selectedIndex, onFirst, onSecond, composer, 0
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
                // The default branch, for variant 3 or any other value, renders pathway quests.
                // Its padding and skip handling match variant 0, but what it renders depends on
                // the load status.
                val viewModel = first as PathwayQuestsViewModel
                val items = second as LazyPagingItems<*>
                val state = third as State<*>
                val padding = arg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 0x6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 0x4 else 0x2)
                }
                if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1899268830, changed, -1,
                            "com.obdavex.mva.pathways.presentation.view.widgets.quests.PathwayQuestsScreen.<anonymous> (PathwayQuestsScreen.kt:116)"
                        )
                    }
                    // Only `ERROR` and `SUCCESS` are handled; any other status throws through
                    // `noWhenBranchMatched`.
                    when ((state.value as PathwayQuestsUiState).status) {
                        LoadStatus.ERROR -> {
                            composer.startReplaceGroup(781539200)
                            // The retry callback is the view model's `fetchPathway` reference. It
                            // is kept until a different `viewModel` instance arrives, because
                            // `changedInstance` compares by identity.
                            val changedInstance = composer.changedInstance(viewModel)
                            var fetch = composer.rememberedValue()
                            if (changedInstance || fetch === Composer.Empty) {
                                fetch = viewModel::fetchPathway
                                composer.updateRememberedValue(fetch)
                            }
                            val function = fetch as KFunction<*>
                            val modifier = Modifier.fillMaxSize().padding(padding)
                            val onRetry = function as () -> Unit
                            // A second remembered slot holds `ViewModelAction` variant 6 for the
                            // same view model; it becomes the error widget's last callback.
                            val changedInstance1 = composer.changedInstance(viewModel)
                            var action = composer.rememberedValue()
                            if (changedInstance1 || action === Composer.Empty) {
                                action = ViewModelAction(viewModel, 6)
                                composer.updateRememberedValue(action)
                            }
                            PathwayQuestsWidgets.errorContent(0, composer, modifier, onRetry, action as () -> Unit)
                            composer.endReplaceGroup()
                        }
                        LoadStatus.SUCCESS -> {
                            composer.startReplaceGroup(781852951)
                            val value = state.value as PathwayQuestsUiState
                            // `SUCCESS` reads the full UI state again and remembers the `onEvent`
                            // reference, keyed on the view model instance.
                            val changedInstance = composer.changedInstance(viewModel)
                            var onEvent = composer.rememberedValue()
                            if (changedInstance || onEvent === Composer.Empty) {
                                val reference = viewModel::onEvent
                                composer.updateRememberedValue(reference)
                                onEvent = reference
                            }
                            val function = onEvent as KFunction<*>
                            val modifier = Modifier.fillMaxSize().padding(padding)
                            // The load-more callback is keyed on the paging items instance, so a
                            // new `LazyPagingItems` rebuilds it.
                            val changedInstance1 = composer.changedInstance(items)
                            var loadMore = composer.rememberedValue()
                            if (changedInstance1 || loadMore === Composer.Empty) {
                                loadMore = PagingItemsAction(items, 2)
                                composer.updateRememberedValue(loadMore)
                            }
                            val function1 = loadMore as () -> Unit
                            // The remembered `KFunction` reference is called by `questsContent` as
                            // a one-argument callback.
                            val function2 = function as (Any?) -> Unit
                            PathwayQuestsWidgets.questsContent(
                                index, modifier, function1, value, items, function2, composer,
                                LAZY_PAGING_ITEMS_STABLE shl 12
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw CodeHelpers.noWhenBranchMatched(composer, 163756608)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
