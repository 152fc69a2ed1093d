/*
 * Packs sixteen click handlers into one zero-argument function object. The kind code picks a
 * branch, which casts the three captured values to the types that branch expects and uses the flag
 * as its one boolean input. Each constructor overload forwards to the same private constructor, so
 * the stored fields are the same whichever one a caller uses. Most branches perform a side effect
 * and return Unit, while kinds 2, 6, 8 and 14 return whatever their delegated call produces. A
 * value of the wrong type in any slot for the chosen kind fails at the cast when invoke runs.
 */
package unnamed

import android.content.Context
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshStateKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.NavigationItemKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditationKt
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTabKt
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs one of several click actions, selected by [kind], over three captured values and a flag. */
class ClickAction2 private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {

    /**
     * The secondary constructors differ only in where the flag sits among the arguments, and kind
     * always comes last. Each one stores first, second and third in the order they appear, so (a,
     * true, b, c, 3) and (a, b, c, true, 3) build equal fields.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) : this(kind, flag, first, second, third)

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) : this(kind, flag, first, second, third)

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Int) : this(kind, flag, first, second, third)

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, flag, first, second, third)

    /**
     * Dispatches on kind, and any value outside 0 to 14 falls through to the quest page branch at
     * the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val meditation = first as AuthorMeditation
                val parentCategory = second as AuthorCategory
                val context = third as Context
                // The analytics bundle is tagged from the parent category. The meditation's own
                // lock state and the flag go to the screen opener unchanged.
                val bundle = CoreServices.buildSectionBundle("AUTHOR_MEDITATIONS", parentCategory.analyticsValue, null, null, null, "author_page", 60)
                CoreServices.openMeditationScreen(context, meditation.getIdLong(), meditation, meditation.isLocked(), bundle, null, flag, 80)
                return Unit
            }
            1 -> {
                val handler = first as MeditationActions?
                val detailsState = second as DownloadedMedia
                val lesson = third as Lesson
                // The lesson opens only when the flag is set and a handler was captured. Otherwise
                // the click does nothing and still returns Unit.
                if (flag) {
                    if (handler != null) {
                        handler.onViewLesson(detailsState, lesson)
                    }
                }
                return Unit
            }
            2 -> {
                val expandedState = first as MutableState<Boolean>
                val selectedOption = second as String
                val onExpandedChange = third as Function1<Boolean, Unit>
                // Returns the delegated call's result instead of Unit.
                return `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.i(expandedState, selectedOption, onExpandedChange, flag)
            }
            3 -> {
                val meditation = first as MeditationCategoryResource?
                val meditationCategory = second as SeriesTimeOfDay
                val context = third as Context
                // A null meditation still opens the screen with id -1 and unlocked, so for null
                // this calls openMeditationScreen(context, -1, null, false, ...).
                val id = meditation?.getId() ?: -1L
                val isLocked = meditation != null && meditation.isLocked()
                val bundle = CoreServices.buildSectionBundle(meditationCategory.analyticsSource, "today", null, null, null, "today", 60)
                CoreServices.openMeditationScreen(context, id, meditation, isLocked, bundle, null, flag, 80)
                return Unit
            }
            4 -> {
                val viewModel = first as SoundsTimerState?
                val timerActionHandler = second as TimerActionHandler
                val time = third as State<Int>
                // Reads time at click time, so the sheet gets the current value. Without a view
                // model nothing happens.
                if (viewModel != null) {
                    viewModel.showBottomSheet(SetTimerBottomSheetState(flag, time.value, timerActionHandler))
                }
                return Unit
            }
            5 -> {
                val item = first as ModalityMeditation?
                val tab = second as MeditationTab
                val context = third as Context
                val id2 = item?.getId() ?: -1L
                val isLocked2 = item != null && item.isLocked()
                // Handles a null item the same way as the category branch, passing id -1 and
                // unlocked. The bundle also carries the tab's API key.
                val bundle2 = CoreServices.buildSectionBundle("featured", "meditations", MeditationTabKt.toApiKey(tab), null, null, "meditations", 56)
                CoreServices.openMeditationScreen(context, id2, item, isLocked2, bundle2, null, flag, 80)
                return Unit
            }
            6 -> {
                return NavigationItemKt.p(flag, first as TextStyle, second as TextStyle, third as State<Any?>)
            }
            7 -> {
                val item2 = first as RatedMeditation?
                val tab2 = second as MeditationTab
                val context = third as Context
                val id3 = item2?.getId() ?: -1L
                val isLocked3 = item2 != null && item2.isLocked()
                // The source name always comes from the POPULAR type rather than from the item, so
                // this branch reports every rated item under that one source.
                val bundle3 = CoreServices.buildSectionBundle(RatedMeditationKt.toApiName(RatedMeditation.Type.POPULAR), "meditations", MeditationTabKt.toApiKey(tab2), null, null, "meditations", 56)
                CoreServices.openMeditationScreen(context, id3, item2, isLocked3, bundle3, null, flag, 80)
                return Unit
            }
            8 -> {
                return PullRefreshStateKt.a(first as PullRefreshState, flag, second as Ref.FloatRef, third as Ref.FloatRef)
            }
            9 -> {
                val navigationScope = first as CoroutineScope
                val drawerState = second as DrawerState
                val hasRequestedTopicsByUser = third as MutableState<Boolean>
                // With the flag set, the drawer closes inside a coroutine launched on the captured
                // scope, because DrawerState.close suspends. The click returns before the drawer
                // finishes closing. Without the flag, only the topics request state is raised.
                if (flag) {
                    navigationScope.launch {
                        drawerState.close()
                    }
                } else {
                    hasRequestedTopicsByUser.value = true
                }
                return Unit
            }
            10 -> {
                val viewModel2 = first as QuestDetailsViewModel
                val quest = second as Quest
                val onAction = third as Function1<*, *>
                // The bottom sheet goes through setSelectedTab together with a callback built from
                // the same view model and onAction.
                viewModel2.setSelectedTab(StartProgramBottomSheet(quest, flag, StartProgramCallback(viewModel2, onAction, 0)))
                return Unit
            }
            11 -> {
                val selectedText = first as MutableState<String>
                val onTextChanged = second as Function2<String, Boolean, Unit>
                val focusManager = third as FocusManager
                // The text is reset before onTextChanged runs, so the callback receives the reset
                // value rather than the old text. Focus is cleared last.
                selectedText.value = ""
                onTextChanged.invoke(selectedText.value, flag)
                focusManager.clearFocus()
                return Unit
            }
            12 -> {
                val selectedHour = first as Date?
                val second2 = second as Date?
                val onAction2 = third as Function1<Any?, Any?>
                // With the flag set both dates pass through. Without it the second is dropped, so
                // (9:00, 10:00) becomes (9:00, null). Either date may already be null.
                val calendarTime: Pair<Date?, Date?> = if (flag) {
                    Pair(selectedHour, second2)
                } else {
                    Pair(selectedHour, null)
                }
                onAction2.invoke(SetTimeCtaClicked(calendarTime))
                return Unit
            }
            13 -> {
                val viewModel3 = first as TimerActionHandler?
                val onDismiss = second as Function0<Unit>
                val tempValue = third as MutableIntState
                if (viewModel3 != null) {
                    // The flag chooses between updating the timer state and setting a timer, and
                    // both carry the current intValue. onDismiss runs afterwards even when no
                    // handler was captured.
                    viewModel3.onTimerAction(if (flag) UpdateTimerState(tempValue.intValue) else SetTimerEvent(tempValue.intValue))
                }
                onDismiss.invoke()
                return Unit
            }
            14 -> {
                val results = first as List<*>
                val deviceWindowSize = second as PaneScaffoldDirective
                val strategies = third as ThreePaneScaffoldAdaptStrategies
                return ThreePaneScaffoldNavigatorKt.c(results, deviceWindowSize, strategies, flag)
            }
            else -> {
                // Every outcome goes through one dispatcher that wraps onAction. In BeginQuest the
                // page opens if it is a preview, or if the flag is set and the quest is owned and
                // supports learning mode; otherwise the start-quest sheet appears. In Subscribe
                // only previews open; otherwise the same sheet appears. In any other state a
                // locked page shows the class info sheet and an unlocked one opens, without
                // checking preview. For example, an unowned quest in BeginQuest with a non-preview
                // page shows StartQuestBottomSheet even with the flag set.
                val quest = first as Quest
                val page = second as Page
                val onAction = third as Function1<*, *>
                val callbackDispatcher = CallbackDispatcher(onAction, 4)
                val state = quest.questState
                if (state == QuestState.BeginQuest) {
                    if (page.preview || (flag && quest.owned && quest.isSupportLearningMode)) {
                        callbackDispatcher.invoke(PageClickedEvent(page, page.preview))
                    } else {
                        callbackDispatcher.invoke(ShowBottomSheet(StartQuestBottomSheet(quest, callbackDispatcher)))
                    }
                } else if (state == QuestState.Subscribe) {
                    if (page.preview) {
                        callbackDispatcher.invoke(PageClickedEvent(page, page.preview))
                    } else {
                        callbackDispatcher.invoke(ShowBottomSheet(StartQuestBottomSheet(quest, callbackDispatcher)))
                    }
                } else if (page.locked) {
                    callbackDispatcher.invoke(ShowBottomSheet(ShowClassInfoBottomSheet(quest)))
                } else {
                    callbackDispatcher.invoke(PageClickedEvent(page, page.preview))
                }
                return Unit
            }
        }
    }
}
