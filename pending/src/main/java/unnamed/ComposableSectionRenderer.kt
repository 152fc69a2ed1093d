/*
 * Supplies the item content for lazily laid-out home section rows, picking a card by kind: 0 quest
 * cards in a category, 1 category cards, 2 outcome quest cards, and any other value short cards.
 * What first and second hold depends on kind and is recovered by casts in each branch. Each branch
 * starts a trace if one is active, derives card fields from a possibly null item, reuses or
 * rebuilds a remembered click action, draws the card and closes the trace. Only the short-card
 * branch computes its own dirty bits and can skip.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.onramp.domain.model.OutcomeQuest
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.shorts.domain.model.ShortsModel

/** Renders one item of a home section row; [kind] selects the kind of section. */
@Suppress("UNCHECKED_CAST")
class ComposableSectionRenderer(
    val context: Context,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function5<HomeSectionItemScope, Int, Any?, Composer, Int, Unit> {

    /**
     * Maps onto the primary constructor with category as first, actions as second and kind 0, so
     * context moves to the front.
     */
    constructor(category: QuestCategory, context: Context, actions: DiscoverActions) : this(context, category, actions, 0)

    override fun invoke(scope: HomeSectionItemScope, index: Int, item: Any?, composer: Composer, changed: Int) {
        // first, second and item are cast without checks, so a renderer built with the wrong kind
        // for its values throws ClassCastException on the first item.
        when (kind) {
            0 -> {
                val category = first as QuestCategory
                val actions = second as DiscoverActions
                val quest = item as CategoryQuest?
                if (isTraceInProgress()) {
                    traceEventStart(
                        1515328908, changed, -1,
                        "com.obdavex.mva.programs.presentation.view.widgets.CategoryQuests.<anonymous> (DiscoverScreen.kt:413)"
                    )
                }
                val title = quest?.title
                val authors = quest?.authors
                val lessonCount = quest?.lessonCount
                // A null item is drawn as a loading card: every nullable field becomes null and
                // isLoading is true.
                val isLoading = quest == null
                val imageUrl = quest?.imageUrl
                val participantCount = quest?.participantCount
                val progress = quest?.progress
                val isCompleted = quest != null && quest.isCompleted
                // For a loading slot the left side is null, so the category label is shown unless
                // category.id is null as well.
                val showCategory = quest?.categoryId != category.id
                // A null quest yields the tag "null", since toString on a null receiver returns
                // that text.
                val modifier = Modifier.testTag(quest?.id.toString())
                // Uses or instead of || so every changed check runs and records its value, even
                // after an earlier one already reports a change.
                val invalid = composer.changedInstance(context) or composer.changedInstance(quest) or
                    composer.changed(actions) or composer.changedInstance(category)
                var onClick = composer.rememberedValue()
                // The click action is rebuilt on first composition, when the slot holds
                // Composer.Empty, or when an input changed; otherwise the stored instance is
                // reused and the card keeps the same callback.
                if (invalid || onClick == Composer.Empty) {
                    val action = QuestClickAction(context, quest, actions, category, 7)
                    composer.updateRememberedValue(action)
                    onClick = action
                }
                QuestCards.questCard(
                    modifier, title, lessonCount, imageUrl, isLoading, authors, participantCount, progress,
                    null, null, 0.0f, null, isCompleted, false, showCategory,
                    onClick as () -> Unit, composer, 0, 0, 12032
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val navigator = first as ContentNavigator
                val onSelect = second as Function1<*, *>
                if (isTraceInProgress()) {
                    traceEventStart(
                        2124827339, changed, -1,
                        "com.obdavex.mva.programs.presentation.view.widgets.QuestCategories.<anonymous> (DiscoverScreen.kt:355)"
                    )
                }
                val invalid = composer.changedInstance(context) or composer.changedInstance(navigator) or
                    composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = CategoryClickAction(22, context, navigator, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                // Passes part of changed to the card: for changed = 384, shr 6 gives 6 and masking
                // with 0xe keeps 6.
                QuestCategoryCards.categoryCard(item, onClick as (Any?) -> Unit, composer, (changed shr 6) and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val source = first as String
                val onQuestClick = second as Function1<*, *>
                val quest = item as OutcomeQuest?
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1160829515, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.OutcomeQuestsRow.<anonymous> (OutcomeQuestsRow.kt:52)"
                    )
                }
                val title = quest?.title
                val isLoading = quest == null
                val authors = quest?.authors
                val lessonCount = quest?.lessonCount
                val imageUrl = quest?.imageUrl
                val subtitle = quest?.subtitle ?: ""
                val isCompleted = quest != null && quest.isCompleted
                val progress = quest?.progress
                val modifier = Modifier.testTag(quest?.id.toString())
                val invalid = composer.changedInstance(context) or composer.changedInstance(quest) or
                    composer.changed(source) or composer.changed(onQuestClick)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = QuestClickAction(27, source, context, quest, onQuestClick)
                    composer.updateRememberedValue(onClick)
                }
                QuestCards.questCard(
                    modifier, title, lessonCount, imageUrl, isLoading, authors, null, progress,
                    null, subtitle, 0.0f, null, isCompleted, false, false,
                    onClick as () -> Unit, composer, 0, 0, 27968
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                val onShortClick = first as Function3<*, *, *, *>
                val navigator = second as ContentNavigator
                val model = item as ShortsModel?
                var dirty = if ((changed and 0x30) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else {
                    // When the caller already set bits in 0x30, changed is kept; otherwise the
                    // index is compared and 32 (changed) or 16 (same) is added, so changed = 0
                    // with a new index gives 32.
                    changed
                }
                // If bits 0x180 are clear, the model is compared, by equality when bit 0x200 is
                // clear and by identity otherwise; 256 marks a change, 128 none.
                if ((changed and 0x180) == 0) {
                    val modelChanged =
                        if ((changed and 0x200) == 0) composer.changed(model) else composer.changedInstance(model)
                    dirty = dirty or (if (modelChanged) 256 else 128)
                }
                // The body runs unless dirty and 0x491 equals 1168; changed = 0 with unchanged
                // index and model gives dirty = 144, and 144 and 0x491 is 144, so it still runs.
                if (composer.shouldExecute((dirty and 0x491) != 1168, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -815226204, dirty, -1,
                            "com.obdavex.mva.shorts.presentation.view.widgets.ShortsRow.<anonymous> (ShortsRow.kt:63)"
                        )
                    }
                    val isLoading = model == null
                    val title = model?.title ?: ""
                    val modifier = Modifier.testTag(model?.id ?: "")
                    // Reuses dirty: 32 in the 0x70 bits or 256 in the 0x380 bits counts as
                    // changed, and with bit 0x200 set the model is also compared by identity.
                    val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(context) or
                        composer.changed(onShortClick) or
                        ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(model)) or
                        composer.changedInstance(navigator)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ShortClickAction(context, index, onShortClick, model, navigator, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    ShortCards.shortCard(0, composer, modifier, title, onClick as () -> Unit, isLoading)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously composed card and its remembered click action
                    // in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
