/*
 * Bundles three captured values and a mode number into one zero-argument function, so that many
 * different UI handlers can share a single class. invoke switches on mode, casts first, second and
 * third to the types that branch expects, and runs it. A branch may start a screen through a
 * navigator, invoke callbacks, flip MutableState flags, or delegate to a helper whose result it
 * returns. The secondary constructors only reorder arguments into the slots a branch reads, so
 * each mode must be paired with values of matching types, or invoke throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.test.ActionsKt
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager

import com.bitmovin.analytics.api.AnalyticsConfig
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.view.BitmovinPlayerViewKt
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.NewReleaseQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The three slots are untyped and their meaning depends entirely on mode; nothing checks them
 * until invoke casts them.
 */
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : () -> Any? {
    /**
     * Fixes mode 14 and fills the slots the way branch 14 reads them: the Function0 becomes first,
     * the Function1 becomes second and the state becomes third. The cast to FunctionReferenceImpl
     * throws at construction unless the Function1 is a function reference.
     */
    constructor(third: MutableState<*>, first: Function0<*>, function: Function1<*, *>) : this(first, function as FunctionReferenceImpl, third, 14)
    /**
     * Moves the state into second and the function into third, the layout that branches such as 3,
     * 6, 15 and the default read; first and mode pass through unchanged.
     */
    constructor(function: Function1<*, *>, first: Any?, state: MutableState<*>, mode: Int) : this(first, state, function, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> ActionsKt.n(first as SemanticsNode, second as SemanticsPropertyKey<*>, third as Function1<*, *>)
        1 -> ActionsKt.k(first as SemanticsNode, second as Ref.FloatRef, third as Ref.FloatRef)
        2 -> AllDownloadsActivity.handleLessonClick(first as AllDownloadsActivity, second as DownloadedMedia, third as Lesson)
        3 -> {
            val onConfirm = third as (DownloadedMedia) -> Any?
            val media = first as DownloadedMedia
            val isVisible = second as MutableState<Boolean>
            // The callback runs before the flag is cleared, so if the callback throws, the flag
            // stays true.
            onConfirm(media)
            isVisible.value = false
            Unit
        }
        4 -> {
            val listener = first as DownloadItemListener?
            val selectedMedia = second as MutableState<DownloadedMedia?>
            val isExpanded = third as MutableState<Boolean>
            // A null listener skips only the collapse callback and the expanded flag is still
            // cleared; a null selection is reported as id 0.
            if (listener != null) {
                val value = selectedMedia.value
                listener.onItemCollapse(value?.id ?: 0L)
            }
            isExpanded.value = false
            Unit
        }
        5 -> AndroidComposeUiTestEnvironment.AndroidComposeUiTestImpl.b(first as ComponentActivity, second as AndroidComposeUiTestEnvironment, third as Function2<*, *, *>)
        6 -> {
            val onCopy = third as (String) -> Any?
            val assistantUiState = first as AssistantUiState
            val isVisible = second as MutableState<Boolean>
            val text = assistantUiState.message.text
            // A null message text is passed on as an empty string.
            onCopy(text ?: "")
            isVisible.value = false
            Unit
        }
        7 -> {
            val context = first as Context
            val authorProgram = second as AuthorProgram
            val onProgramClick = third as (AuthorProgram) -> Any?
            val navigator: QuestDetailsNavigator = QuestDetailsComposeActivity.Companion
            // The details screen starts before the click callback runs; this branch passes an
            // empty source string where the quest branches pass "programs".
            QuestDetailsNavigator.startQuestDetails(navigator, context, authorProgram.id.toInt(), null, null, false, "", null, null, false, 3836)
            onProgramClick(authorProgram)
            Unit
        }
        8 -> BaseRoomConnectionManager.DriverWrapper.a(first as BaseRoomConnectionManager, second as BaseRoomConnectionManager.DriverWrapper, third as String)
        9 -> BitmovinFullscreenActivity.handlePlayerState(first as BitmovinFullscreenActivity, second as MutableState<*>, third as MutableIntState)
        10 -> {
            val config = first as AnalyticsConfig
            val context = second as Context
            val setup = third as AnalyticsSetup
            // Unlike most branches, this one returns the new DeferredAction as invoke's result
            // instead of Unit.
            DeferredAction(config, context, (setup.holder as AnalyticsHolder).value, 24)
        }
        // Returns whatever derivePlayerState yields, so here invoke's result is not Unit.
        11 -> BitmovinPlayerViewKt.derivePlayerState(first as State<*>, second as State<*>, third as State<*>)
        12 -> {
            val viewState = first as AgeGenderViewState
            val onEvent = second as KFunction<*>
            val stepController = third as StepController
            // The KFunction is called as a one-argument function with the current selection, and
            // only afterwards does the controller move to step 4.
            val selection = viewState.selection
            (onEvent as (SelectionEvent) -> Any?)(SelectionEvent(selection))
            stepController.goToStep(4)
            Unit
        }
        13 -> {
            val context = first as Context
            val quest = second as CategoryQuest
            // The callback is optional here, but the details screen opens whether or not it is
            // null.
            val onQuestClick = third as ((CategoryQuest) -> Any?)?
            QuestDetailsNavigator.startQuestDetails(QuestDetailsComposeActivity.Companion, context, quest.id.toInt(), null, null, false, "programs", null, null, false, 3836)
            if (onQuestClick != null) {
                onQuestClick(quest)
            }
            Unit
        }
        14 -> {
            val onDismiss = first as Function0<*>
            val callback = second as FunctionReferenceImpl
            val state = third as MutableState<LearningMode>
            // onDismiss runs first and the state is read afterwards, so the callback receives any
            // value that onDismiss wrote into it.
            onDismiss.invoke()
            (callback as (LearningMode) -> Any?)(state.value)
            Unit
        }
        15 -> {
            // Here the flag is cleared before the delete callback gets the comment id, the reverse
            // of branch 3's order.
            val onDeleteCommentClick = third as (Any?) -> Any?
            val commentData = first as CommentData
            (second as MutableState<Boolean>).value = false
            onDeleteCommentClick(commentData.commentId)
            Unit
        }
        16 -> CommentsActivity.attachComposeView(first as ViewGroup, second as ComposeView, third as CommentsActivity)
        17 -> CommentsActivity.handleCommentInput(first as Editable, second as CommentsActivity, third as String)
        18 -> CommonContextMenuAreaKt.i(first as at3, second as MutableState<*>, third as TextFieldSelectionState)
        19 -> {
            val context = first as Context
            val quest = second as CompletedQuest
            val onQuestClick = third as (CompletedQuest) -> Any?
            QuestDetailsNavigator.startQuestDetails(QuestDetailsComposeActivity.Companion, context, quest.id, null, null, false, "programs", null, null, false, 3836)
            onQuestClick(quest)
            Unit
        }
        20 -> {
            val context = first as Context
            val standAloneCourseViewObject = second as StandAloneCourseViewObject
            val courseConsumptionClickListener = third as (Any?, Any?, Any?, Any?) -> Any?
            val courseId = standAloneCourseViewObject.id
            // The course screen starts with 0 as its last argument, then the listener receives the
            // course's id, title, type and product id.
            StandAloneCourseNavigator.startCourseConsumption(context, courseId, 0)
            courseConsumptionClickListener(standAloneCourseViewObject.id, standAloneCourseViewObject.title, standAloneCourseViewObject.type, standAloneCourseViewObject.productId)
            Unit
        }
        21 -> CreateOrEditPostActivity.attachComposeView(first as ViewGroup, second as ComposeView, third as CreateOrEditPostActivity)
        22 -> {
            val context = first as Context
            val category = second as QuestCategory
            val quests = third as List<*>
            // The list is passed on through an unchecked cast, so its element types are not
            // verified here.
            CategoryQuestsNavigator.startCategoryQuests(context, category, quests)
            Unit
        }
        23 -> {
            val context = first as Context
            val quest = second as NewReleaseQuest
            val onQuestClick = third as (NewReleaseQuest) -> Any?
            val navigator: QuestDetailsNavigator = QuestDetailsComposeActivity.Companion
            QuestDetailsNavigator.startQuestDetails(navigator, context, quest.id, null, null, false, "programs", null, null, false, 3836)
            onQuestClick(quest)
            Unit
        }
        24 -> {
            val author = first as Author?
            val onAuthorClick = second as (Any?, Any?) -> Any?
            val context = third as Context
            // A null author does nothing; otherwise the callback runs before the author screen
            // opens, the reverse of the quest branches.
            if (author != null) {
                onAuthorClick(author.id, author)
                AuthorDetailsNavigator.startAuthorDetails(context, author.id, "programs")
            }
            Unit
        }
        25 -> {
            val firstState = first as MutableState<Boolean>
            val secondState = second as MutableState<Boolean>
            val thirdState = third as MutableState<Boolean>
            // Sets the first two flags to true and the third to false, whatever their current
            // values.
            firstState.value = true
            secondState.value = true
            thirdState.value = false
            Unit
        }
        26 -> {
            val listener = first as DownloadsActionListener?
            val clearedSizeState = second as MutableState<String>
            val isDialogVisible = third as MutableState<Boolean>
            // The shown size and the dialog are reset even when the listener is null; the
            // clear-all request is sent only afterwards.
            clearedSizeState.value = "0 B"
            isDialogVisible.value = false
            if (listener != null) {
                listener.onClearAllDownloads()
            }
            Unit
        }
        27 -> DropUnlessLifecycleKt.a(first as LifecycleOwner, second as Lifecycle.State, third as Function0<*>)
        28 -> {
            val context = first as Context
            val enrolledQuest = second as EnrolledQuest
            val onItemClick = third as (EnrolledQuest) -> Any?
            val questId = enrolledQuest.id
            // This branch always opens the meditations list on the ALL tab.
            val tab = MeditationTab.ALL
            QuestMeditationsNavigator.startQuestMeditations(context, questId, tab)
            onItemClick(enrolledQuest)
            Unit
        }
        else -> {
            // Default branch: passes the string to the action, then clears the state to null.
            val action = third as (String) -> Any?
            val value = first as String
            val state = second as MutableState<Any?>
            action(value)
            state.value = null
            Unit
        }
    }
}
