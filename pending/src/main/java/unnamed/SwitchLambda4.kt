/*
 * A single-argument function object whose behaviour is picked by an integer kind. It backs
 * unrelated callbacks such as a DAO query, chat event routing, a view-model launch, lazy list
 * content, paging load-state UI updates, window insets listener setup, navigation graph building,
 * post actions, text changes and several layout or semantics helpers. Each branch casts the two
 * captured values and the argument to its own types, so a mismatched kind and payload fails with
 * ClassCastException. The boolean flag means something different in each branch, and branches with
 * no natural result return Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Single-argument lambda whose behaviour is selected by [kind]. */
class SwitchLambda4(
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Both secondary constructors only reorder the parameters, so all three build the same object.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        kind: Int,
    ) : this(first, flag, second, kind)

    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        kind: Int,
    ) : this(first, flag, second, kind)

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> ChannelDao_Impl.runOnConnection(flag, first as String, (second as ChannelDao_Impl), (p0 as SQLiteConnection))
        1 -> {
            val ctx = first as Context
            // An OpenChatEvent starts RecentChatsActivity directly, passing the channel id and the
            // flag as the friend extra. Every other event goes to the optional callback and is
            // dropped when that callback is null.
            val cb = second as ((ChatEvent) -> Unit)?
            when (val e = p0 as ChatEvent) {
                is OpenChatEvent -> {
                    val intent = Intent(ctx, RecentChatsActivity::class.java)
                        .putExtra("key:cid", e.cid)
                        .putExtra("is_chat_user_friend", flag)
                    ContextCompat.startActivity(ctx, intent, null)
                }
                else -> cb?.invoke(e)
            }
            Unit
        }
        2 -> {
            val viewModel = first as DispatchingViewModel
            val ref = second as Ref.ObjectRef<*>
            // FollowUpTask is launched on the view model's own scope and dispatcher, so it is
            // cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = FollowUpTask(viewModel, ref, flag, null))
            Unit
        }
        3 -> {
            val firstAction = first as () -> Unit
            val secondAction = second as () -> Unit
            val scope = p0 as LazyListScope
            // The first item is added only when flag is true, while the second is always added, so
            // the list gets one or two items.
            if (flag) {
                scope.item(content = composableLambdaInstance(830809865, true, ItemContentLambda(firstAction, 10)))
            }
            scope.item(content = composableLambdaInstance(1681393988, true, ItemContentLambda(secondAction, 11)))
            Unit
        }
        4 -> {
            val states = first as CombinedLoadStates
            val fragment = second as EventInviteUserListingFragment
            val binding = p0 as FragmentEventInviteUserListingBinding
            val emptyLayout = binding.emptyLayout
            // The empty state shows only when the refresh has finished, flag is true and there is
            // no search query. The same conditions with a non-blank query set "no result found"
            // instead.
            val showEmpty = states.source.refresh is LoadState.NotLoading && flag &&
                fragment.eventInviteUserListingViewModel.searchQuery.isNullOrBlank()
            emptyLayout.visibility = if (showEmpty) View.VISIBLE else View.GONE
            val loadingLayout = binding.loadingLayout
            loadingLayout.visibility =
                if (states.source.refresh is LoadState.Loading && flag) View.VISIBLE else View.GONE
            fragment.controller.setLoadingMore(states.source.append is LoadState.Loading)
            val noResultFound = states.source.refresh is LoadState.NotLoading && flag &&
                !fragment.eventInviteUserListingViewModel.searchQuery.isNullOrBlank()
            fragment.controller.setNoResultFound(noResultFound)
            // The error is read from the combined refresh state, not the source one. A
            // NetworkException toggles the no-internet view, and any other error is reported as a
            // generic message from a string resource.
            val error = states.refresh as? LoadState.Error
            val isNetworkError = error?.error is NetworkException
            fragment.showHideNoInternetError(isNetworkError)
            if (error != null && !isNetworkError) {
                val message = fragment.getString(2132018394)
                fragment.handleErrors(MessageError(message))
            }
            Unit
        }
        5 -> {
            val target = first as View
            val state = second as MutableState<*>
            val l = WindowInsetsListener(target, state)
            // If the view still needs layout, the work is handed to a LayoutChangeListener along
            // with flag and the insets listener. Otherwise the animation callback is set now, but
            // only when flag is true.
            if (!target.isLaidOut || target.isLayoutRequested) {
                target.addOnLayoutChangeListener(LayoutChangeListener(flag, target, l))
            } else if (flag) {
                ViewCompat.setWindowInsetsAnimationCallback(target, l)
            }
            ViewHolderRef(target, 1)
        }
        6 -> LazyGridMeasureKt.b(first as List<*>, second as List<*>, flag, p0 as Placeable.PlacementScope)
        7 -> {
            val activity = first as MixerMeditationActivity
            val onBegin = second as State<*>
            MixerMeditationActivity.buildNavGraph(activity, flag, onBegin, p0 as NavGraphBuilder)
        }
        8 -> {
            val actions = first as PostActions
            val state = second as MutableState<String>
            val postId = p0 as String
            // With flag set, the tapped post id is stored in state. Otherwise the view model
            // launches a PostActionBlock for that id.
            if (flag) {
                state.value = postId
            } else {
                val viewModel = actions as PostsViewModel
                viewModel.launchTask(PostActionBlock(viewModel, postId, false, null))
            }
            Unit
        }
        9 -> SearchBarDefaults.o(flag, first as ExpandAnimationScope, second as SearchBarState, p0 as FocusState)
        10 -> {
            val onChange = first as (String, Boolean) -> Unit
            val state = second as MutableState<String>
            val text = p0 as String
            // The callback receives the new text and the flag before the state is updated.
            onChange(text, flag)
            state.value = text
            Unit
        }
        11 -> {
            val state = first as MutableState<String>
            val onChange = second as (String) -> Unit
            val text = p0 as String
            // When flag is true the input is ignored entirely, so neither the state nor the
            // callback sees it.
            if (!flag) {
                state.value = text
                onChange(text)
            }
            Unit
        }
        12 -> SegmentedButtonKt.e(first as State<*>, flag, second as Placeable, p0 as Placeable.PlacementScope)
        else -> SnackbarHostKt.d(flag, first as String, second as SnackbarData, p0 as SemanticsPropertyReceiver)
    }
}
