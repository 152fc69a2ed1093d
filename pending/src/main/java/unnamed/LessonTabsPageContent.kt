/*
 * Renders one page of a lesson tab pager, with the layout chosen by the type of the tab at the
 * given index. The first tab type stacks a scrollable column of sections and optional tasks above
 * a footer. That footer fades in once a launched effect tied to the scroll state sets a shared
 * flag. The other tab type only shows the page id. All callbacks and flags are constructor fields,
 * passed unchanged to the child composables.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTab
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTabType

class LessonTabsPageContent(
    val tabs: List<LessonTab>,
    val sections: List<Section>,
    val showSections: Boolean,
    val quest: Quest,
    val context: Context,
    val contentTitle: String,
    val isEnabled: Boolean,
    val isHighlighted: Boolean,
    val isExpanded: Boolean,
    val onPrimaryEvent: (MVEventValue) -> Unit,
    val onSecondaryEvent: (MVEventValue) -> Unit,
    val page: Page,
    val tasksState: MutableState<List<TaskModel>>,
    val onTask: (TaskModel) -> Unit,
    val isFooterPrimaryEnabled: Boolean,
    val isFooterSecondaryEnabled: Boolean,
    val onFooterPrimary: () -> Unit,
    val onFooterSecondary: () -> Unit,
    val onFooterTertiary: () -> Unit,
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // Throws if the pager index is outside tabs, so the page count must match tabs.size.
        val type: LessonTabType = tabs[index].type
        // the pager shows one of two tab types, picked by their declaration order
        when (type.ordinal) {
            0 -> {
                val scrollState = rememberScrollState()
                // Starts false and is given only to the effect block below, so the footer stays
                // hidden until that block sets it.
                val showFooter = remember { mutableStateOf(false) }
                // Both the effect key and the remembered block depend on scrollState, so a new
                // scroll state gets a new block and restarts the effect.
                LaunchedEffect(scrollState, remember(scrollState) { CoroutineBlock(scrollState, showFooter, null, 25) })
                Column(Modifier.fillMaxSize().padding(bottom = Dimens.space12)) {
                    // The weight keeps the scrolling area inside the space left after the footer,
                    // and the footer stays below the scrolled content.
                    Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                        LessonTabsRow2(sections, showSections, quest.id, context, contentTitle, isEnabled, isHighlighted, isExpanded, onPrimaryEvent, onSecondaryEvent)
                        val tasks = page.tasks
                        // Null and empty task lists both skip the task section.
                        if (!tasks.isNullOrEmpty()) {
                            Tasks(quest, page, context, tasksState, onTask)
                        }
                    }
                    // Fading in takes 300 ms and fading out 200 ms, so the footer disappears
                    // faster than it appears.
                    AnimatedVisibility(
                        visible = showFooter.value,
                        enter = fadeIn(tween(300)),
                        exit = fadeOut(tween(200)),
                    ) {
                        // PageContentLambda is built with the footer state and then invoked with
                        // the AnimatedVisibility scope as its receiver.
                        PageContentLambda(page, quest, isFooterPrimaryEnabled, isFooterSecondaryEnabled, onFooterPrimary, onFooterSecondary, onFooterTertiary)(this)
                    }
                }
            }
            1 -> {
                // The extra modifier is tied to the width not being compact.
                Column(Modifier.fillMaxSize().conditional(!isCompactWidth(), null, ModifierTransform(19))) {
                    PageIdLabel(Modifier.fillMaxSize(), page.id.toString())
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
