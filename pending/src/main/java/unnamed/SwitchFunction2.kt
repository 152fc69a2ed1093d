/*
 * Packs many unrelated one-argument callbacks into a single (Any?) -> Any? class. The constructor
 * fixes a receiver obj and a case id, and invoke casts obj and its argument to the types that case
 * expects before forwarding to the matching handler. The cases cover screen state rendering, DAO
 * work on a SQLiteConnection, helpers of Compose adaptive layout and pull-to-refresh, serializer
 * descriptors, retried state updates and binding of reaction list rows, the last done in
 * handleReaction. Each instance always runs the same case, because id never changes.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt
import androidx.compose.material3.adaptive.layout.PaneKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleState
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleStateKt
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.material3.adaptive.layout.internal.RefHolder
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.OverlayControllerImpl
import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl
import com.obdavex.mva.database.entities.event.PremiumEventDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The id picks the branch of invoke for the life of the instance, and obj is the receiver that
 * branch casts to. A wrong obj type for its id fails with ClassCastException only when invoke
 * runs.
 */
class SwitchFunction2(
    val obj: Any?,
    val id: Int,
) : (Any?) -> Any? {

    /**
     * The result is whatever the branch yields: Unit from side-effect cases, and a value from
     * cases such as 12, 22, 24 and 25. Ids 0 to 28 each have a branch, and any other id, negative
     * ones included, falls to handleReaction.
     */
    override fun invoke(p1: Any?) = when (id) {
        0 -> NetworksAudienceActivity.renderState(obj as NetworksAudienceActivity, p1 as AudienceViewState)
        1 -> NewsContainerFragment.onUnSeenCountChanged(obj as NewsContainerFragment, p1 as Int?)
        // Looks up the adapter item at position p1, requires it to be a NotificationItem and hands
        // its wrapped item to onNotificationClicked. The trailing Unit makes the branch return
        // Unit whatever that callback returns.
        2 -> (obj as NotificationAdapter).let {
            it.onNotificationClicked.invoke((it.getItem(
                p1 as Int
            ) as NotificationItem).item)
            Unit
        }
        3 -> OverlayControllerImpl.b(obj as OverlayControllerImpl, p1 as List<*>)
        4 -> PaneExpansionDraggableModifierKt.e(obj as PaneExpansionState, p1 as DelegableSemanticsPropertyReceiver)
        5 -> PaneExpansionStateKt.b(obj as RefHolder, p1 as Float)
        6 -> PaneKt.c(obj as PaneScaffoldRole, p1 as DelegableSemanticsPropertyReceiver)
        7 -> PathwaysQuizActivity.handleBackPressed(obj as PathwaysQuizActivity, p1 as OnBackPressedCallback)
        8 -> {
            // The cast comes first, so a wrong event type throws here before anything is posted;
            // the event is then wrapped in Event.
            p1 as FrequencyEvent
            (obj as FrequencyViewModel).eventLiveData.postValue(Event(p1))
        }
        9 -> PathwaysUpgradeActivity.handleUiEvent(obj as PathwaysUpgradeActivity, p1 as Event<*>)
        10 -> PeopleNearbyBaseFragment.handleViewModelResult(obj as PeopleNearbyBaseFragment, p1 as MVResult<*>)
        11 -> PeopleNearbyDao_Impl.clearOnConnection(obj as PeopleNearbyDao_Impl,
            p1 as SQLiteConnection)
        12 -> (obj as PluginGeneratedSerialDescriptor).let {
            p1 as Int
            // Formats element p1 as its name and serial name. For example, an element named id
            // whose descriptor has serialName kotlin.Int gives id: kotlin.Int.
            it.getElementName(p1) + ": " + it.getElementDescriptor(p1).serialName
        }
        13 -> (obj as PolymorphicBaseSerializer<*>).let {
            p1 as vv2
            xt1.j(String.Companion)
            vv2.b(p1, "type", o6j.b)
            // The value descriptor's name embeds the base class's simple name, so a baseClass
            // Shape gives kotlinx.serialization.Polymorphic<Shape> and a null simpleName prints as
            // null. It is built with no element descriptors.
            vv2.b(p1, "value",
                BelmetorUtils.buildSerialDescriptorWithDefaults("kotlinx.serialization.Polymorphic<${it.baseClass.simpleName}>",
                    DefaultInstanceHolder.INSTANCE,
                    emptyArray<SerialDescriptor>()))
            // The serializer's annotations are assigned last, after both elements are added.
            p1.b = it.annotations
        }
        14 -> PostDao_Impl.clearOnConnection(obj as PostDao_Impl, p1 as SQLiteConnection)
        15 -> {
            // postId is cast outside the launched block, so a non-String p1 fails at once rather
            // than inside the action. The branch returns Unit regardless of what launchAction
            // returns.
            val postId = p1 as String
            (obj as PostFeedViewModel).launchAction { doSingleStatus(postId) }
            Unit
        }
        // Only the exception's class name is logged, not its message. For example, an
        // IllegalStateException gives Error in beforeSend function: IllegalStateException.
        16 -> (obj as SdkLogger).log("Error in beforeSend function: ${(p1 as Throwable).javaClass.simpleName}")
        17 -> {
            // Adds the five reactions in the fixed order cool, funny, heart, happy, awesome, each
            // with the value 18. A drawable for which getDrawable returns null is skipped, so the
            // builder can receive fewer than five.
            val context = (obj as ReactionConfigBuilder).context
            (p1 as ReactionBuilder).let {
                AppCompatResources.getDrawable(context,
                    R.drawable.ic_reaction_cool)
                    ?.let { d -> it.add(ReactionResource(d,
                        18)) }
                AppCompatResources.getDrawable(context,
                    R.drawable.ic_reaction_funny)
                    ?.let { d -> it.add(ReactionResource(d,
                        18)) }
                AppCompatResources.getDrawable(context,
                    R.drawable.ic_reaction_heart)
                    ?.let { d -> it.add(ReactionResource(d, 18)) }
                AppCompatResources.getDrawable(context,
                    R.drawable.ic_reaction_happy)
                    ?.let { d -> it.add(ReactionResource(d,
                        18)) }
                AppCompatResources.getDrawable(context,
                    R.drawable.ic_reaction_awesome)
                    ?.let { d -> it.add(ReactionResource(d,
                        18)) }
            }
            Unit
        }
        18 -> PredictiveBackScaleStateKt.b(obj as PredictiveBackScaleState, p1 as GraphicsLayerScope)
        19 -> PremiumEventDao_Impl.queryAllOnConnection(obj as PremiumEventDao_Impl,
            p1 as SQLiteConnection)
        20 -> PullToRefreshKt.e(obj as FloatProducer, p1 as SemanticsPropertyReceiver)
        21 -> QuestCalendarBottomSheetDialogFragment.onViewModelResult(obj as QuestCalendarBottomSheetDialogFragment,
            p1 as MVResult<CalendarUiState?>)
        // Shifts vertically by half the tracked offset, with x always 0. toInt truncates toward
        // zero, so 101 gives 50 and -7 gives -3.
        22 -> IntOffset(0, ((obj as OffsetTracker).offset * 0.5f).toInt())
        23 -> (obj as TimerCountdown).start().let { ViewHolderRef(it, 4) }
        // Uses the same half-offset rule as case 22, applied to coverYOffset.
        24 -> IntOffset(0, ((obj as ScrollData3).coverYOffset * 0.5f).toInt())
        25 -> ((obj as QuestUiState).tabs)[p1 as Int]
        26 -> (obj as MeditationHolder).uiState.let { state ->
            val meditations = p1 as ValueWrapper<List<Meditation?>?>?
            // Retry until the state is swapped atomically
            while (true) {
                val value = state.value
                // On a false result value is read again, so the copy, which replaces only
                // meditations, is rebuilt from the latest state and keeps other fields changed
                // meanwhile.
                if (state.j(value, (value as MeditationHolderState).copy(meditations = meditations))) break
            }
        }
        27 -> QuestRemindersActivity.handleRemindersEvent(obj as QuestRemindersActivity, p1 as Event<*>)
        28 -> (obj as RatedMeditationsViewModel).uiState.let { state ->
            val meditations = p1 as ValueWrapper<List<Meditation?>?>?
            // Retry until the state is swapped atomically
            while (true) {
                val value = state.value
                // Uses the same retry as case 26, applied to the rated meditations state.
                if (state.j(value, (value as RatedMeditationUiState).copy(meditations = meditations))) break
            }
        }
        else -> handleReaction(obj as ReactionListHolder, p1 as ReactionItemBinding)
    }

    /**
     * Binds one reaction row: the icon by reaction type, the cleaned name, an optional profession,
     * the avatar, the click actions, and the action button by primaryStatus and whether the row is
     * the logged-in user.
     */
    private fun handleReaction(
        reactionListHolder: ReactionListHolder,
        binding: ReactionItemBinding,
    ) {
        // Only the five known reactions set an icon; any other value, or a null itemModel, leaves
        // the current image unchanged.
        when (reactionListHolder.itemModel?.reaction) {
            Reactions.cool -> binding.reactionIcon.setImageResource(2131231713)
            Reactions.funny -> binding.reactionIcon.setImageResource(2131231563)
            Reactions.heart -> binding.reactionIcon.setImageResource(2131231565)
            Reactions.happy -> binding.reactionIcon.setImageResource(2131231561)
            Reactions.awesome -> binding.reactionIcon.setImageResource(2131231559)
            else -> {}
        }

        // fullName goes through replaceRegex with pattern \\s+ and a single space, then through
        // trimText. A null itemModel or fullName sets null text.
        binding.username.setText(reactionListHolder.itemModel?.fullName?.let { replaceRegex("\\s+",
            it, " ") }?.trimText()?.toString())

        // The view is hidden first and shown again only for a non-empty profession.
        binding.profession.visibility = View.GONE
        // A null or empty profession leaves the view GONE from the step above.
        reactionListHolder.itemModel?.profession?.let {
            if (it.isNotEmpty()) {
                binding.profession.visibility = View.VISIBLE
                binding.profession.setText(reactionListHolder.itemModel?.profession)
            }
        }

        loadImageIfAttached(binding.userImage,
            reactionListHolder.itemModel?.avatar,
            R.drawable.ic_placeholder_avatar)

        // The item numbers tell ReactionClickAction which part of the row was used: 0 avatar, 1
        // name, 2 profession, and 3 and 4 the action button in its two states.
        binding.userImage.setOnClickAndTouchAction(action = ReactionClickAction(reactionListHolder,
            item = 0))
        binding.username.setOnClickAndTouchAction(action = ReactionClickAction(reactionListHolder,
            item = 1))
        binding.profession.setOnClickAndTouchAction(action = ReactionClickAction(reactionListHolder,
            item = 2))

        // The button is hidden when the row's auth0UserId equals loggedInUserId, which also holds
        // when both are null. The status branch below can override this.
        binding.actionButton.visibility =
            if (reactionListHolder.itemModel?.auth0UserId == reactionListHolder.loggedInUserId) View.GONE else View.VISIBLE

        // "accepted" always hides the button and sets no click action. "outcoming" shows the
        // new-member icon with action 3, and every other value, null included, shows the connect
        // icon with action 4.
        when (reactionListHolder.itemModel?.primaryStatus) {
            "outcoming" -> {
                binding.actionButton.setImageResource(R.drawable.ic_new_member)
                binding.actionButton.visibility =
                    if (reactionListHolder.itemModel?.auth0UserId == reactionListHolder.loggedInUserId) View.GONE else View.VISIBLE
                binding.actionButton.setOnClickAction(action = ReactionClickAction(reactionListHolder,
                    item = 3))
            }
            "accepted" -> binding.actionButton.visibility = View.GONE
            else -> {
                binding.actionButton.setImageResource(R.drawable.ic_connect_user)
                binding.actionButton.visibility =
                    if (reactionListHolder.itemModel?.auth0UserId == reactionListHolder.loggedInUserId) View.GONE else View.VISIBLE
                binding.actionButton.setOnClickAction(action = ReactionClickAction(reactionListHolder,
                    item = 4))
            }
        }
    }
}
