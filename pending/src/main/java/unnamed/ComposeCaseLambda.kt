/*
 * Packs four captured values and an integer selector into one single-argument function object, so
 * a call site can pass a plain Function1 whose behavior is picked by kind. invoke casts the stored
 * values back to the types its branch expects and combines them with the per-call argument. A
 * mismatch between kind and the stored values is only detected when invoke runs, as a failed cast.
 * Kind 2 builds the discover sections of a lazy list, and kind 4 swaps in a new meditation tabs
 * state and then launches a tab scroll task. The other kinds forward all five values to one
 * external call.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteConnection

import com.braze.storage.ICardStorageProvider
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

import kotlin.jvm.internal.Ref
import kotlin.math.min

import org.json.JSONArray

/**
 * The same class serves unrelated screens; nothing but kind ties a given instance to its branch.
 */
class ComposeCaseLambda : Function1<Any?, Any?> {
    /**
     * Values 0 to 5 have their own branch in invoke, and any other value falls through to the last
     * branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Values are stored positionally; which type each slot must hold depends only on kind.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the kind 2 function. The slots do not follow the parameter order: sections go into
     * third, the view model into first, the state into second and the callback into fourth, which
     * is what the kind 2 branch casts back.
     */
    constructor(sections: List<DiscoverSection>, viewModel: DiscoverViewModel2, state: State<DiscoverUiState>, onQuickLinkClick: () -> Unit) {
        kind = 2
        third = sections
        first = viewModel
        second = state
        fourth = onQuickLinkClick
    }

    /**
     * p1 is the per-call value: a SQLite connection, a disposable effect scope, a lazy list scope,
     * a meditation tab, a back stack entry or an untyped value, depending on kind. Kinds 2 and 4
     * return Unit; the others return whatever their forwarded call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Runs the DAO's filtered author query with the filter/sort setting, the two lists and
            // the connection passed by the caller.
            0 -> AuthorsDao_Impl.queryAuthorsWithFilter(first as AuthorsDao_Impl, second as AuthorEntity.FilterSort, third as List<*>,
                    fourth as List<*>, p1 as SQLiteConnection)
            // Kinds 1, 3, 5 and the fallback only cast and forward; nothing is done with the
            // result here beyond returning it.
            1 -> CoreTextFieldKt.j(first as LegacyTextFieldState, second as TextInputService?,
                    third as TextFieldValue, fourth as ImeOptions, p1 as DisposableEffectScope)
            2 -> {
                val sections = third as List<DiscoverSection>
                val viewModel = first as DiscoverViewModel2
                val state = second as State<DiscoverUiState>
                val onQuickLinkClick = fourth as () -> Unit
                val scope = p1 as LazyListScope
                // Sections are emitted in list order, and each adds one or more lazy items, so the
                // order of sections is the order on screen.
                for (element in sections) {
                    when(element) {
                        DiscoverSection.CATEGORY_QUESTS-> {
                            val data = state.value.getData(element)
                            val trackCategoryQuest = viewModel::trackCategoryQuest
                            val categories = state.value.getData(DiscoverSection.CATEGORIES)
                            // The row count is the shorter of the two lists: with 5 quests and 3
                            // categories only 3 rows appear, and the extra entries of the longer
                            // list are dropped.
                            val quests = data.items
                            val categoryItems = categories.items
                            // one row per quest that has a matching category
                            scope.items(min(quests.size, categoryItems.size), IndexedLookup(categoryItems, 2), ResetCallback(13),
                                    composableLambdaInstance(-2803873, true, ComposeLambdaWrapper5(quests, categoryItems, trackCategoryQuest, 0)))
                        }
                        // Quick links become a single item keyed by the section value, and its
                        // content receives the State itself plus the click callback.
                        DiscoverSection.QUICK_LINKS-> {
                            val content = composableLambdaInstance(-1654166144, true, DiscoverSectionContent(viewModel, onQuickLinkClick, state))
                            scope.item(key = element, content = content)
                        }
                        else-> {
                            val value = state.value
                            // The state value is read once here and passed as a snapshot, unlike
                            // the quick links branch, which receives the State.
                            val content = composableLambdaInstance(-1447721578, true, DiscoverSectionContent(element, value, viewModel, 0))
                            scope.item(element, sectionTypeLabel(element), content)
                        }
                    }
                }
                Unit
            }
            3 -> LazyLayoutKt.e(first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory,
                    third as SubcomposeLayoutState, fourth as PrefetchScheduler?, p1 as DisposableEffectScope)
            4 -> {
                val viewModel = first as MeditationTabsViewModel
                val coroutineScope = second as CoroutineTaskScope
                val pagerState = third as PagerState
                val tabsState = fourth as State<*>
                val tab = p1 as MeditationTab
                val uiState = viewModel.uiState
                var value: Any?
                // atomic state update, retried until no concurrent change interferes
                do {
                    // The copy below is built from exactly this read, so compareAndSet only
                    // succeeds when no other update landed in between.
                    value = uiState.value
                } while (!uiState.compareAndSet(value,
                                MeditationTabsState.copyOf(value as MeditationTabsState, "explore_by_practices", null, false, null, false, 62)))
                // The scroll task starts only after the state swap has succeeded; it gets the
                // pager state, the chosen tab and the tabs state.
                launchTask(coroutineScope, null, null, TabScrollTask(pagerState, tab, tabsState, null, 1, false), 3)
                Unit
            }
            5 -> NavControllerImpl.b(first as Ref.BooleanRef, second as NavControllerImpl, third as NavDestination,
                    fourth as Bundle?, p1 as NavBackStackEntry)
            else -> com.braze.models.h.a(first as com.braze.managers.m0, second as ICardStorageProvider,
                    third as com.braze.analytics.b, fourth as JSONArray, p1)
        }
    }
}
