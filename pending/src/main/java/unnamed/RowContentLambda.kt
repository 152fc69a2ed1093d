/*
 * Supplies the per-item composable content for three home section rows, chosen by kind: a trending
 * quest card, a favourite item, or a column of top rated meditation cards. Each secondary
 * constructor fixes kind and stores its two row-specific values untyped in first and second, and
 * invoke casts them back according to kind. Every branch caches its click action in the composer
 * and rebuilds it only when one of that action's inputs changes. Each branch also wraps its work
 * in trace start and end calls when tracing is active.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.programs.domain.model.TrendingQuest

// Item content of a HomeSectionRow: 0 = trending quests, 1 = favourites, 2 = top rated meditations
class RowContentLambda private constructor(
    val kind: Int,
    val context: Context,
    val first: Any?,
    val second: Any?,
    val isTablet: Boolean
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Kind 2: first holds the TopRatedState and second holds the MeditationTab.
     */
    constructor(state: TopRatedState, tab: MeditationTab, context: Context, isTablet: Boolean) :
        this(2, context, state, tab, isTablet)

    /**
     * Kind 0: first holds the quest-selection callback and second holds the DiscoverActions.
     */
    constructor(context: Context, onQuestSelected: Function3<*, *, *, *>, actions: DiscoverActions, isTablet: Boolean) :
        this(0, context, onQuestSelected, actions, isTablet)

    /**
     * Kind 1: first holds the screen name and second holds the section name.
     */
    constructor(screenName: String, context: Context, sectionName: String, isTablet: Boolean) :
        this(1, context, screenName, sectionName, isTablet)

    /**
     * Arguments arrive untyped and are cast per branch, and an argument of the wrong type throws
     * ClassCastException. Any kind other than 0 or 1 falls to the top rated branch, and every
     * branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val flag = isTablet
        val context = context
        val second = second
        val first = first
        when (kind) {
            0 -> {
                val onQuestSelected = first as Function3<*, *, *, *>
                val actions = second as DiscoverActions
                scopeArg as HomeSectionItemScope
                indexArg as Int
                val quest = item as TrendingQuest?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -669354701, changed, -1,
                        "com.obdavex.mva.programs.presentation.view.widgets.TrendingQuests.<anonymous> (DiscoverScreen.kt:312)"
                    )
                }
                val title = quest?.title
                val totalLessons = quest?.totalLessons
                // A null quest means the item is still loading: every derived value is null, and
                // the card draws its loading state.
                val isLoading = quest == null
                val authors = quest?.authors
                val coverImageUrl = quest?.coverImageUrl
                // For a null quest the tag is the string "null", because Kotlin's toString on a
                // null receiver yields that text.
                val modifier = Modifier.testTag(quest?.id.toString())
                // Uses the non-short-circuit or, so every changed call runs on each pass and keeps
                // the composer's slots for these keys in step. A true result from any of them, or
                // an empty slot, rebuilds the click action.
                val keysChanged = composer.changedInstance(context) or composer.changedInstance(quest) or
                    composer.changed(onQuestSelected) or composer.changed(actions) or composer.changed(flag)
                var onClick = composer.rememberedValue()
                // The remembered action is reused across recompositions until the context, the
                // quest, the callback, the actions or the tablet flag changes.
                if (keysChanged || onClick == Composer.Empty) {
                    val action = TrendingQuestClickAction(context, quest, onQuestSelected, actions, flag)
                    composer.updateRememberedValue(action)
                    onClick = action
                }
                TrendingQuestCard(
                    modifier, title, authors, coverImageUrl, totalLessons, isLoading, false, null,
                    onClick as () -> Unit, composer, 0, 192
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            1 -> {
                val screenName = first as String
                val sectionName = second as String
                scopeArg as HomeSectionItemScope
                indexArg as Int
                val favourite = item as Favourite?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -793312190, changed, -1,
                        "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.FavouritesRow.<anonymous> (FavouritesRow.kt:84)"
                    )
                }
                // Uses the same caching as the quest branch, keyed on screen name, context,
                // section name and tablet flag. The action takes the favourite as its argument
                // instead of capturing it, so the favourite is not a key.
                val keysChanged = composer.changed(screenName) or composer.changedInstance(context) or
                    composer.changed(sectionName) or composer.changed(flag)
                var onClick = composer.rememberedValue()
                if (keysChanged || onClick == Composer.Empty) {
                    onClick = FavouriteClickAction(screenName, context, sectionName, flag)
                    composer.updateRememberedValue(onClick)
                }
                FavouriteItem(favourite, onClick as (Favourite) -> Unit, composer, changed shr 6 and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                val state = first as TopRatedState
                val tab = second as MeditationTab
                scopeArg as HomeSectionItemScope
                indexArg as Int
                // A null list means no data has arrived for this item; a non-null list, even an
                // empty one, is drawn as it is.
                var meditations = item as List<RatedMeditation?>?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1250863479, changed, -1,
                        "com.obdavex.mva.meditation.tabs.common.presentation.view.widgets.TopRatedRow.<anonymous> (TopRatedRow.kt:61)"
                    )
                }
                val start = Alignment.Start
                val modifier = Modifier.wrapContentSize()
                // The children are laid out as a column that is spaced by Spacing.itemSpacing and
                // aligned to the start. The layout node for it is emitted directly through the
                // composer below.
                val policy = composer.callComposable { columnMeasurePolicy(Arrangement.spacedBy(Spacing.itemSpacing), start) }
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startReusableNode must be matched by endNode after the children. On the first
                // composition a new node is created, and later passes reuse the existing one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // The measure policy, the composition locals, the composite key hash and the
                // materialized modifier are set on the node before any children are emitted.
                ComposeNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                updater.set(
                    materialized,
                    ComposeNodeUpdates.setCompositeKeyHash(nodeCompanion, updater, compositeKeyHash, updater)
                )
                // While nothing is loaded yet, two empty items are shown as placeholders
                if (meditations == null && !state.isLoaded) {
                    val placeholders = ArrayList<RatedMeditation?>(2)
                    meditations = placeholders
                    for (index in 0 until 2) {
                        placeholders.add(null)
                    }
                }
                // Example: a null list with state.isLoaded true reaches this branch and emits an
                // empty group, so no cards show. A null list with isLoaded false was replaced
                // above by [null, null], which gives two loading cards.
                if (meditations == null) {
                    // The two group keys differ, so switching between the empty case and the
                    // filled case replaces the group instead of reusing mismatched slots.
                    composer.startReplaceGroup(-1978510461)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1978510460)
                    // Each entry gets its own remembered click action, taken from the composer's
                    // slots in list order. A null entry draws a loading card, with isPremium and
                    // isCompleted both false.
                    for (meditation in meditations) {
                        val title = meditation?.title
                        val rating = meditation?.rating
                        val isLoading = meditation == null
                        val coverImageUrl = meditation?.coverImageUrl
                        val authorName = meditation?.author?.name
                        val progress = meditation?.progress
                        val isPremium = meditation != null && meditation.isPremium
                        val orientation = CardOrientation.HORIZONTAL
                        val isCompleted = meditation != null && meditation.isCompleted
                        // The tab enters the keys through its ordinal.
                        val keysChanged = composer.changedInstance(meditation) or composer.changed(tab.ordinal) or
                            composer.changedInstance(context) or composer.changed(flag)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick == Composer.Empty) {
                            onClick = RatedMeditationClickAction(meditation, tab, context, flag)
                            composer.updateRememberedValue(onClick)
                        }
                        MeditationCard(
                            null, title, authorName, coverImageUrl, isPremium, null, rating, 0.0f, orientation,
                            progress, false, isLoading, isCompleted, onClick as () -> Unit,
                            composer, 100663296, 0, 1185
                        )
                    }
                    composer.endReplaceGroup()
                }
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
