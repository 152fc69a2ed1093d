/*
 * Packs many callbacks into one `Function1`. The two captured values and the incoming `p1` are
 * cast to whatever types the current branch needs. The values are then either forwarded to a
 * static helper, whose result is returned, or used directly to update state, in which case `Unit`
 * is returned. A capture or argument of the wrong type surfaces only when that branch runs.
 * Branches 0 to 28 are listed explicitly, and any other value falls through to the graphics-layer
 * code at the end.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.ReportDrawnKt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.ScaffoldKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.SeriesDao_Impl
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.section.Section_IDao_Impl
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer

// Several unrelated callbacks share this class; `branch` selects which one runs.
public class DispatchFunction(
    public val secondArg: Any?,
    public val firstArg: Any?,
    public val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores `callback` in `secondArg` and `selectionManager` in `firstArg` with branch 18, which
     * is the order branch 18 reads them back.
     */
    public constructor(selectionManager: SelectionManager, callback: Function1<*, *>) :
        this(callback, selectionManager, 18)

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Reports the measured height in Dp: the pixel height is divided by the density, so
            // 300 px at density 2.0 becomes 150.dp. A null callback means nothing is reported, but
            // `Unit` is still returned.
            0 -> {
                val density = firstArg as Density
                val coordinates = p1 as LayoutCoordinates
                (secondArg as Function1<Dp, Any?>?)?.invoke(
                    with(density) { coordinates.size.height.toDp() },
                )
                return Unit
            }

            // `p1` is the `Continuation` handed to `AppUtils6.removeEntries` along with the
            // captured `AuthRequest` and list, and that call's result is returned as is.
            1 -> return (p1 as Continuation<*>).let {
                AppUtils6.removeEntries(secondArg as AuthRequest, firstArg as ArrayList<*>, it)
            }

            // Branches 2 to 7 pass `secondArg`, `firstArg` and `p1`, in that order, to a static
            // helper and return its result.
            2 -> return ReportDrawnKt.b(
                secondArg as FullyDrawnReporter,
                firstArg as Function0<*>,
                p1 as DisposableEffectScope,
            )

            3 -> return SalesSuccessActivity.handleBackPressed(
                secondArg as SalesSuccessActivity,
                firstArg as SalesSuccessData,
                p1 as OnBackPressedCallback,
            )

            4 -> return ScaffoldKt.c(secondArg as MutableWindowInsets, firstArg as WindowInsets, p1 as WindowInsets)

            5 -> return SearchBarState.Companion.b(
                secondArg as AnimationSpec<*>,
                firstArg as AnimationSpec<*>,
                p1 as List<*>,
            )

            6 -> return SearchNetworkFragment.renderViewState(
                secondArg as AudienceViewState,
                firstArg as SearchNetworkFragment,
                p1 as FragmentSearchNetworkBinding,
            )

            7 -> return SearchNetworkFragment.onQueryChanged(
                secondArg as FragmentSearchNetworkBinding,
                firstArg as SearchNetworkFragment,
                p1 as String,
            )

            // Like branch 16, this branch ignores `p1`. Only the uid of the captured search result
            // reaches the callback.
            8 -> {
                val callback = secondArg as Function1<String, Unit>
                val item = firstArg as PersonEntity.PersonSearchResultEntity
                callback.invoke(item.uid)

                return Unit
            }

            // Picks the result type at the same position as the chosen sub tab, reading `subTabs`
            // and `resultTypes` as parallel: the second sub tab (index 1) selects
            // `resultTypes[1]`.
            9 -> {
                val item = firstArg as MutableState<ResultType>

                (p1 as SearchTab.SubTab).let {
                    item.value = (secondArg as SearchTab).resultTypes[secondArg.subTabs.indexOf(it)] as ResultType
                }

                return Unit
            }

            // The item is tagged `results_page` in advance mode and `autocomplete` otherwise.
            10 -> {
                val state = secondArg as SearchUiState
                val callback = firstArg as Function2<SearchResult.ResultItem, String, Unit>
                val item = p1 as SearchResult.ResultItem
                callback.invoke(item, if (state.isAdvanceMode) "results_page" else "autocomplete")
                return Unit
            }

            // The visibility state is set to false in every case. A search is requested only when
            // a filter was chosen, so a null filter just closes without searching.
            11 -> {
                val viewModel = secondArg as SearchViewModel
                val visibilityState = firstArg as MutableState<Boolean>
                val filter = p1 as SearchInput.Filter?

                visibilityState.value = false

                if (filter != null) {
                    SearchViewModel.requestSearch(viewModel, null, null, null, null, null, filter, 63)
                }

                return Unit
            }

            12 -> {
                val viewModel = secondArg as SearchViewModel
                val result = firstArg as KeyboardFocusController
                val item = p1 as SearchResult.ResultItem
                // The click is reported with source `recent_searches` before focus is cleared and
                // the keyboard hidden.
                viewModel.onResultClicked("recent_searches", item)
                result.clearFocusAndHideKeyboard()
                return Unit
            }

            13 -> {
                val viewModel = secondArg as SearchViewModel
                val item = firstArg as ResultType
                val result = p1 as TabResultState
                // Each pass rebuilds the new state from the value it just read. That pass resolves
                // loading for this result type with false and adds (item, result) to `tabResults`,
                // so a change made by another writer is kept in the next attempt.
                val uiState = viewModel.uiState
                var current: SearchUiState
                // Retry until the state is replaced without a concurrent update.
                do {
                    current = uiState.value as SearchUiState
                } while (
                    !uiState.compareAndSet(
                        current,
                        SearchUiState.copyDefault(
                            current,
                            null,
                            current.resolveLoading(item, false),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            current.tabResults + Pair(item, result),
                            509,
                        ),
                    )
                )
                return Unit
            }

            // The `MutableFloatState` is updated before the listener is told, so both hold the
            // same volume.
            14 -> {
                val listener: AudioMixerListener = secondArg as MixerMeditationActivity
                val volumeState = firstArg as MutableFloatState
                val volume = p1 as Float
                volumeState.floatValue = volume
                listener.onBackgroundSoundVolumeChanged(volume)
                return Unit
            }

            // Branches 15, 24 and 25 hand a captured DAO, its argument and the `SQLiteConnection`
            // in `p1` to static DAO helpers and return their result.
            15 -> return Section_IDao_Impl.executeWithList(
                secondArg as Section_IDao_Impl,
                firstArg as List<*>,
                p1 as SQLiteConnection,
            )

            // `p1` is ignored here; the captured `ProductOffering` goes to the captured callback.
            16 -> {
                (secondArg as Function1<ProductOffering, Any?>).invoke(firstArg as ProductOffering)
                return Unit
            }

            // Branches 17 to 27 also forward to static helpers in `secondArg`, `firstArg`, `p1`
            // order, except branch 18.
            17 -> return SelectionContainerKt.l(
                secondArg as SelectionCoroutineScope,
                firstArg as Clipboard,
                p1 as AnnotatedString,
            )

            // `firstArg` comes first here, matching how the secondary constructor stores the
            // `SelectionManager`.
            18 -> return SelectionManager.b(firstArg as SelectionManager, secondArg as Function1<*, *>, p1 as Selection)

            19 -> return SelectionManagerKt.b(
                secondArg as SelectionManager,
                firstArg as ContextMenuState,
                p1 as ContextMenuScope,
            )

            20 -> return SelectionManager_androidKt.h(
                secondArg as SelectionManager,
                firstArg as Context,
                p1 as TextContextMenuBuilderScope,
            )

            21 -> return SemanticsMatcher.Companion.b(secondArg as SemanticsPropertyKey<*>, firstArg, p1 as SemanticsNode)

            22 -> return SemanticsNodeInteractionCollection.a(
                secondArg as SemanticsNodeInteractionCollection,
                firstArg as String,
                p1 as Iterable<*>,
            )

            23 -> return SerializableSaverKt.a(
                secondArg as KSerializer<*>,
                firstArg as SavedStateConfiguration,
                p1 as Bundle,
            )

            24 -> return SeriesDao_Impl.executeWithList(
                secondArg as SeriesDao_Impl,
                firstArg as List<*>,
                p1 as SQLiteConnection,
            )

            25 -> return SeriesDao_Impl.executeWithSeries(
                secondArg as SeriesDao_Impl,
                firstArg as ChannelsEntity.Series,
                p1 as SQLiteConnection,
            )

            26 -> return SetCustomUserAttributeStep.a(secondArg as StepData, firstArg, p1 as BrazeUser)

            27 -> return SetReminderActivity.scheduleReminders(
                secondArg as SetReminderActivity,
                firstArg as ReminderUiState,
                p1 as Event<*>,
            )

            // Adds `items.size` entries with a null key. `ListIndexLambda` captures the list, and
            // the composable from `ListItemComposable` captures both the list and the
            // `MutableState`.
            28 -> {
                val items = secondArg as List<*>
                val state = firstArg as MutableState<*>
                val scope = p1 as LazyListScope
                scope.items(
                    items.size,
                    null,
                    ListIndexLambda(items, 17),
                    composableLambdaInstance(802480018, true, ListItemComposable(items, state, 2))
                        as Function4<*, *, *, *, *>,
                )
                return Unit
            }
        }

        // Reached for any branch outside 0 to 28, including negative values.
        val scale = secondArg as Animatable<*, *>
        val alpha = firstArg as Animatable<*, *>
        val scope = p1 as GraphicsLayerScope
        // `scaleX` and `scaleY` both take the scale animation's current value, so scaling stays
        // uniform. For example, scale 0.8 with alpha 0.5 draws at 80 percent size and half
        // opacity.
        scope.scaleX = (scale.value as Number).toFloat()
        scope.scaleY = (scale.value as Number).toFloat()
        scope.alpha = (alpha.value as Number).toFloat()

        return Unit
    }
}
