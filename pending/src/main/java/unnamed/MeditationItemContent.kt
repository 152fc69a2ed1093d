/*
 * Renders one item of a Compose lazy list or grid, choosing among three layouts by mode. Mode 0
 * draws a meditation card in a grid, mode 1 draws a quest page row, and any other mode draws one
 * sound-scape section chosen by the item's enum value. The untyped fields quest, section and
 * context hold different types per mode and are cast inside each branch. Each branch follows the
 * same steps: fold change flags for the item scope and index into a dirty mask, ask the composer
 * whether to run, and either draw inside a replace group or skip to the group end.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

class MeditationItemContent : Function4<Any, Int, Composer, Int, Unit> {
    // 0 renders a meditation grid card, 1 a quest page row, anything else a sound-scape section.
    val mode: Int
    /**
     * The list is indexed by the index passed to invoke. Its element type depends on mode:
     * QuestMeditations.Meditation or null, QuestPageItem, or SoundScapeSection.
     */
    val items: List<*>
    /**
     * Holds a QuestMeditations in mode 0, a Quest in mode 1, and a SoundScapesUiState otherwise.
     * Section and context likewise hold a tab and Context in mode 0, two one-argument callbacks in
     * mode 1, and a three-argument callback and a no-argument callback otherwise.
     */
    val quest: Any?
    val section: Any?
    val context: Any?
    val isSoundScapes: Boolean

    /**
     * Always produces mode 0, storing the tab and Android Context that the mode 0 branch casts
     * back.
     */
    constructor(
        items: List<*>,
        quest: QuestMeditations,
        section: MeditationTab,
        context: Context,
        isSoundScapes: Boolean,
    ) {
        mode = 0
        this.items = items
        this.quest = quest
        this.section = section
        this.context = context
        this.isSoundScapes = isSoundScapes
    }

    /**
     * Used for modes other than 0. The section and context stored here are functions, which the
     * mode 0 branch's casts to MeditationTab and Context would not accept.
     */
    constructor(
        items: List<*>,
        quest: Any?,
        isSoundScapes: Boolean,
        section: Function<*>,
        context: Function<*>,
        mode: Int,
    ) {
        this.mode = mode
        this.items = items
        this.quest = quest
        this.isSoundScapes = isSoundScapes
        this.section = section
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: Any,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Every branch must end the groups it starts. A branch that runs closes its replace group,
        // and a branch that skips calls skipToGroupEnd.
        when (mode) {
            0 -> {
                // A grid scope is needed because animateItem below is called with the grid item
                // scope as receiver.
                val scope = itemScope as LazyGridItemScope
                var dirty: Int = changed
                // Bits 6 and 48 are the slots for scope and index. When the caller left a slot
                // unset, the composer is asked directly: 4 or 32 means changed and 2 or 16 means
                // unchanged. For example, changed = 0 with neither input changed gives dirty = 18.
                if ((changed and 6) == 0) {
                    dirty =
                        dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty =
                        dirty or if (composer.changed(index)) 32 else 16
                }
                var isLocked = false
                // The first argument is false only when dirty masked with 147 equals exactly 146,
                // meaning bits 2, 16 and 128 are set and bit 1 is clear. With dirty = 18, the
                // masked value is 18, so the argument is true.
                if (composer.shouldExecute(
                        (dirty and 147) != 146,
                        dirty and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557, dirty, -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // A null entry is allowed and becomes a placeholder card: title, cover, author
                    // and duration are null, and isComingSoon is true.
                    val meditation = items[index] as QuestMeditations.Meditation?
                    composer.startReplaceGroup(1848128123)
                    val title = meditation?.title
                    val isComingSoon = meditation == null
                    val coverUrl = meditation?.coverUrl
                    val authorName = meditation?.author?.name
                    val durationMinutes = meditation?.totalDuration
                    val isSound = meditation != null && meditation.isSound
                    // The card animates when the grid inserts, removes or moves it.
                    val modifier = with(scope) { Modifier.animateItem() }
                    val orientation = CardOrientation.VERTICAL
                    // Only a present meditation can be locked, so a placeholder card is never
                    // shown as locked.
                    if (meditation != null && meditation.isLocked) {
                        isLocked = true
                    }
                    // Non-short-circuit or makes every changed and changedInstance call run on
                    // each recomposition. With ||, a true early result would stop later calls and
                    // leave the remembered values they track out of step.
                    val invalid = composer.changedInstance(meditation) or
                        composer.changedInstance(quest as QuestMeditations) or
                        composer.changed((section as MeditationTab).ordinal) or
                        composer.changedInstance(context as Context) or
                        composer.changed(isSoundScapes)
                    // The click handler is cached in the composition. It is rebuilt only when one
                    // of its inputs changed or on first composition, when the slot holds
                    // Composer.Empty.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The handler captures the meditation, quest, tab, context and sound-scape
                        // flag, so any change in these must be among the invalidation checks
                        // above.
                        val click = MeditationCardClick(
                            meditation,
                            quest as QuestMeditations,
                            section as MeditationTab,
                            context as Context,
                            isSoundScapes
                        )
                        composer.updateRememberedValue(click)
                        onClick = click
                    }
                    // The null, zero and false arguments are fixed card options for this grid.
                    // Orientation is always vertical here.
                    MeditationCardsKt.meditationCard(
                        modifier,
                        title,
                        authorName,
                        coverUrl,
                        isSound,
                        null,
                        null,
                        0.0f,
                        orientation,
                        durationMinutes,
                        false,
                        isComingSoon,
                        isLocked,
                        onClick as () -> Unit,
                        composer,
                        100663296,
                        0,
                        1248
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously emitted card stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = itemScope as LazyItemScope
                var dirty: Int = changed
                if ((changed and 6) == 0) {
                    dirty =
                        dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty =
                        dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(
                        (dirty and 147) != 146,
                        dirty and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // In mode 1 every entry must be a QuestPageItem. A null or other element fails
                    // this cast.
                    val item = items[index] as QuestPageItem
                    composer.startReplaceGroup(2084926977)
                    val page = item.page
                    val title = item.title
                    val subtitle = item.subtitle
                    val modifier = Modifier.fillMaxWidth()
                    // The casts depend on the second constructor having been given a Quest and two
                    // callbacks that each take one argument.
                    val questData = quest as Quest
                    val onPageClick = section as (Any?) -> Unit
                    val onSecondaryClick = context as (Any?) -> Unit
                    // Each row fills the width and passes both callbacks and the sound-scape flag
                    // straight through, without remembering them.
                    QuestPageItemKt.questPageItem(
                        questData,
                        page,
                        title,
                        subtitle,
                        modifier,
                        isSoundScapes,
                        onPageClick,
                        onSecondaryClick,
                        composer,
                        24576
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // These casts run before the skip check, so wrong field types fail even on
                // recompositions that would otherwise skip.
                val scope = itemScope as LazyItemScope
                val uiState = quest as SoundScapesUiState
                val onItemClick = section as (Any?, Any?, Any?) -> Unit
                var dirty: Int = changed
                if ((changed and 6) == 0) {
                    dirty =
                        dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty =
                        dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(
                        (dirty and 147) != 146,
                        dirty and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // Each list entry names which sound-scape section to draw at this position.
                    val sectionType = items[index] as SoundScapeSection
                    composer.startReplaceGroup(-1003008437)
                    // One animated modifier is shared by whichever section is drawn below.
                    val modifier = with(scope) { Modifier.animateItem() }
                    // Each section opens its own replace group with a distinct key, so when the
                    // entry at an index changes type, the old section's slots are not reused for
                    // the new one.
                    when (sectionType) {
                        SoundScapeSection.HEADER -> {
                            composer.startReplaceGroup(-1002961411)
                            val tab = MeditationTab.SOUND_SCAPE
                            // The header only needs padding, the fixed SOUND_SCAPE tab and the
                            // modifier, and takes no UI state.
                            TabHeaderKt.tabHeader(
                                MeditationDimens.sectionPadding(composer),
                                tab,
                                modifier,
                                composer,
                                48
                            )
                            composer.endReplaceGroup()
                        }
                        SoundScapeSection.TOP_RATED -> {
                            composer.startReplaceGroup(-1002701817)
                            val tab = MeditationTab.SOUND_SCAPE
                            val padding = MeditationDimens.sectionPadding(composer)
                            val spacing = MeditationDimens.sectionSpacing(composer)
                            // Section content is looked up in the UI state by the same enum value
                            // that selected this branch.
                            val data = uiState.getData(sectionType)
                            // The forwarder wrapping the three-argument callback is remembered and
                            // rebuilt only when that callback changes.
                            val clickChanged = composer.changed(onItemClick)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                onClick = ItemClickForwarder(onItemClick, 3)
                                composer.updateRememberedValue(onClick)
                            }
                            // Top-rated items report clicks through the remembered forwarder,
                            // which takes one argument.
                            TopRatedSectionKt.topRatedSection(
                                spacing,
                                padding,
                                384,
                                data,
                                composer,
                                modifier,
                                tab,
                                onClick as (Any?) -> Unit,
                                isSoundScapes
                            )
                            composer.endReplaceGroup()
                        }
                        SoundScapeSection.CATEGORIES -> {
                            composer.startReplaceGroup(-1002169764)
                            val tab = MeditationTab.SOUND_SCAPE
                            val padding = MeditationDimens.sectionPadding(composer)
                            val route = MVTopLevelRoute.Meditation
                            val spacing = MeditationDimens.sectionSpacing(composer)
                            val data = uiState.getData(sectionType)
                            val clickChanged = composer.changed(onItemClick)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                // Categories use a forwarder that takes two arguments, matching
                                // the cast passed to categoriesSection below.
                                onClick = CategoryClickForwarder(onItemClick, 2)
                                composer.updateRememberedValue(onClick)
                            }
                            // Besides padding and spacing, the categories section receives the
                            // Meditation top-level route, the SOUND_SCAPE tab and the
                            // sound_categories string resource as its title.
                            CategoriesSectionKt.categoriesSection(
                                padding,
                                39L,
                                spacing,
                                modifier,
                                route,
                                tab,
                                com.obdavex.mva.core.R.string.sound_categories,
                                null,
                                data,
                                onClick as (Any?, Any?) -> Unit,
                                composer,
                                221232,
                                128
                            )
                            composer.endReplaceGroup()
                        }
                        SoundScapeSection.POPULAR_PICKS -> {
                            composer.startReplaceGroup(-1001505217)
                            val tab = MeditationTab.SOUND_SCAPE
                            val padding = MeditationDimens.sectionPadding(composer)
                            val spacing = MeditationDimens.sectionSpacing(composer)
                            val data = uiState.getData(sectionType)
                            val clickChanged = composer.changed(onItemClick)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                // Popular picks are wired like top-rated, through a one-argument
                                // forwarder that wraps the same callback.
                                onClick = ItemClickForwarder(onItemClick, 4)
                                composer.updateRememberedValue(onClick)
                            }
                            PopularPicksSectionKt.popularPicksSection(
                                spacing,
                                padding,
                                384,
                                data,
                                composer,
                                modifier,
                                tab,
                                onClick as (Any?) -> Unit,
                                isSoundScapes
                            )
                            composer.endReplaceGroup()
                        }
                        SoundScapeSection.RANDOM -> {
                            composer.startReplaceGroup(-1000974032)
                            val padding = MeditationDimens.sectionPadding(composer)
                            val data = uiState.getData(sectionType)
                            // The random section gets the no-argument callback stored in context,
                            // and no remembered wrapper is built for it.
                            RandomSectionKt.randomSection(
                                "meditations",
                                padding,
                                modifier,
                                "sound",
                                context as () -> Unit,
                                isSoundScapes,
                                data,
                                composer,
                                3078,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposeBranchErrors.unmatchedBranch(composer, -1140732218)
                    }
                    // Closes the group opened before the when, after whichever section's inner
                    // group has closed.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
