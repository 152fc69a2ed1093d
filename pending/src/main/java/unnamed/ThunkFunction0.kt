/*
 * Dispatches on kind to one of thirty behaviours, each casting the captured receiver and argument
 * to the types its branch expects. Sixteen branches run side effects, mostly by invoking a
 * captured callback, and return Unit; twelve return the result of a helper on another class;
 * branches 10 and 20 build and return a value. Any kind outside 0 to 28 falls to the last branch.
 * A kind paired with values of the wrong types fails at the cast when invoked.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.ImageView

import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ComposeUiTestKt
import androidx.compose.ui.test.SemanticsMatcher
import androidx.paging.PagingSource

import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import com.obdavex.mva.eve.data.model.EveContentBlock
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.data.model.SummaryData
import com.obdavex.mva.quests.stories.country.data.model.Country
import com.obdavex.mva.today.domain.model.OnboardingCheck

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.reflect.KClass
import kotlin.reflect.KFunction

// Runs one of several captured actions, chosen by kind.
internal class ThunkFunction0(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 ->
                return BrazeImageUtils.t(receiver as URL, argument as BitmapFactory.Options)
            1 ->
                return BrazeImageUtils.j(argument as Exception, receiver as String)
            2 ->
                return BrazePushReceiver.Companion.y(receiver as String, argument as Intent)
            // Parses the stored date of birth in the 'd MMM y' pattern, e.g. '5 Mar 1990', with
            // month names of the default locale; empty text or any exception while parsing falls
            // back to the current date.
            3 -> {
                val state = receiver as AgeGenderViewState
                // The function reference is invoked through a Function1 cast, so it must accept
                // one argument.
                val onSelected = argument as KFunction<*>
                val currentCalender = Calendar.getInstance()
                val dateOfBirth = state.dateOfBirth
                val date: Date = if (!dateOfBirth.isNullOrEmpty()) {
                    try {
                        SimpleDateFormat("d MMM y", Locale.getDefault()).parse(dateOfBirth)!!
                    } catch (e: Exception) {
                        Date()
                    }
                } else {
                    Date()
                }
                // The calendar carries the chosen date through unchanged; the callback gets it
                // wrapped in DateValue, or null when the stored text is empty, so the fallback
                // date is passed on only after a parse failure.
                currentCalender.time = date
                (onSelected as Function1<Any?, Any?>).invoke(
                    DateValue(if (state.dateOfBirth.length > 0) currentCalender.time else null)
                )
                return Unit
            }
            4 -> {
                val viewModel = receiver as ChangeCohortViewModel
                val showConfirmationPopup = argument as MutableState<Boolean>
                // The popup flag is cleared before CohortChangeConfirmed is sent to the view
                // model's events.
                showConfirmationPopup.value = false
                viewModel.events.send(CohortChangeConfirmed)
                return Unit
            }
            // Branches 5, 6 and 8 each turn a quest, resource or page reference into the matching
            // recommendation type, keeping its content, and hand it to the click callback.
            5 -> {
                val onReferenceClicked = receiver as Function1<Any?, Any?>
                val it = argument as EveContentBlock.QuestReference
                onReferenceClicked.invoke(EveRecommendation.QuestRecommendation(it.content, it.quest))
                return Unit
            }
            6 -> {
                val onReferenceClicked = receiver as Function1<Any?, Any?>
                val it = argument as EveContentBlock.ResourceReference
                onReferenceClicked.invoke(EveRecommendation.ResourceRecommendation(it.content, it.resource))
                return Unit
            }
            7 -> {
                // A null callback makes this branch a no-op that still returns Unit.
                val onClickAction = receiver as Function1<Any?, Any?>?
                val it = argument as SummaryData
                onClickAction?.invoke(it.lessonsSummaryData)
                return Unit
            }
            8 -> {
                val onReferenceClicked = receiver as Function1<Any?, Any?>
                val it = argument as EveContentBlock.PageReference
                onReferenceClicked.invoke(EveRecommendation.LessonRecommendation(it.content, it.page))
                return Unit
            }
            9 -> {
                val onSubmitClick = receiver as Function2<Any?, Any?, Any?>
                val otpString = argument as String
                // Submits the OTP text together with a fixed true flag.
                onSubmitClick.invoke(otpString, true)
                return Unit
            }
            10 -> {
                val repository = receiver as ChatChannelRepository
                val chatUserType = argument as ChatUserType
                val localDataSource = repository.newChatLocalDataSource as NewChatLocalDataSource
                val chatUsersDao: ChatUsersDao? = localDataSource.chatUsersDao
                // Pages chat users from the local DAO, keyed by the user type's string form; if
                // the DAO or its query result is null, a new ChatUsersPagingSource is returned
                // instead.
                val paginatedItems: PagingSource<*, *>? = chatUsersDao?.getPaginatedItems(chatUserType.toString())
                return paginatedItems ?: ChatUsersPagingSource()
            }
            11 -> {
                val onChatClicked = receiver as Function1<Any?, Any?>
                val it = argument as ChatScreenState
                val friendStatus: FriendStatus? = it.friendStatus
                // With no friend status the callback receives an empty string as the id.
                onChatClicked.invoke(friendStatus?.id ?: "")
                return Unit
            }
            12 -> {
                val onActionComplete = receiver as Function1<Any?, Any?>
                val check = argument as OnboardingCheck
                // Only the check's type is handed on, not the whole check.
                onActionComplete.invoke(check.type)
                return Unit
            }
            13 ->
                return ClickableAppBarItem.c(receiver as ClickableAppBarItem, argument as AppBarMenuState)
            14 -> {
                val onClickAction = receiver as Function1<Any?, Any?>
                val it = argument as Release
                onClickAction.invoke(it)
                return Unit
            }
            15 -> {
                val holder = receiver as ActionHolder
                // The argument is passed to the holder's action without any cast.
                holder.action.invoke(argument)
                return Unit
            }
            16 -> {
                val model = receiver as CommentHolderModel
                val binding = argument as ViewBindingHolder2
                // Builds a one-entry options list whose action wraps this comment model with kind
                // 0, then shows it as a popup anchored on the binding's options icon.
                val options = listOf(ActionItem(2131231530, 2132017717, TypedDelegate(CommentOptionsAction(model, 0))))
                val optionsImageView: ImageView = binding.optionsImageView
                showOptionsPopup(optionsImageView, options)
                return Unit
            }
            17 -> {
                val onViewRepliesClicked = receiver as Function2<Any?, Any?, Any?>
                val comment = argument as CommentData
                val parentId = comment.parentId
                // An empty parentId makes the comment's own commentId the id passed with the user
                // name; otherwise parentId is passed, e.g. 'p1' stays 'p1' while an empty one
                // becomes the commentId.
                onViewRepliesClicked.invoke(comment.userName, if (parentId.isEmpty()) comment.commentId else parentId)
                return Unit
            }
            18 ->
                return CommentsActivity.onDeleteCommentConfirmed(receiver as CommentModel, argument as CommentsActivity)
            19 ->
                return CommunitySearchActivity.showCancelFriendRequestSheet(
                    receiver as CommunitySearchActivity,
                    argument as String
                )
            20 -> {
                val factory = receiver as FetcherFactoryInterface
                val type = argument as KClass<*>
                // Returns a one-element list pairing the factory with the class.
                return listOf(Pair(factory, type))
            }
            21 ->
                return ComposeUiTestKt.b(receiver as ComposeUiTest, argument as SemanticsMatcher)
            22 ->
                return CompositionErrorContextImpl.a(receiver as CompositionErrorContextImpl, argument)
            23 -> {
                val context = receiver as Context
                val state = argument as CorrectDataUiState
                // Opens the profile for the UI state's user id through the default launch helper.
                ViewableProfileActivity.Companion.launchDefault(context, state.user.id)
                return Unit
            }
            24 -> {
                val isEditMode = receiver as Function0<*>
                val keyboardFocusController = argument as KeyboardFocusController
                // Focus is cleared and the keyboard hidden only while the edit-mode supplier
                // returns true; a non-Boolean result fails at the cast.
                if (isEditMode.invoke() as Boolean) {
                    keyboardFocusController.clearFocusAndHideKeyboard()
                }
                return Unit
            }
            25 -> {
                val onCountryActionClick = receiver as Function1<Any?, Any?>
                val country = argument as Country
                // Name and ISO3 code reach the callback together as one Pair.
                onCountryActionClick.invoke(Pair(country.name, country.iso3Code))
                return Unit
            }
            26 ->
                return CreateOrEditPostActivity.openVideoPlayer(receiver as CreateOrEditPostActivity, argument as String)
            27 ->
                return CreateOrEditPostActivity.openMediaPicker(receiver as CreateOrEditPostActivity, argument as MediaType)
            28 ->
                return CreateOrEditPostActivity.onSubmitPost(receiver as CreateOrEditPostActivity, argument as CreatePostBinding)
            else ->
                return CreateTopicFragment.onActionButtonClick(receiver as CreateTopicFragment, argument as CreateTopicBinding)
        }
    }
}
