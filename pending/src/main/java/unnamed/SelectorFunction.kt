/*
 * Applies one of many single-argument operations, chosen by the selector fixed at construction.
 * Some selectors run DiscoverDao_Impl clear or load calls on an SQLiteConnection. Others derive
 * keys or tuples from a DiscoverUiState, set semantics, map trending quest rows to domain objects,
 * or build EveChatActivity content transitions. Each branch casts its argument to the type it
 * expects, so a mismatched argument raises ClassCastException, and any selector above 28 falls
 * through to the loader transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.programs.domain.model.TrendingQuest
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument function whose behaviour is chosen by [selector].
 */
class SelectorFunction(val selector: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked List<TrendingQuestEntity> cast in selector 23.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (selector) {
        // The argument must be an Element; the result is null unless that element is a
        // DispatcherElement.
        0 -> (o as CoroutineContext.Element) as? DispatcherElement
        1 -> DefaultSingleRowTopAppBarOverride.d(o as SemanticsPropertyReceiver)
        2 -> DiscoverDao_Impl.clearCategories(o as SQLiteConnection)
        3 -> DiscoverDao_Impl.clearTrendingQuests(o as SQLiteConnection)
        4 -> DiscoverDao_Impl.clearCategoryQuests(o as SQLiteConnection)
        5 -> DiscoverDao_Impl.loadCategories(o as SQLiteConnection)
        6 -> DiscoverDao_Impl.loadTrendingQuests(o as SQLiteConnection)
        7 -> DiscoverDao_Impl.loadCategoryQuests(o as SQLiteConnection)
        8 -> DiscoverDao_Impl.clearQuests(o as SQLiteConnection)
        9 -> DiscoverDao_Impl.loadQuests(o as SQLiteConnection)
        10 -> DiscoverDao_Impl.clearSections(o as SQLiteConnection)
        11 -> DiscoverDao_Impl.loadSections(o as SQLiteConnection)
        12 -> DiscoverDao_Impl.clearAll(o as SQLiteConnection)
        13 -> {
            // The argument must be an Int, but its value is ignored, and CATEGORY_QUESTS is always
            // selected.
            o as Int
            SectionSelection.of(DiscoverSection.CATEGORY_QUESTS)
        }
        14 -> {
            val receiver = o as SemanticsPropertyReceiver
            // Sets a fixed content description and returns Unit.
            receiver.contentDescription = "screen_discover"
            Unit
        }
        15 -> {
            val state = o as DiscoverUiState
            Triple(state.language.code, state.content.trendingQuests, state.content.categories)
        }
        16 -> {
            val state = o as DiscoverUiState
            Pair(state.language.code, state.content.trendingQuests)
        }
        17 -> {
            val state = o as DiscoverUiState
            // Yields the banner id only once loading has finished, and null while loading or when
            // there is no banner.
            if (!state.isLoading) state.content.banner?.id else null
        }
        // Selectors 18, 19 and 21 all yield the same language code.
        18 -> (o as DiscoverUiState).language.code
        19 -> (o as DiscoverUiState).language.code
        20 -> {
            val state = o as DiscoverUiState
            Quadruple(
                state.language.code,
                state.content.selectedCategory,
                state.content.categoryQuests,
                state.content.categories,
            )
        }
        21 -> (o as DiscoverUiState).language.code
        22 -> (o as DiscoverUiState).getData(DiscoverSection.CATEGORIES).value()
        // Maps each entity field by field, keeping list order; an empty list gives an empty list.
        23 -> (o as List<TrendingQuestEntity>).map { entity ->
            TrendingQuest(
                entity.rank,
                entity.id,
                entity.name,
                entity.coverUrl,
                entity.language,
                entity.authors,
            )
        }
        // True for 7 and above, so 6 gives false.
        24 -> (o as Int) > 6
        25 -> EveChatActivity.chatContentTransition(o as AnimatedContentTransitionScope<*>)
        26 -> EveChatActivity.inputContentTransition(o as AnimatedContentTransitionScope<*>)
        27 -> EveChatActivity.headerContentTransition(o as AnimatedContentTransitionScope<*>)
        28 -> EveChatActivity.suggestionsContentTransition(o as AnimatedContentTransitionScope<*>)
        else -> EveChatActivity.loaderContentTransition(o as AnimatedContentTransitionScope<*>)
    }
}
